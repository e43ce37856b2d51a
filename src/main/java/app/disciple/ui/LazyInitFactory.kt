package app.disciple.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.belvilia.BelviLiaViewModel
import app.ceremony.state.CeremonyDialogViewModel
import app.checks.NullChecks
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Initializer of a screen's lazy view model: resolves the view model of the class that kind names
 * from Koin, in the store of the owner that [ownerProducer] gives (a ViewModelStoreOwner, or a Koin
 * ViewModelOwner). Kotlin callers name the type: LazyInitFactory<X>(...), or let the delegate infer it.
 */
class LazyInitFactory<T : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val owner = when (val produced = ownerProducer()) {
            is ViewModelOwner -> object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore = produced.store
            }
            else -> produced as ViewModelStoreOwner
        }
        return NullChecks.getKoinViewModel(owner, viewModelClass(), null, null) as T
    }

    private fun viewModelClass(): Class<out ViewModel> = when (kind) {
        0 -> DiscipleViewModel::class.java
        1, 2, 5, 7, 11 -> BelviLiaViewModel::class.java
        6, 8, 12 -> CeremonyDialogViewModel::class.java
        27 -> app.statistics.StatViewModel::class.java
        else -> throw IllegalArgumentException("No view model for kind $kind in ${fragment.javaClass.simpleName}")
    }
}
