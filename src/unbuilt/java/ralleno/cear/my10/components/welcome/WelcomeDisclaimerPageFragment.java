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

import bindings.WelcomeDisclaimerPageBinding;

import app.checks.NullChecks;

import common.LazyFactory;

import compat.BundleCompat;

import entries.EnumEntries;

import org.adventist.cear.my10.R;

import views.ConnectStatusConverter;

/**
 * One welcome disclaimer page. It shows the image, title and subtitle of the PageType passed under
 * the "page_type" argument.
 */
public final class WelcomeDisclaimerPageFragment extends BaseFragment {
    public WelcomeDisclaimerPageBinding binding;

    @Keep
    public enum PageType {
        /**
         * Constructor order is title string, subtitle string, then image drawable. The fields are
         * declared in a different order, so match by parameter name.
         */
        PAGE_1(R.string.i18_welcome_disclaimer_title1, R.string.i18_welcome_disclaimer_subtitle1, R.drawable.ic_welcome_page_1),
        PAGE_2(R.string.i18_welcome_disclaimer_title2, R.string.i18_welcome_disclaimer_subtitle2, R.drawable.ic_welcome_page_2),
        PAGE_3(R.string.i18_welcome_disclaimer_title3, R.string.i18_welcome_disclaimer_subtitle3, R.drawable.ic_welcome_page_3);

        private static final EnumEntries $ENTRIES = LazyFactory.entriesOf(values());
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
        // id always holds the view being looked up, so the exception at the end names the first
        // required child that is missing.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ConnectStatusConverter.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            // The root view is itself the NestedScrollView and is passed to the binding twice,
            // once as root and once as scroll view.
            NestedScrollView scrollView = (NestedScrollView) view;
            id = R.id.welcome_disclaimer_page_iv;
            ImageView imageView = (ImageView) ConnectStatusConverter.findChildViewById(view, R.id.welcome_disclaimer_page_iv);
            if (imageView != null) {
                id = R.id.welcome_page_subtitle;
                TextView subtitleView = (TextView) ConnectStatusConverter.findChildViewById(view, R.id.welcome_page_subtitle);
                if (subtitleView != null) {
                    id = R.id.welcome_page_title;
                    TextView titleView = (TextView) ConnectStatusConverter.findChildViewById(view, R.id.welcome_page_title);
                    if (titleView != null) {
                        this.binding = new WelcomeDisclaimerPageBinding(scrollView, guideline, scrollView, imageView, subtitleView, titleView, 9);
                        PageType pageType = null;
                        Object argument = null;
                        Bundle arguments = getArguments();
                        if (arguments != null) {
                            // From API 33 the typed BundleCompat lookup is used. Older releases
                            // read the raw serializable and drop anything that is not a PageType.
                            if (Build.VERSION.SDK_INT >= 33) {
                                argument = BundleCompat.getPageType(arguments);
                            } else {
                                Object serializable = arguments.getSerializable("page_type");
                                if (!(serializable instanceof PageType)) {
                                    serializable = null;
                                }
                                argument = (PageType) serializable;
                            }
                        }
                        // Missing arguments, a missing "page_type" key or a value of the wrong
                        // type all fall back to PAGE_1.
                        PageType argumentPageType = (PageType) (argument instanceof PageType ? argument : null);
                        if (argumentPageType != null) {
                            pageType = argumentPageType;
                        } else {
                            pageType = PageType.PAGE_1;
                        }
                        // binding is read again before each use. Every null branch throws as an
                        // uninitialized property instead of skipping the update.
                        WelcomeDisclaimerPageBinding pageBinding = this.binding;
                        if (pageBinding != null) {
                            ((ImageView) pageBinding.imageView).setImageResource(pageType.getDisclaimerIvResId());
                            String title = translate(pageType.getTitleLocalizationKey());
                            WelcomeDisclaimerPageBinding titleBinding = this.binding;
                            if (titleBinding != null) {
                                ((TextView) titleBinding.titleView).setText(title);
                                String subtitle = translate(pageType.getSubtitleLocalizationKey());
                                WelcomeDisclaimerPageBinding subtitleBinding = this.binding;
                                if (subtitleBinding != null) {
                                    ((TextView) subtitleBinding.subtitleView).setText(subtitle);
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
        // Reached only when a required child view is absent. The message carries the resource name
        // of the id last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
