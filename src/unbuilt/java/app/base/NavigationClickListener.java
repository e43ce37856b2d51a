/*
 * Handles taps on a toolbar's navigation button, either working the main drawer or navigating
 * through the controller found from the toolbar. On the navigation path, when i() returns 1, the
 * code starts a new task aimed at a parent screen and finishes the current activity. The parent
 * comes from the destination tree, or from the deep link ids saved in the activity's intent when
 * they exist. For any other value of i(), the controller's p() is called.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ralleno.cear.my10.core.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.adventist.cear.my10.R;

import q1.e0_2;
import q1.h0_2;
import q1.i0_2;
import q1.j0_2;
import q1.m0_2;
import q1.y_2;

import z2.v_2;

public final class NavigationClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final boolean openDrawer;
    public final Toolbar toolbar;

    public NavigationClickListener(boolean z, BaseActivity baseActivity, Toolbar toolbar) {
        this.openDrawer = z;
        this.host = baseActivity;
        this.toolbar = toolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        m0_2 navGraph;
        final BaseActivity baseActivity = this.host;
        va.d_2.k("this$0", baseActivity);
        Toolbar toolbar = this.toolbar;
        va.d_2.k("$this_apply", toolbar);
        if (this.openDrawer) {
            // The host is cast without a check, so openDrawer = true with a host that is not a
            // MainActivity throws ClassCastException.
            MainActivity mainActivity = (MainActivity) baseActivity;
            DrawerLayout drawerLayout = (DrawerLayout) mainActivity.findViewById(R.id.main_drawer_layout);
            if (drawerLayout != null) {
                // When m() returns true, the layout's c() runs; otherwise the view registered
                // under gravity 8388611 is fetched and passed to q(), and a missing view raises an
                // error instead of doing nothing.
                if (drawerLayout.m()) {
                    drawerLayout.c();
                } else {
                    View drawerView = drawerLayout.e(8388611);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388611));
                    }
                    drawerLayout.q(drawerView);
                }
            }
        } else {
            // The controller is looked up from the toolbar through z2.f_2.p, not from the host
            // activity.
            y_2 navController = z2.f_2.p(toolbar);
            if (navController.i() == 1) {
                Activity activity = navController.b;
                Intent intent;
                Bundle extras = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getExtras();
                // With no saved deep link ids in the launch intent, the target is found by walking
                // up the destination tree.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    // Relaunch the task up to the first parent graph that does not start at the current destination
                    j0_2 currentDestination = navController.h();
                    va.d_2.h(currentDestination);
                    // Each pass moves one level up: a parent whose w equals the child's q is
                    // skipped, and reaching a node with no parent ends the click with nothing
                    // done.
                    while (true) {
                        int i = currentDestination.q;
                        navGraph = currentDestination.b;
                        if (navGraph == null) {
                            return;
                        }
                        if (navGraph.w != i) {
                            Bundle bundle = new Bundle();
                            // The launching intent is forwarded only when it carries data; the
                            // arguments from the graph's match for that intent are then merged
                            // into the same bundle.
                            if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                m0_2 navGraph2 = navController.c;
                                va.d_2.h(navGraph2);
                                Intent intent1 = activity.getIntent();
                                va.d_2.j("activity!!.intent", intent1);
                                i0_2 match = navGraph2.l(new v_2(intent1));
                                Bundle destinationMatchesArguments = match != null ? match.b : null;
                                if (destinationMatchesArguments != null) {
                                    bundle.putAll(match.a.c(match.b));
                                }
                            }
                            h0_2 deepLinkBuilder = new h0_2(navController);
                            // The new task targets the parent's q and carries the bundle both as
                            // builder field e and as the deep link extras on intent b; d().c()
                            // then launches it, and the current activity finishes.
                            h0_2.g(deepLinkBuilder, navGraph.q);
                            deepLinkBuilder.e = bundle;
                            ((Intent) deepLinkBuilder.b).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            deepLinkBuilder.d().c();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        currentDestination = navGraph;
                    }
                } else {
                    // Rebuild the explicit deep link back stack when the deep link has been handled
                    if (navController.f) {
                        // Reached only when the controller's f flag is set; with f false, a tap
                        // that has saved ids does nothing.
                        va.d_2.h(activity);
                        Intent intent2 = activity.getIntent();
                        Bundle extras2 = intent2.getExtras();
                        va.d_2.h(extras2);
                        int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                        va.d_2.h(intArray);
                        ArrayList arrayList2 = new ArrayList(intArray.length);
                        int index = 0;
                        for (int i2 : intArray) {
                            arrayList2.add(Integer.valueOf(i2));
                        }
                        ArrayList<Bundle> parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        int destinationId = ((Number) kotlin.collections.l_2.F(arrayList2)).intValue();
                        Bundle bundle2 = parcelableArrayList != null ? (Bundle) kotlin.collections.l_2.F(parcelableArrayList) : null;
                        if (!arrayList2.isEmpty()) {
                            j0_2 destination = y_2.f(navController.j(), destinationId);
                            if (destination instanceof m0_2) {
                                // When the id names an m0_2 graph, it is replaced by the q of the
                                // node that t7.e_2.d returns for that graph, and the comparison
                                // below uses that value.
                                destinationId = t7.e_2.d((m0_2) destination).q;
                            }
                            j0_2 currentDestination2 = navController.h();
                            // The saved stack is replayed only when that id equals the current
                            // destination's q; otherwise nothing happens.
                            if (currentDestination2 != null && destinationId == currentDestination2.q) {
                                h0_2 deepLinkBuilder2 = new h0_2(navController);
                                Bundle bundleOf = z2.f_2.f(new za.f_2("android-support-nav:controller:deepLinkIntent", intent2));
                                Bundle bundle3 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (bundle3 != null) {
                                    bundleOf.putAll(bundle3);
                                }
                                deepLinkBuilder2.e = bundleOf;
                                ((Intent) deepLinkBuilder2.b).putExtra("android-support-nav:controller:deepLinkExtras", bundleOf);
                                // Ids and argument bundles are paired by position, so an argument
                                // list, when present, must be at least as long as the id list, or
                                // get(index) throws IndexOutOfBoundsException.
                                for (Object obj : arrayList2) {
                                    int nextIndex = index + 1;
                                    // index can only turn negative through int overflow; in that
                                    // case u6.b_2.p() runs and throw null raises a
                                    // NullPointerException.
                                    if (index < 0) {
                                        u6.b_2.p();
                                        throw null;
                                    }
                                    int destinationId2 = ((Number) obj).intValue();
                                    Bundle arguments = parcelableArrayList != null ? parcelableArrayList.get(index) : null;
                                    ((List) deepLinkBuilder2.d).add(new e0_2(destinationId2, arguments));
                                    // h() runs after an entry is added only once the builder's c
                                    // is non-null.
                                    if ((m0_2) deepLinkBuilder2.c != null) {
                                        deepLinkBuilder2.h();
                                    }
                                    index = nextIndex;
                                }
                                deepLinkBuilder2.d().c();
                                activity.finish();
                            }
                        }
                    }
                }
            } else {
                // Any other value of i() goes to the controller's p() instead of starting a new
                // task.
                navController.p();
            }
        }
    }
}
