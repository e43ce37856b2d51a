/*
 * Full-screen tutorial dialog. onCreateView inflates dialog_tutorial_disciple, finds nine required
 * child views, wraps them in a PasscodeBinding and makes the window background transparent.
 * onViewCreated fills each text view from a string resource passed through I18n.t and attaches a
 * debounced click action to the OK text. onStart sizes the window to match its parent.
 * onCreateView must succeed first, because onViewCreated throws at its first step when binding is
 * null.
 */
package app.disciple.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ViewClickAction;
import basics.LazyValue;
import app.storage.PasscodeBinding;
import app.checks.NullChecks;
import helpers.ConnectStatusConverter;
import injection.ComponentProvider;
import lazyinit.LazyFactory;

import ralleno.localization.i18n.I18n;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

public final class DiscipleTutorialDialog extends androidx.fragment.app.s_2 {

    /**
     * Null until onCreateView has found every required view; it is read again at each step of
     * onViewCreated.
     */
    public PasscodeBinding binding;
    /**
     * The lazy is requested in SYNCHRONIZED mode with a ComponentProvider for this fragment. The
     * constructor only sets up the holder, and the I18n value is first resolved when getI18n runs.
     */
    public final LazyValue i18nLazy;

    public DiscipleTutorialDialog() {
        LazyValue lazyValue = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentProvider(this, 3));
        this.i18nLazy = lazyValue;
    }

    public final I18n getI18n() {
        // Resolves the lazy value; the provider must yield an I18n, or this cast throws.
        return (I18n) this.i18nLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // view must be non-null, though nothing else here uses it.
        NullChecks.checkNotNullParameter("view", view);
        // Every step below re-reads binding and calls throwUninitialized if it is null, so no text
        // is set when onCreateView did not complete.
        PasscodeBinding binding1 = this.binding;
        if (binding1 != null) {
            // Each text is a string resource from the current configuration, passed through
            // I18n.t; the view shows whatever t returns.
            String title = getString(R.string.i18_disciple_tutorial_title);
            // Throws if getString returned null, before any text is set from it.
            NullChecks.checkNotNullExpressionValue("getString(...)", title);
            ((TextView) binding1.discipleTutorialTv).setText(getI18n().t(title));
            PasscodeBinding passcodeBinding5 = this.binding;
            if (passcodeBinding5 != null) {
                String description = getString(R.string.i18_disciple_tutorial_description);
                NullChecks.checkNotNullExpressionValue("getString(...)", description);
                ((TextView) passcodeBinding5.discipleTutorialDescriptionTv).setText(getI18n().t(description));
                PasscodeBinding passcodeBinding7 = this.binding;
                if (passcodeBinding7 != null) {
                    // The five colour strings go in order to ColorOne through ColorFive, so each
                    // resource id and binding field must stay paired.
                    String color1 = getString(R.string.i18_disciple_tutorial_color1);
                    NullChecks.checkNotNullExpressionValue("getString(...)", color1);
                    ((TextView) passcodeBinding7.discipleTutorialColorOne).setText(getI18n().t(color1));
                    PasscodeBinding passcodeBinding8 = this.binding;
                    if (passcodeBinding8 != null) {
                        String color2 = getString(R.string.i18_disciple_tutorial_color2);
                        NullChecks.checkNotNullExpressionValue("getString(...)", color2);
                        ((TextView) passcodeBinding8.discipleTutorialColorTwo).setText(getI18n().t(color2));
                        PasscodeBinding passcodeBinding = this.binding;
                        if (passcodeBinding != null) {
                            String color3 = getString(R.string.i18_disciple_tutorial_color3);
                            NullChecks.checkNotNullExpressionValue("getString(...)", color3);
                            ((TextView) passcodeBinding.discipleTutorialColorThree).setText(getI18n().t(color3));
                            PasscodeBinding passcodeBinding3 = this.binding;
                            if (passcodeBinding3 != null) {
                                String color4 = getString(R.string.i18_disciple_tutorial_color4);
                                NullChecks.checkNotNullExpressionValue("getString(...)", color4);
                                ((TextView) passcodeBinding3.discipleTutorialColorFour).setText(getI18n().t(color4));
                                PasscodeBinding passcodeBinding4 = this.binding;
                                if (passcodeBinding4 != null) {
                                    String color5 = getString(R.string.i18_disciple_tutorial_color5);
                                    NullChecks.checkNotNullExpressionValue("getString(...)", color5);
                                    ((TextView) passcodeBinding4.discipleTutorialColorFive).setText(getI18n().t(color5));
                                    PasscodeBinding passcodeBinding6 = this.binding;
                                    if (passcodeBinding6 != null) {
                                        String button = getString(R.string.i18_disciple_tutorial_button);
                                        NullChecks.checkNotNullExpressionValue("getString(...)", button);
                                        ((TextView) passcodeBinding6.discipleTutorialOkTv).setText(getI18n().t(button));
                                        // The OK view gets its text first and its click action
                                        // last, after every other text is set.
                                        PasscodeBinding debouncedClickListenerBinding = this.binding;
                                        if (debouncedClickListenerBinding != null) {
                                            TextView okView = (TextView) debouncedClickListenerBinding.discipleTutorialOkTv;
                                            NullChecks.checkNotNullExpressionValue("discipleTutorialOkTv", okView);
                                            // The ViewClickAction holds this dialog;
                                            // setDebouncedClickListener attaches it to the OK
                                            // text.
                                            NullChecks.setDebouncedClickListener(okView, new ViewClickAction(8, this));
                                            return;
                                        }
                                        // Each of these pairs is reached only when binding was
                                        // null at the matching step. throw null makes sure the
                                        // method ends even if throwUninitialized returned.
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The Dialog taken from w may be null, and then the window size is left unchanged.
        Dialog dialog = this.w;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window matches its parent in
                // both width and height.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NullChecks.checkNotNullParameter("inflater", inflater);

        int componentTyp2 = R.layout.dialog_tutorial_disciple;
        // Views are then looked up in a fixed order. At the first missing view, the id being
        // searched is kept so the error message can name it.
        View rootView = inflater.inflate(componentTyp2, container);
        int idValue = R.id_2.disciple_tutorial_color_five;
        // idValue starts as the first id, and each later failed lookup reassigns it to the id that
        // failed. For example, a missing disciple_tutorial_color_four sets idValue to viewId2, and
        // the message names that view.
        View viewById = ConnectStatusConverter.findChildViewById(rootView, idValue);

        if (viewById != null) {
            TextView viewById5 = (TextView) viewById;
            int viewId2 = R.id_2.disciple_tutorial_color_four;

            View view2 = ConnectStatusConverter.findChildViewById(rootView, viewId2);
            if (view2 != null) {
                TextView viewById4 = (TextView) view2;
                int idValue2 = R.id_2.disciple_tutorial_color_one;

                View view3 = ConnectStatusConverter.findChildViewById(rootView, idValue2);
                if (view3 != null) {
                    TextView viewById3 = (TextView) view3;
                    int viewId3 = R.id_2.disciple_tutorial_color_three;

                    View view4 = ConnectStatusConverter.findChildViewById(rootView, viewId3);
                    if (view4 != null) {
                        TextView viewById2 = (TextView) view4;
                        int idValue3 = R.id_2.disciple_tutorial_color_two;

                        View view5 = ConnectStatusConverter.findChildViewById(rootView, idValue3);
                        if (view5 != null) {
                            TextView viewById6 = (TextView) view5;
                            int viewId4 = R.id_2.disciple_tutorial_description_tv;

                            View view6 = ConnectStatusConverter.findChildViewById(rootView, viewId4);
                            if (view6 != null) {
                                TextView viewById7 = (TextView) view6;
                                // From here on, componentType74 carries the failing id instead. It
                                // already holds the layout id, and the last two lookups set it to
                                // the OK id or the title id when they fail.
                                int componentType74 = R.id_2.disciple_tutorial_layout;

                                View viewById8 = ConnectStatusConverter.findChildViewById(rootView, componentType74);
                                if (viewById8 != null) {
                                    ConstraintLayout disribuloTutorialLayoutCl = (ConstraintLayout) viewById8;
                                    int idValue4 = R.id_2.disciple_tutorial_ok_tv;

                                    View view7 = ConnectStatusConverter.findChildViewById(rootView, idValue4);
                                    if (view7 != null) {
                                        TextView disribuloTutorialOkTv = (TextView) view7;
                                        int viewId5 = R.id_2.disciple_tutorial_tv;

                                        View view8 = ConnectStatusConverter.findChildViewById(rootView, viewId5);
                                        if (view8 != null) {
                                            TextView disribuloTutorialTv = (TextView) view8;

                                            // After the root is cast to ConstraintLayout, the
                                            // arguments follow the lookup order: colour five,
                                            // four, one, three, two, then description, layout, OK
                                            // and title. PasscodeBinding's parameters must match
                                            // this order.
                                            PasscodeBinding newBinding = new PasscodeBinding((ConstraintLayout) rootView, viewById5, viewById4, viewById3, viewById2, viewById6, viewById7, disribuloTutorialLayoutCl, disribuloTutorialOkTv, disribuloTutorialTv);
                                            this.binding = newBinding;
                                            // If w holds no Dialog, the background step is
                                            // skipped, but the view is still returned.
                                            Dialog dialog = this.w;
                                            if (dialog != null) {
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    // ColorDrawable(0) is fully transparent, so only the
                                                    // layout's own drawing shows.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                }
                                            }

                                            return rootView;
                                        }
                                        componentType74 = viewId5;
                                    } else {
                                        componentType74 = idValue4;
                                    }
                                }
                                // getResourceName returns a package:type/entry name, for example
                                // one ending in id/disciple_tutorial_ok_tv, and the exception
                                // message carries it.
                                String resourceName = rootView.getResources().getResourceName(componentType74);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                idValue = viewId4;
                            }
                        } else {
                            idValue = idValue3;
                        }
                    } else {
                        idValue = viewId3;
                    }
                } else {
                    idValue = idValue2;
                }
            } else {
                idValue = viewId2;
            }
        }

        // Reached when any of the first six lookups fails; idValue names the missing view.
        String resourceName = rootView.getResources().getResourceName(idValue);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
