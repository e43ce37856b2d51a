/*
 * Turns incoming values into actions on a CycleFragment, with one action per index. Index 0 starts
 * DisciplesByLevelLoader on Dispatchers.IO, and that loader's result is the
 * DiscipleSimpleLevelItem that index 1 expects. Index 1 serializes the item's disciples to JSON
 * with Gson and opens a DiscipleLevelDialog with the level and the JSON as arguments. Index 2 sets
 * the badge counters of the cycle step view, and index 3 loads an avatar URL into the
 * circle-cropped avatar image.
 */
package app.cycle

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections as Directions
import androidx.navigation.fragment.findNavController
import app.disciple.ui.DiscipleLevelDialog
import app.disciple.ui.DiscipleSimpleLevelItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.widget.CycleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R

/**
 * One callback type backs several fragment hooks. `index` picks the branch and the expected type
 * of `p1`, and every branch returns Unit. Any index outside 0–3 is treated as a navigation
 * request. As an Observer it hands each value to the same branch.
 */
class CycleFragmentCallback(val fragment: CycleFragment, val index: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    public override operator fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            // Any Number is accepted and truncated to Int, so 2.9 selects level 2.
            val i = (p1 as Number).toInt()
            val vm = fragment.viewModel
            vm.viewModelScope.launch(Dispatchers.IO) { DisciplesByLevelLoader(vm, i).load() }
            Unit
        }
        1 -> {
            val item = p1 as DiscipleSimpleLevelItem
            val level = item.level
            val json = Gson().toJson(item.disciples)
            val dialog = DiscipleLevelDialog().apply { arguments = bundleOf("section_level" to level, "disciples_list_data" to json) }
            val fm = fragment.childFragmentManager
            dialog.show(fm, null)
            Unit
        }
        2 -> {
            val list = p1 as List<Int>?
            val cycleView = fragment.binding.cycleStepView as CycleView
            // The list must be non-null, because a null value makes !! throw before the view is
            // touched.
            cycleView.badgesCounters = list!!
            Unit
        }
        3 -> {
            // A null or failing URL shows the placeholder drawable, and nothing is written to the
            // disk cache.
            val url = p1 as String?
            Glide.with(fragment.requireContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop().error(R.drawable.ic_disciple_avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(fragment.binding.cycleAvatarIv as ImageView)
            Unit
        }
        else -> {
            val directions = p1 as Directions?
            val navController = fragment.findNavController()
            // The directions must be non-null, and navigation goes through the fragment's
            // NavController.
            navController.navigate(directions!!)
            Unit
        }
    }
}
