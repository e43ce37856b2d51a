/*
 * Shows one page of the welcome disclaimer: an image, a title and a subtitle chosen by the
 * PageType held in the fragment arguments. The PageType enum bundles three resource ids per page.
 * initializeView binds the layout's views, reads the "page_type" argument, falls back to PAGE_1
 * when it is absent or of another type, and fills the views. Text goes through translate with the
 * string resource ids, while the image is set straight from its drawable id.
 */
package ralleno.cear.my10.components.welcome;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.base.BaseFragment;

import org.adventist.cear.my10.databinding.FragmentWelcomeDisclaimerPageBinding;

import app.checks.NullChecks;

import kotlin.enums.EnumEntriesKt;



import kotlin.enums.EnumEntries;

import org.adventist.cear.my10.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeDisclaimerPageFragment extends BaseFragment {
    /**
     * Set in initializeView once all four child views are found; it stays null before that.
     */
    public FragmentWelcomeDisclaimerPageBinding binding;

    @Keep
    public enum PageType {
        PAGE_1(R.string.i18_welcome_disclaimer_title1, R.string.i18_welcome_disclaimer_subtitle1, R.drawable.ic_welcome_page_1),
        PAGE_2(R.string.i18_welcome_disclaimer_title2, R.string.i18_welcome_disclaimer_subtitle2, R.drawable.ic_welcome_page_2),
        PAGE_3(R.string.i18_welcome_disclaimer_title3, R.string.i18_welcome_disclaimer_subtitle3, R.drawable.ic_welcome_page_3);

        /**
         * Kotlin entries view over values(), in declaration order PAGE_1 to PAGE_3.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int disclaimerIvResId;
        private final int subtitleLocalizationKey;
        private final int titleLocalizationKey;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        PageType(int titleLocalizationKey, int subtitleLocalizationKey, int disclaimerIvResId) {
            this.titleLocalizationKey = titleLocalizationKey;
            this.subtitleLocalizationKey = subtitleLocalizationKey;
            this.disclaimerIvResId = disclaimerIvResId;
        }

        public final int getDisclaimerIvResId() {
            return this.disclaimerIvResId;
        }

        public final int getSubtitleLocalizationKey() {
            return this.subtitleLocalizationKey;
        }

        public final int getTitleLocalizationKey() {
            return this.titleLocalizationKey;
        }
    }

    public WelcomeDisclaimerPageFragment() {
        super(R.layout.fragment_welcome_disclaimer_page, null);
    }

    @Override // app.base.BaseFragment
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // id always holds the resource of the view about to be looked up, so the exception at the
        // end names the first missing one; the lookups run in the order guideline, image,
        // subtitle, title.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            // The root view is itself the NestedScrollView.
            NestedScrollView scrollView = (NestedScrollView) view;
            id = R.id.welcome_disclaimer_page_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.welcome_disclaimer_page_iv);
            if (imageView != null) {
                id = R.id.welcome_page_subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_page_subtitle);
                if (subtitleView != null) {
                    id = R.id.welcome_page_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_page_title);
                    if (titleView != null) {
                        this.binding = new FragmentWelcomeDisclaimerPageBinding(scrollView, guideline, imageView, subtitleView, titleView);
                        PageType pageType = null;
                        Object argument = null;
                        Bundle arguments = getArguments();
                        if (arguments != null) {
                            // API 33 and later use the typed getSerializable overload; older
                            // releases use the untyped one and drop any value that is not a
                            // PageType.
                            if (Build.VERSION.SDK_INT >= 33) {
                                argument = arguments.getSerializable("page_type", PageType.class);
                            } else {
                                Object serializable = arguments.getSerializable("page_type");
                                if (!(serializable instanceof PageType)) {
                                    serializable = null;
                                }
                                argument = (PageType) serializable;
                            }
                        }
                        // A missing bundle, a missing key or a value of another type all end here
                        // as null and select PAGE_1.
                        PageType argumentPageType = (PageType) (argument instanceof PageType ? argument : null);
                        if (argumentPageType != null) {
                            pageType = argumentPageType;
                        } else {
                            pageType = PageType.PAGE_1;
                        }
                        FragmentWelcomeDisclaimerPageBinding pageBinding = this.binding;
                        // binding was assigned above, so each of these checks passes; the else
                        // paths throw through throwUninitialized if it were null.
                        if (pageBinding != null) {
                            ((ImageView) pageBinding.welcomeDisclaimerPageIv).setImageResource(pageType.getDisclaimerIvResId());
                            String title = translate(pageType.getTitleLocalizationKey());
                            FragmentWelcomeDisclaimerPageBinding titleBinding = this.binding;
                            if (titleBinding != null) {
                                ((TextView) titleBinding.welcomePageTitle).setText(title);
                                String subtitle = translate(pageType.getSubtitleLocalizationKey());
                                FragmentWelcomeDisclaimerPageBinding subtitleBinding = this.binding;
                                if (subtitleBinding != null) {
                                    ((TextView) subtitleBinding.welcomePageSubtitle).setText(subtitle);
                                    return;
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
