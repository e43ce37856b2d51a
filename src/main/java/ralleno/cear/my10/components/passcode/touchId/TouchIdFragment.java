/*
 * Shows the Touch ID setup screen and forwards its user actions to a caller-supplied
 * TouchIdViewModel. The constructor prepares a back-press callback and a lazy holder for
 * navigation args. initializeView then resolves the layout's six child views into a binding,
 * copies the args' origin into the view model, wires the toolbar and two buttons, and fills in
 * their text. onBindLiveData observes the view model's events and turns each destination ID into a
 * navigation, with -9999 routed to the back-press dispatcher instead.
 */
package ralleno.cear.my10.components.passcode.touchId;

import androidx.navigation.fragment.NavHostFragment;
import app.passcode.TouchIdViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseFragment;

import org.adventist.cear.my10.databinding.FragmentTouchIdBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.disciple.OwnerProviderLambda;

import org.adventist.cear.my10.R;

import androidx.navigation.NavArgsLazy;
import utils.FragmentUtils;

import app.checks.NullChecks;


import androidx.viewbinding.ViewBindings;

/**
 * Screen whose view model is supplied by the caller and whose nav args are obtained through a
 * delegate; the binding is filled by hand in initializeView.
 */
public final class TouchIdFragment extends BaseFragment {
    /**
     * Shared with the back-press callback and the click lambdas, which all call into this one
     * instance.
     */
    public final TouchIdViewModel viewModel;
    /**
     * Null until initializeView succeeds; each later read in that method rechecks it and throws an
     * uninitialized-property error if it is null.
     */
    public FragmentTouchIdBinding binding;

    /**
     * Navigation args are not parsed here; NavArgsLazy reads the Bundle only when getValue is
     * first called, which happens in initializeView.
     */
    public final NavArgsLazy<TouchIdFragmentArgs> viewModelDelegate;

