package ralleno.cear.my10.components.passcode.touchId;

import app.core.UiCallback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.k_2;

import app.base.BaseFragment;

import m.TouchIdBinding;

import app.collections.ClassLookup;

import app.disciple.OwnerProviderLambda;

import org.adventist.cear.my10.R;

import q1.ViewModelDelegate;
import q4.FragmentUtils;

import app.checks.RuntimeChecks;

import w9.ViewClickAction;
import w9.TouchIdViewModel;
import w9.TouchIdState;

import z2.ConnectStatusConverter;

import za.ViewEventHandler;

/**
 * Screen whose view model state is supplied by the caller and whose view model is also obtained
 * through a delegate; the binding is filled by hand in initializeView.
 */
public final class TouchIdFragment extends BaseFragment {
    public final TouchIdState viewModel;
    public TouchIdBinding binding;

    public final ViewModelDelegate viewModelDelegate;

    public final ViewEventHandler viewEventHandler;
    public static final int DEFAULT = 0;
    /**
     * A null state is rejected before any field is set.
     */
    public TouchIdFragment(TouchIdState state) {
        super(R.layout.fragment_touch_id, state);
        RuntimeChecks.checkNotNullParameter("viewModel", state);
        this.viewModel = state;

        this.viewEventHandler = new ViewEventHandler(new ViewClickAction(this, DEFAULT));

        final OwnerProviderLambda ownerProviderLambda = new OwnerProviderLambda(this, 23);
        final ViewModelDelegate viewModelDelegate = new ViewModelDelegate(ClassLookup.kotlinClass(TouchIdViewModel.class), ownerProviderLambda);
        this.viewModelDelegate = viewModelDelegate;


    }


    @Override
    public final void initializeView(View view) {
        RuntimeChecks.checkNotNullParameter("view", view);
        // Each lookup first stores its id in missingId, so if a view is absent the exception names
        // the first missing one rather than a later one.
        int missingId = R.id.touch_id_action_button_tv;
        TextView actionButtonTv = (TextView) ConnectStatusConverter.findChildView(view, R.id.touch_id_action_button_tv);
        if (actionButtonTv != null) {
            missingId = R.id.touch_id_add_touch_id_tv;
            TextView addTouchIdTv = (TextView) ConnectStatusConverter.findChildView(view, R.id.touch_id_add_touch_id_tv);
            if (addTouchIdTv != null) {
                missingId = R.id.touch_id_app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) ConnectStatusConverter.findChildView(view, R.id.touch_id_app_bar);
                if (appBarLayout != null) {
                    missingId = R.id.touch_id_description_tv;
                    TextView descriptionTv = (TextView) ConnectStatusConverter.findChildView(view, R.id.touch_id_description_tv);
                    if (descriptionTv != null) {
                        missingId = R.id.touch_id_iv;
                        ImageView imageView = (ImageView) ConnectStatusConverter.findChildView(view, R.id.touch_id_iv);
                        if (imageView != null) {
                            missingId = R.id.touch_id_tb;
                            Toolbar toolbar = (Toolbar) ConnectStatusConverter.findChildView(view, R.id.touch_id_tb);
                            if (toolbar != null) {
                                // The layout root must be a ConstraintLayout; any other root type
                                // makes this cast throw ClassCastException after every child was
                                // found.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                TouchIdBinding touchIdBinding = new TouchIdBinding();
                                touchIdBinding.root = constraintLayout;
                                touchIdBinding.touchIdActionButtonTv = actionButtonTv;
                                touchIdBinding.touchIdAddTouchIdTv = addTouchIdTv;
                                touchIdBinding.touchIdAppBar = appBarLayout;
                                touchIdBinding.touchIdDescriptionTv = descriptionTv;
                                touchIdBinding.touchIdIv = imageView;
                                touchIdBinding.touchIdTb = toolbar;
                                this.binding = touchIdBinding;
                                // The view model comes from the delegate, not from the constructor
                                // argument; its origin is copied into the passed-in state before
                                // any listener is attached, so clicks see it.
                                TouchIdViewModel touchIdViewModel = (TouchIdViewModel) this.viewModelDelegate.getValue();
                                this.viewModel.origin = touchIdViewModel.origin;
                                TouchIdBinding touchIdBinding2 = this.binding;
                                // binding was assigned just above, so this branch is not taken
                                // here; the same holds for the later checks in this method.
                                if (touchIdBinding2 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                ((Toolbar) touchIdBinding2.touchIdTb).setNavigationOnClickListener(new k_2(10, this));

                                TouchIdBinding touchIdBinding3 = this.binding;
                                if (touchIdBinding3 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView = (TextView) touchIdBinding3.touchIdAddTouchIdTv;
                                RuntimeChecks.checkNotNullExpressionValue("touchIdAddTouchIdTv", textView);
                                // The add button and the action button share ViewClickAction but
                                // get different tags (1 and 2), and the handler field uses DEFAULT
                                // (0); reusing a tag would route two targets to the same action.
                                RuntimeChecks.setDebouncedClickListener(textView, new ViewClickAction(this, 1));

                                TouchIdBinding touchIdBinding4 = this.binding;
                                if (touchIdBinding4 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView2 = (TextView) touchIdBinding4.touchIdActionButtonTv;
                                RuntimeChecks.checkNotNullExpressionValue("touchIdActionButtonTv", textView2);
                                RuntimeChecks.setDebouncedClickListener(textView2, new ViewClickAction(this, 2));

                                TouchIdBinding touchIdBinding5 = this.binding;
                                if (touchIdBinding5 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Toolbar) touchIdBinding5.touchIdTb).setTitle(translate(R.string.i18n_passcode_touch_title));

                                TouchIdBinding touchIdBinding6 = this.binding;
                                if (touchIdBinding6 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }

                                TextView textView3 = (TextView) touchIdBinding6.touchIdDescriptionTv;
                                RuntimeChecks.checkNotNullExpressionValue("touchIdDescriptionTv", textView3);
                                this.translateTextView(textView3, R.string.i18n_passcode_touch_subtitle);

                                TouchIdBinding touchIdBinding7 = this.binding;
                                if (touchIdBinding7 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                TextView textView4 = (TextView) touchIdBinding7.touchIdAddTouchIdTv;
                                RuntimeChecks.checkNotNullExpressionValue("touchIdAddTouchIdTv", textView4);
                                this.translateTextView(textView4, R.string.i18n_passcode_touch_button);

                                TouchIdBinding touchIdBinding8 = this.binding;
                                if (touchIdBinding8 == null) {
                                    RuntimeChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                TextView textView5 = (TextView) touchIdBinding8.touchIdActionButtonTv;
                                RuntimeChecks.checkNotNullExpressionValue("touchIdActionButtonTv", textView5);
                                this.translateTextView(textView5, R.string.i18n_passcode_touch_cancel);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message names that view's
        // resource, e.g. the toolbar id if only touch_id_tb is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onBindLiveData() {
        super.onBindLiveData();
        FragmentUtils.observe(this, viewModel.events, new UiCallback(10, this));
    }
}
