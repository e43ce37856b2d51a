/*
 * Supplies one of two MainActivity views on demand through Function0, with the kind chosen at
 * construction: 0 finds the bottom navigation view, and any other value finds the main content
 * layout.
 */
package app.reminder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ralleno.cear.my10.core.MainActivity;

import org.adventist.cear.my10.R;

public final class ViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ViewLookup(MainActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int idInt = this.kind;
        AppCompatActivity compatActivity = this.activity;
        switch (idInt) {
            case 0:
                // The cast fails with ClassCastException if the view with this id is not a
                // BottomNavigationView, and a missing view yields null.
                return (BottomNavigationView) compatActivity.findViewById(R.id.main_bottom_navigation);
            default:
                return compatActivity.findViewById(R.id.main_content_layout);
        }
    }
}
