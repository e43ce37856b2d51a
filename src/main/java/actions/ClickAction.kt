package actions

import androidx.navigation.fragment.findNavController
import app.belvilia.BelviLiaMyActivityFragment
import app.belvilia.BelviLiaToFilterDirections
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms

/**
 * Tap on the period label of the profile's activity tab: opens the filter dialog on the disciple's
 * current period.
 */
class ClickAction(private val kind: Int, private val fragment: BelviLiaMyActivityFragment) : () -> Unit {
    override fun invoke() {
        val terms = fragment.viewModel.getCurrentDisciple()?.filterTerms ?: FilterTerms.ALL
        fragment.findNavController().navigate(BelviLiaToFilterDirections(terms, FilterLocation.DISCIPLE))
    }
}
