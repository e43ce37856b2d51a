/*
 * Resizes a ViewPager2 to the natural height of one page view, so the pager wraps its current
 * content. When run, it measures the view at its current width with an unconstrained height. It
 * then writes that height into the pager's layout params, but only if the height differs. Both
 * kinds run the same steps and differ only in which fragment's static value they read first.
 */
package app.belvilia;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.checks.NullChecks;
import ralleno.cear.my10.components.belviLia.BelviLiaFragment;
import ralleno.cear.my10.components.stat.StatFragment;

public final class ViewHeightSyncRunnable implements Runnable {
    public final int kind;
    public final View view;    // $view
    public final ViewPager2 pager; // $pager

    public ViewHeightSyncRunnable(View view, ViewPager2 pager, int kind) {
        this.kind = kind;
        this.view = view;
        this.pager = pager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int i = BelviLiaFragment.INITIAL_STATE;
                NullChecks.checkNotNullParameter("$view", view);
                NullChecks.checkNotNullParameter("$pager", pager);

                // EXACTLY at the laid-out width keeps text wrapping unchanged, while UNSPECIFIED
                // lets the view report its full content height. Example: a page 1080 px wide whose
                // content needs 640 px measures to 640.
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                // setLayoutParams, which asks for a new layout, is called only when the height
                // changes, so running this repeatedly does not cause endless relayouts.
                if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                    ViewGroup.LayoutParams lp = pager.getLayoutParams();
                    lp.height = view.getMeasuredHeight();
                    pager.setLayoutParams(lp);
                }
                break;
            default:
                int j = StatFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("$view", view);
                NullChecks.checkNotNullParameter("$pager", pager);

                // Same measurement as the first kind: fixed width, open height.
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                    ViewGroup.LayoutParams lp = pager.getLayoutParams();
                    lp.height = view.getMeasuredHeight();
                    pager.setLayoutParams(lp);
                }
        }
    }
}
