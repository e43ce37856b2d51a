/*
 * Rebuilds the statistics view model's per-disciple lists from every stored disciple and then
 * applies filtered totals for the requested screen location.
 */
package app.statistics

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.FilterType
import ralleno.cear.my10.repository.model.DisciplePieChartUIData
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import ralleno.cear.my10.repository.model.StatValue
import model.DiscipleData
import ui.StatCalculator
import org.adventist.cear.my10.R

/**
 * Clears and refills three lists in step: each kept disciple adds one chart entry, one StatValue
 * and itself, so index i means the same disciple in all three. Only inactive disciples whose
 * recommendedLevel is not 6 are kept, and levelColors[level - 1] gives the colour, so level 3
 * reads levelColors[2]. An empty or null firstName falls back to the placeholder drawable.
 */
suspend fun StatViewModel.recomputeStats(location: FilterLocation, levelLabel: String) { disciples = discipleRepository.getAllDisciples() as ArrayList<DiscipleData>; pieChartData.clear(); statValues.clear(); statDisciples.clear(); for (disciple in disciples) { if (!disciple.isActive && disciple.recommendedLevel != 6) { val title = "$levelLabel ${disciple.recommendedLevel}"; val color = levelColors[disciple.recommendedLevel - 1]; val avatarPath = disciple.firstName; var avatarBitmap: Bitmap? = null; if (!avatarPath.isNullOrEmpty()) { avatarBitmap = BitmapFactory.decodeFile(disciple.firstName) } else { avatarBitmap = ContextCompat.getDrawable(context, R.drawable.ic_stat_avatar_placeholder)?.toBitmap() }
                    pieChartData.add(DisciplePieChartUIData(title, color, avatarBitmap, disciple.recommendedLevel))
                    val options = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(disciple.recommendedLevel)
                    // Each count is the size of that status's date list, paired with the
                    // recommended figure for the disciple's level.
                    statValues.add(StatValue(disciple.prayStatus.allDate.size, options.recommendedPray, disciple.connectStatus.allDate.size, options.recommendedConnect, disciple.fellowshipStatus.allDate.size, options.recommendedCommunity, disciple.studyStatus.allDate.size, options.recommendedStudy))
                    statDisciples.add(disciple)
}
}
        // The activity location uses the activity terms with FilterType.ALL and posts no chart
        // data; any other location uses the disciples terms and type and posts copies of both
        // lists, so observers keep their snapshot when the lists are cleared on the next run.
        if (location == FilterLocation.STATACTIVITY) { val activityStats = StatCalculator.buildStatsForTerms(statDisciples, FilterTerms.values()[activityTermsIndex()]); applyStats(activityStats, FilterType.ALL, FilterLocation.STATACTIVITY)
        } else { val discipleStats = StatCalculator.buildStatsForTerms(statDisciples, FilterTerms.values()[disciplesTermsIndex()]); applyStats(discipleStats, disciplesFilterType(), FilterLocation.STATDISCIPLES); pieChartLiveData.postValue(ArrayList(pieChartData)); statValuesLiveData.postValue(ArrayList(statValues))
        }
    }
