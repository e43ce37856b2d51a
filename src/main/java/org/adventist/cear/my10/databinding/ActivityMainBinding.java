/*
 * Holds the DrawerLayout root of activity_main and returns it as the binding root. It binds no
 * child views and has no inflate method.
 */
package org.adventist.cear.my10.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    public ActivityMainBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