    /**
     * Created enabled, since the constructor argument is true, and handed out through
     * getBackPressedCallback.
     */
    public final OnBackPressedCallback viewEventHandler;
    public static final int DEFAULT = 0;
    public TouchIdFragment(TouchIdViewModel state) {
        super(R.layout.fragment_touch_id, state);
        NullChecks.checkNotNullParameter("viewModel", state);
        this.viewModel = state;

        // Nothing in this class re-enables the callback, so only the first back press it receives
        // calls goOn.
        this.viewEventHandler = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disabled first, so going back (origin) reaches the dispatcher's next handler.
                setEnabled(false);
                viewModel.goOn();
            }
        };

        final OwnerProviderLambda ownerProviderLambda = new OwnerProviderLambda(this, 23);
        // The supplier lambda defers to ownerProviderLambda, so the Bundle is fetched at first
        // access rather than while the constructor runs.
        final NavArgsLazy<TouchIdFragmentArgs> viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TouchIdFragmentArgs.class), () -> (android.os.Bundle) ownerProviderLambda.invoke());
        this.viewModelDelegate = viewModelDelegate;


    }


    @Override
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first absent view. For example, if touch_id_iv is missing, the lookups stop there and
        // the message ends with that ID's resource name.
        int missingId = R.id.touch_id_action_button_tv;
        TextView actionButtonTv = (TextView) ViewBindings.findChildViewById(view, R.id.touch_id_action_button_tv);
        if (actionButtonTv != null) {
            missingId = R.id.touch_id_add_touch_id_tv;
            TextView addTouchIdTv = (TextView) ViewBindings.findChildViewById(view, R.id.touch_id_add_touch_id_tv);
            if (addTouchIdTv != null) {
                missingId = R.id.touch_id_app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.touch_id_app_bar);
                if (appBarLayout != null) {
                    missingId = R.id.touch_id_description_tv;
                    TextView descriptionTv = (TextView) ViewBindings.findChildViewById(view, R.id.touch_id_description_tv);
                    if (descriptionTv != null) {
                        missingId = R.id.touch_id_iv;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.touch_id_iv);
                        if (imageView != null) {
                            missingId = R.id.touch_id_tb;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.touch_id_tb);
                            if (toolbar != null) {
                                // The root itself is cast, so the inflated layout's root must be a
                                // ConstraintLayout or this throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                FragmentTouchIdBinding touchIdBinding = new FragmentTouchIdBinding();
                                touchIdBinding.root = constraintLayout;
                                touchIdBinding.touchIdActionButtonTv = actionButtonTv;
                                touchIdBinding.touchIdAddTouchIdTv = addTouchIdTv;
                                touchIdBinding.touchIdAppBar = appBarLayout;
                                touchIdBinding.touchIdDescriptionTv = descriptionTv;
                                touchIdBinding.touchIdIv = imageView;
                                touchIdBinding.touchIdTb = toolbar;
                                this.binding = touchIdBinding;
                                // The nav args come from the delegate; their origin is copied into
                                // the view model before any listener is attached, so clicks see it.
                                TouchIdFragmentArgs touchIdViewModel = this.viewModelDelegate.getValue();
                                this.viewModel.origin = touchIdViewModel.origin;
                                FragmentTouchIdBinding touchIdBinding2 = this.binding;
                                // binding was assigned just above, so this branch is not taken
                                // here; the same guard repeats before every later read.
                                if (touchIdBinding2 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                ((Toolbar) touchIdBinding2.touchIdTb).setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

                                FragmentTouchIdBinding touchIdBinding3 = this.binding;
                                if (touchIdBinding3 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView = (TextView) touchIdBinding3.touchIdAddTouchIdTv;
                                NullChecks.checkNotNullExpressionValue("touchIdAddTouchIdTv", textView);
                                // The add button remembers Touch ID before going on; the action
                                // button and back only go on.
                                NullChecks.setDebouncedClickListener(textView, () -> {
                                    viewModel.addTouchId();
                                    // Returns Unit to satisfy the Kotlin function type that the
                                    // listener takes.
                                    return Unit.INSTANCE;
                                });

                                FragmentTouchIdBinding touchIdBinding4 = this.binding;
                                if (touchIdBinding4 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView2 = (TextView) touchIdBinding4.touchIdActionButtonTv;
                                NullChecks.checkNotNullExpressionValue("touchIdActionButtonTv", textView2);
                                NullChecks.setDebouncedClickListener(textView2, () -> {
                                    viewModel.goOn();
                                    return Unit.INSTANCE;
                                });

                                FragmentTouchIdBinding touchIdBinding5 = this.binding;
                                if (touchIdBinding5 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Toolbar) touchIdBinding5.touchIdTb).setTitle(translate(R.string.i18n_passcode_touch_title));

                                FragmentTouchIdBinding touchIdBinding6 = this.binding;
                                if (touchIdBinding6 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView3 = (TextView) touchIdBinding6.touchIdDescriptionTv;
                                NullChecks.checkNotNullExpressionValue("touchIdDescriptionTv", textView3);
                                this.translateTextView(textView3, R.string.i18n_passcode_touch_subtitle);

                                FragmentTouchIdBinding touchIdBinding7 = this.binding;
                                if (touchIdBinding7 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                TextView textView4 = (TextView) touchIdBinding7.touchIdAddTouchIdTv;
                                NullChecks.checkNotNullExpressionValue("touchIdAddTouchIdTv", textView4);
                                this.translateTextView(textView4, R.string.i18n_passcode_touch_button);

                                FragmentTouchIdBinding touchIdBinding8 = this.binding;
                                if (touchIdBinding8 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                TextView textView5 = (TextView) touchIdBinding8.touchIdActionButtonTv;
                                NullChecks.checkNotNullExpressionValue("touchIdActionButtonTv", textView5);
                                // The action button shows the cancel string, which matches its
                                // handler: it skips adding Touch ID and only calls goOn.
                                this.translateTextView(textView5, R.string.i18n_passcode_touch_cancel);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public final OnBackPressedCallback getBackPressedCallback() {
        // Returns the same instance each time, so its enabled state carries over between calls.
        return viewEventHandler;
    }

    @Override
    public final void onBindLiveData() {
        // super runs first, so whatever the base class binds is in place before this observer is
        // added.
        super.onBindLiveData();
        // Each event value is a navigation destination ID passed to this observer.
        FragmentUtils.observe(this, viewModel.events, destinationId -> {
            // The body of app.core.UiCallback kind 10, which stays out of the build (see the README).
            if (destinationId == -9999) {
                // -9999 is not navigated to; it goes through the dispatcher as if back were
                // pressed, which reaches viewEventHandler and calls goOn while that callback is
                // still enabled.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                // Any other value goes straight to the NavController with no args and no options,
                // so it must be a destination or action ID known to the current graph, or navigate
                // throws.
                NavHostFragment.findNavController(this).navigate(destinationId, null, null);
            }
            return Unit.INSTANCE;
        });
    }
}
