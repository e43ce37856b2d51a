package app.disciple

import androidx.fragment.app.Fragment

/**
 * Owner producer for the screens' lazy view models and nav args: kind says whose store (or which
 * bundle) a delegate reads. Kinds 3 and 24 give the fragment's arguments, the kinds of the profile
 * tabs and dialogs give the profile host (their parent fragment), the kinds of view models shared
 * across screens give the activity, and any other kind gives the fragment itself.
 */
class OwnerProviderLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3, 23, 24 -> fragment.requireArguments()
        5, 9, 11, 16 -> fragment.requireParentFragment()
        // The activity dialog is a destination of its own: its owner is the profile screen under it.
        4 -> fragment.requireParentFragment().childFragmentManager.primaryNavigationFragment!!
        2, 10, 12, 17, 26 -> fragment.requireActivity()
        else -> fragment
    }
}
