/*
 * Maps the filter enums to string resource ids for their labels. Each when lists every constant
 * with no else, so adding a constant stops compilation until it is mapped here.
 */
package app.statistics

import androidx.annotation.StringRes
import org.adventist.cear.my10.R
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.FilterType

/**
 * The translation keys of the statistics filter labels: the period and the activity type.
 */
object FilterTitles {

    /**
     * The index is the position in FilterTerms.values(); an index outside that range throws before
     * any lookup.
     */
    @JvmStatic
    @StringRes
    fun termsTitle(index: Int): Int = termsTitle(FilterTerms.values()[index])

    @JvmStatic
    @StringRes
    fun termsTitle(terms: FilterTerms): Int = when (terms) {
        FilterTerms.ALL -> R.string.i18_common_filter_allperiod
        FilterTerms.YEAR -> R.string.i18_common_filter_year
        FilterTerms.MONTH -> R.string.i18_common_filter_month
        FilterTerms.WEEK -> R.string.i18_common_filter_week
    }

    @JvmStatic
    @StringRes
    fun typeTitle(type: FilterType): Int = when (type) {
        FilterType.ALL -> R.string.i18_common_filter_alltype
        // The activity types reuse the disciple profile's option labels.
        FilterType.PRAY -> R.string.i18_disciple_profile_option_1
        FilterType.CONNECT -> R.string.i18_disciple_profile_option_2
        FilterType.FELLOWSHIP -> R.string.i18_disciple_profile_option_3
        FilterType.STUDY -> R.string.i18_disciple_profile_option_4
    }
}
