/*
 * A TabLayout that swallows every touch, so its tabs can only show the current position and never
 * change it.
 */
package ralleno.cear.my10.components.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.checks.NullChecks;

import com.google.android.material.tabs.TabLayout;

public final class LockedTabLayout extends TabLayout {
    public LockedTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("attrs", attributeSet);
    }

    // Intercepts every touch so the tabs cannot be switched by the user
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter("event", motionEvent);
        // Returning true sends the gesture to the layout itself, so the tab views never receive
        // taps.
        return true;
    }
}
