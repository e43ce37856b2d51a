/*
 * A ViewPager that, on wide screens, sets its own height to the measured height of a reference
 * view supplied from outside, instead of the height it is given. On narrower screens, or while no
 * reference view is set, it measures like a plain ViewPager.
 */
package ralleno.cear.my10.components.prayers.addPrayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.checks.NullChecks;

public final class DynamicHeightViewPager extends ViewPager {


    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter("context", context);
    }

    /**
     * Set by callers; while it is null, onMeasure keeps the height spec from the parent.
     */
    public View heightReferenceView;

    // On screens wider than 390dp the pager takes the measured height of the reference view.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Despite the variable names, widthPixels divided by density is the screen width in dp:
        // 1080 px at density 3.0 is 360 dp and measures normally, while 1080 px at 2.625 is about
        // 411 dp and takes the reference height.
        int absoluteHeight = displayMetrics.widthPixels; // Width in pixels
        float absoluteWidth = absoluteHeight / density;
        if (absoluteWidth > 390) {
            if (this.heightReferenceView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            } else {
                View referenceView = this.heightReferenceView;
                int height = 0;
                if (referenceView != null) {
                    // An UNSPECIFIED height lets the reference view report its full content
                    // height, limited only by the pager's own width spec.
                    referenceView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                }

                View measuredView = this.heightReferenceView;
                if (measuredView != null) {
                    height = measuredView.getMeasuredHeight();
                } else {
                    height = 0;
                }


                // A missing or zero measured height gives an EXACTLY 0 spec, so the pager
                // collapses to no height.
                int exactHeight = height > 0 ? height : 0;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
