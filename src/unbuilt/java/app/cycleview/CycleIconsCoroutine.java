/*
 * Coroutine block that fills a CycleView with its five level icons, each loaded as a bitmap and
 * paired with a tint filter for its selected state. invoke builds a fresh block through create and
 * runs invokeSuspend directly, and invokeSuspend never suspends, so all five items are added
 * synchronously before invoke returns Unit.
 */
package app.cycleview;

import android.graphics.Bitmap;

import ralleno.cear.my10.components.widget.CycleView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import org.adventist.cear.my10.R;

import coroutines.ContinuationRef;
import functions.Action2;
import lang.UnitValue;
import suspending.SuspendBlock;

public final class CycleIconsCoroutine extends SuspendBlock implements Action2 {
    public final CycleView cycleView;

    public CycleIconsCoroutine(CycleView cycleView, ContinuationRef continuation) {
        super(continuation, 2);
        this.cycleView = cycleView;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new CycleIconsCoroutine(cycleView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast and passed to create, which ignores it; the block keeps
        // only the CycleView.
        CycleIconsCoroutine coroutine = (CycleIconsCoroutine) create((CoroutineScope) obj, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q(obj);
        CycleView cycleView = this.cycleView;
        // Items are added in level order 5, 1, 4, 2, 3, while the last argument of each call is
        // one less than the level, so it stays within 0 to 4 whatever the insertion order. Only
        // level 1 is added selected. Levels 1 and 5 share the pink tint, level 4 is orange, level
        // 2 blue and level 3 green.
        Bitmap bitmap = CycleView.loadBitmap(cycleView, R.drawable.ic_cycle_step5);
        CycleView.addCycleItem(cycleView, 5, bitmap, CycleView.createColorFilter(this.cycleView, R.color.icon_cycle_selected_pink), false, 4);
        CycleView cycleView2 = this.cycleView;
        CycleView.addCycleItem(cycleView2, 1, CycleView.loadBitmap(cycleView2, R.drawable.ic_cycle_step1), CycleView.createColorFilter(this.cycleView, R.color.icon_cycle_selected_pink), true, 0);
        CycleView cycleView3 = this.cycleView;
        CycleView.addCycleItem(cycleView3, 4, CycleView.loadBitmap(cycleView3, R.drawable.ic_cycle_step4), CycleView.createColorFilter(this.cycleView, R.color.icon_cycle_selected_orange), false, 3);
        CycleView cycleView4 = this.cycleView;
        CycleView.addCycleItem(cycleView4, 2, CycleView.loadBitmap(cycleView4, R.drawable.ic_cycle_step2), CycleView.createColorFilter(this.cycleView, R.color.icon_cycle_selected_blue), false, 1);
        CycleView cycleView5 = this.cycleView;
        CycleView.addCycleItem(cycleView5, 3, CycleView.loadBitmap(cycleView5, R.drawable.ic_cycle_step3), CycleView.createColorFilter(this.cycleView, R.color.icon_cycle_selected_green), false, 2);
        return UnitValue.INSTANCE;
    }
}
