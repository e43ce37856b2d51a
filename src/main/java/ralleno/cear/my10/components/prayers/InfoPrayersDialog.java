/*
 * Shows an information dialog whose title and body text come from string resource ids passed as
 * navigation arguments, with a continue button that closes it. onCreateView inflates the layout,
 * checks that each required child view exists and stores them in a binding. onViewCreated then
 * reads that binding, so it depends on onCreateView having completed first. Each displayed string
 * is fetched with getString and passed through the injected I18n translator's t before it is set.
 */
package ralleno.cear.my10.components.prayers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.prayer.details.InfoPrayersDialogArgs;

import app.base.BaseDialogFragment;

import app.checks.NullChecks;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import org.adventist.cear.my10.databinding.DialogInfoPrayersBinding;

import ralleno.localization.i18n.I18n;

import org.adventist.cear.my10.R;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.internal.Reflection;

public final class InfoPrayersDialog extends BaseDialogFragment {

    /**
     * Set only by onCreateView, once all eight child views are found; it stays null before that,
     * and every later read checks it first.
     */
    public DialogInfoPrayersBinding binding;
    /**
     * Holds the dialog's navigation arguments rather than view-model state: the
     * InfoPrayersDialogArgs are built from requireArguments() on the first getValue(), so it must
     * not be read before the fragment has arguments.
     */
    public final NavArgsLazy viewModel;
    /**
     * The I18n instance is resolved from Koin on the first getValue(), not when the dialog is
     * constructed.
     */
    public final Lazy i18n;

    public InfoPrayersDialog() {
        super(0);
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InfoPrayersDialogArgs.class),
                () -> requireArguments());
        this.i18n = KoinJavaComponent.inject(I18n.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        LayoutInflater inflater = layoutInflater;
        NullChecks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.dialog_info_prayers, container);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing view; for example, if the header is absent, id is info_prayers_header
        // when the chain falls through.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            id = R.id.info_prayer_title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view,
                    R.id.info_prayer_title_tv);
            if (titleTv != null) {
                id = R.id.info_prayers_continue_btn;
                Button continueBtn = (Button) ViewBindings.findChildViewById(view,
                        R.id.info_prayers_continue_btn);
                if (continueBtn != null) {
                    id = R.id.info_prayers_footer;
                    ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            R.id.info_prayers_footer);
                    if (footer != null) {
                        id = R.id.info_prayers_footer_divider;
                        View footerDivider = ViewBindings.findChildViewById(view,
                                R.id.info_prayers_footer_divider);
                        if (footerDivider != null) {
                            id = R.id.info_prayers_header;
                            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.info_prayers_header);
                            if (header != null) {
                                id = R.id.info_prayers_nsv;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                        R.id.info_prayers_nsv);
                                if (scrollView != null) {
                                    id = R.id.info_prayers_text_tv;
                                    TextView textTv = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.info_prayers_text_tv);
                                    if (textTv != null) {
                                        // The root cast requires the inflated view to be a
                                        // ConstraintLayout, or a ClassCastException is thrown
                                        // here.
                                        this.binding = new DialogInfoPrayersBinding((ConstraintLayout) view,
                                                divider, titleTv, continueBtn, footer, footerDivider, header, scrollView, textTv);

                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // full resource name for the message.
        String missingViewId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        // binding is null only if onCreateView did not complete; throwUninitialized reports that,
        // and throw null still ends the method if that call returns.
        DialogInfoPrayersBinding b = this.binding;

        if (b == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        TextView textView = (TextView) b.infoPrayerTitleTv;
        I18n i18n = (I18n) this.i18n.getValue();
        // titleResId comes from the navigation arguments; getString resolves it for the current
        // configuration, and I18n.t is applied to the result before display.
        String text = this.getString(((InfoPrayersDialogArgs) this.viewModel.getValue()).titleResId);

        NullChecks.checkNotNullExpressionValue("getString(...)", text);

        textView.setText(i18n.t(text));
        b = this.binding;

        if (b == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        TextView textView2 = (TextView) b.infoPrayersTextTv;
        i18n = (I18n) this.i18n.getValue();
        text = this.getString(((InfoPrayersDialogArgs) this.viewModel.getValue()).descriptionResId);

        NullChecks.checkNotNullExpressionValue("getString(...)", text);

        textView2.setText(i18n.t(text));
        b = this.binding;

        if (b == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        Button button = (Button) b.infoPrayersContinueBtn;
        i18n = (I18n) this.i18n.getValue();
        // The button label is a fixed resource rather than an argument, so it is the same for
        // every instance of this dialog.
        text = this.getString(R.string.i18_button_level_info_continue);

        NullChecks.checkNotNullExpressionValue("getString(...)", text);

        button.setText(i18n.t(text));
        // After its label is set, the same button gets a click listener that calls dismiss(),
        // closing the dialog without passing anything back.
        b = this.binding;

        if (b == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((Button) b.infoPrayersContinueBtn).setOnClickListener(v -> dismiss());

    }

    /**
     * Equals the 0 the constructor passes to super, but the constructor uses the literal and not
     * this constant.
     */
    public static final int DEFAULT_SUPER_ARG = 0;

}
