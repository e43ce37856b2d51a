package app.cycle

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.disciple.ui.DiscipleSimpleLevelItem
import app.transitions.ImageTransitions
import app.util.ConnectStatusConverter
import com.bumptech.glide.load.engine.q_2
import com.google.gson.Gson
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.widget.CycleView
import disciple.prayer.PrayerDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Directions
import org.adventist.cear.my10.R

/**
 * One callback type backs several fragment hooks. `index` picks the branch and the expected type
 * of `p1`, and every branch returns Unit. Any index outside 0–3 is treated as a navigation
 * request.
 */
class CycleFragmentCallback(val fragment: CycleFragment, val index: Int) : Function1<Any?, Any> {
    public override operator fun invoke(p1: Any?): Any = when (index) {
        0 -> {
            val i = (p1 as Number).toInt()
            val vm = fragment.viewModel
            // `p1` is the level as any Number. The Room query in the loader blocks, so it runs on
            // the IO dispatcher.
            vm.viewModelScope.launch(Dispatchers.IO) { DisciplesByLevelLoader(vm, i).load() }
            Unit
        }
        1 -> {
            val item = p1 as DiscipleSimpleLevelItem
            val level = item.level
            // The dialog receives the disciples as a Gson JSON string, not as objects.
            val json = Gson().toJson(item.disciples)
            val dialog = PrayerDispatchers.newLevelDialog(level, json)
            val fm = fragment.childFragmentManager
            dialog.showDialog(fm)
            Unit
        }
        2 -> {
            val list = p1 as List<Int>?
            val cycleView = fragment.binding.cycleView as CycleView
            // A null list throws NullPointerException here.
            cycleView.setBadgesCounters(list!!)
            Unit
        }
        3 -> {
            val url = p1 as String
            com.bumptech.glide.b_2.e(fragment.requireContext())
                .n(url)
                .e(q_2.a)
                .r().f(R.drawable.ic_disciple_avatar_placeholder)
                .x(com.bumptech.glide.request.e_2.x())
                .E(ImageTransitions.defaultTransition())
                .B(fragment.binding.avatarImage as ImageView)
            Unit
        }
        else -> {
            val directions = p1 as Directions?
            val navController = ConnectStatusConverter.findNavController(fragment)
            // A null `Directions` throws NullPointerException instead of being skipped.
            navController.navigate(directions!!)
            Unit
        }
    }
}
