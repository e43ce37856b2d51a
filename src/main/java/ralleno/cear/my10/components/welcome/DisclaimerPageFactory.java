/*
 * Builds a disclaimer page fragment for a given page type, storing the type in the fragment's
 * arguments under "page_type", which is the key WelcomeDisclaimerPageFragment reads back when its
 * view is set up.
 */
package ralleno.cear.my10.components.welcome;

import app.checks.NullChecks;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public abstract class DisclaimerPageFactory {
    public static WelcomeDisclaimerPageFragment createPage(WelcomeDisclaimerPageFragment.PageType pageType) {
        NullChecks.checkNotNullParameter("pageType", pageType);
        WelcomeDisclaimerPageFragment welcomeDisclaimerPageFragment = new WelcomeDisclaimerPageFragment();
        welcomeDisclaimerPageFragment.setArguments(BundleKt.bundleOf(new Pair("page_type", pageType)));
        return welcomeDisclaimerPageFragment;
    }
}
