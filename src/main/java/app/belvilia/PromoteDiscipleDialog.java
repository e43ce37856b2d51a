/*
 * Shows a dialog that lists the requirements for the disciple's recommended level and enables the
 * promote button only when all of them are checked. onViewCreated binds the layout by hand and
 * reads the current disciple from the view model. It then fills the title, description, level
 * label and button texts through I18n, and gives the requirement list to an ItemAdapter whose row
 * clicks go to PromoteRequirementClickHandler. That handler can set promotionListener, which runs
 * whenever the ceremony view model publishes a result, so a ceremony finished in another dialog
 * can update its row here. The view models and the translator are resolved lazily the first time
 * onViewCreated touches them.
 */
package app.belvilia;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.divider.ItemAdapter;
import org.adventist.cear.my10.databinding.DialogPromoteDiscipleBinding;
import app.ceremony.state.CeremonyDialogViewModel;
import app.checks.NullChecks;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.LevelRequirement;
import org.koin.java.KoinJavaComponent;
import app.disciple.OwnerProviderLambda;
import app.disciple.ui.LazyInitFactory;
import sync.FormatArgs;
import kotlin.jvm.functions.Function1;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import model.DiscipleData;

import java.util.List;

import org.adventist.cear.my10.R;

public final class PromoteDiscipleDialog extends DialogFragment {
    /**
     * Set to 0 in the static block below; the requirement click handler reads it.
     */
    public static final int DEFAULT_STEP;
    /**
     * Assigned in onViewCreated; every later access null-checks it and throws an uninitialized
     * error if the view was never bound.
     */
    public DialogPromoteDiscipleBinding binding;
    /**
     * The disciple being promoted, copied from the view model in onViewCreated; the requirement
     * click handler reads its id when it opens a ceremony dialog.
     */
    public DiscipleData disciple;
    /**
     * Receives the completion flag of each ceremony result. It stays null until a ceremony
     * requirement is tapped, and until then results are dropped.
     */
    public Function1 promotionListener;
    /**
     * Resolved on first getValue through a factory; all three delegates are set up in the
     * constructor.
     */
    public final Lazy viewModelDelegate;
    public final Lazy stepViewModelDelegate;
    public final Lazy i18nDelegate;

    static {
        DEFAULT_STEP = 0;
    }

    /**
     * Returns true only when every LevelRequirement in the list is checked; an empty list gives
     * true. The loop keeps going after the first unchecked item, so it always visits the whole
     * list. Example: checked, unchecked, checked gives false.
     */
    public static boolean allRequirementsChecked(List list) {
        boolean allChecked = true;
        for (LevelRequirement requirement : (List<LevelRequirement>) list) {
            if (!requirement.isChecked()) {
                allChecked = false;
            }
        }
        return allChecked;
    }

    public final BelviLiaViewModel getViewModel() {
        return (BelviLiaViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.dialog_promote_disciple, viewGroup);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated card is visible
                // and not the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was not found.
        int i = R.id.promote_disciple_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.promote_disciple_cancel);
        if (textView != null) {
            i = R.id.promote_disciple_description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.promote_disciple_description);
            if (textView2 != null) {
                i = R.id.promote_disciple_footer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.promote_disciple_footer);
                if (constraintLayout != null) {
                    i = R.id.promote_disciple_promotion;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.promote_disciple_promotion);
                    if (textView3 != null) {
                        i = R.id.promote_disciple_requirements;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.promote_disciple_requirements);
                        if (recyclerView != null) {
                            i = R.id.promote_disciple_step;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.promote_disciple_step);
                            if (textView4 != null) {
                                i = R.id.promote_disciple_title;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.promote_disciple_title);
                                if (textView5 != null) {
                                    // All seven child views were found, so the root is cast to
                                    // CardView and the binding is built from them in layout order.
                                    this.binding = new DialogPromoteDiscipleBinding((CardView) view, textView, textView2, constraintLayout, textView3, recyclerView, textView4, textView5);
                                    DiscipleData currentDisciple = getViewModel().getCurrentDisciple();
                                    // The dialog cannot work without a current disciple; a null
                                    // value throws here before any text is set.
                                    NullChecks.checkNotNull(currentDisciple);
                                    this.disciple = currentDisciple;
                                    DialogPromoteDiscipleBinding fragmentEditBinding = this.binding;
                                    if (fragmentEditBinding != null) {
                                        TextView textView6 = (TextView) fragmentEditBinding.titleView;
                                        // searchName must be non-null; it replaces the name
                                        // placeholder in the translated title.
                                        String str = currentDisciple.searchName;
                                        NullChecks.checkNotNull(str);
                                        I18n i18n = getI18n();
                                        String string = getString(R.string.i18_disciple_promote_title);
                                        NullChecks.checkNotNullExpressionValue("getString(...)", string);
                                        String string2 = getString(R.string.i18_placeholder_name);
                                        NullChecks.checkNotNullExpressionValue("getString(...)", string2);
                                        // FormatArgs pairs the placeholder text with its value, so
                                        // the translator swaps the placeholder found in the title
                                        // for the disciple's name.
                                        textView6.setText(i18n.t(string, new FormatArgs[]{new FormatArgs(string2, str)}));
                                        DialogPromoteDiscipleBinding fragmentEditBinding2 = this.binding;
                                        if (fragmentEditBinding2 != null) {
                                            TextView textView7 = (TextView) fragmentEditBinding2.descriptionView;
                                            I18n i18n2 = getI18n();
                                            String string3 = getString(R.string.i18_disciple_promote_subtitle);
                                            NullChecks.checkNotNullExpressionValue("getString(...)", string3);
                                            textView7.setText(i18n2.t(string3));
                                            DialogPromoteDiscipleBinding fragmentEditBinding3 = this.binding;
                                            if (fragmentEditBinding3 != null) {
                                                TextView textView8 = (TextView) fragmentEditBinding3.stepView;
                                                DiscipleData discipleData = this.disciple;
                                                if (discipleData != null) {
                                                    // recommendedLevel picks both the number shown and
                                                    // the description text. Levels 1 to 5 each have
                                                    // their own description, and any other value falls
                                                    // back to the level 1 text. Example: level 3 shows
                                                    // the translated level label, then " 3: ", then the
                                                    // level 3 description.
                                                    int i2 = discipleData.recommendedLevel;
                                                    I18n i18n3 = getI18n();
                                                    String string4 = getString(R.string.i18_disciple_promote_level_number);
                                                    NullChecks.checkNotNullExpressionValue("getString(...)", string4);
                                                    String translate = i18n3.t(string4);
                                                    I18n i18n4 = getI18n();
                                                    String string5 = getString(i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? R.string.i18_disciple_promote_level1_description : R.string.i18_disciple_promote_level5_description : R.string.i18_disciple_promote_level4_description : R.string.i18_disciple_promote_level3_description : R.string.i18_disciple_promote_level2_description : R.string.i18_disciple_promote_level1_description);
                                                    NullChecks.checkNotNullExpressionValue("getString(...)", string5);
                                                    textView8.setText(translate + " " + i2 + ": " + i18n4.t(string5));
                                                    DiscipleData discipleData2 = this.disciple;
                                                    if (discipleData2 != null) {
                                                        // The same list object goes to the adapter and the
                                                        // click handler, so a toggle made by the handler is
                                                        // exactly what allRequirementsChecked reads
                                                        // afterwards.
                                                        List<LevelRequirement> requirementsForLevel = discipleData2.levelPromotion.getRequirementsForLevel(discipleData2.recommendedLevel);
                                                        // The handler is built before the adapter exists, so
                                                        // it gets this holder; the next line but one puts
                                                        // the adapter into it.
                                                        Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                                                        I18n i18n5 = getI18n();
                                                        ItemAdapter itemAdapter = new ItemAdapter(getContext(), requirementsForLevel, new ProgressRequirementFactory(i18n5, new PromoteRequirementClickHandler(this, requirementsForLevel, adapterRef), 1), R.layout.item_promote_requirement);
                                                        adapterRef.element = itemAdapter;
                                                        DialogPromoteDiscipleBinding fragmentEditBinding4 = this.binding;
                                                        if (fragmentEditBinding4 != null) {
                                                            ((RecyclerView) fragmentEditBinding4.requirementsView).setAdapter(itemAdapter);
                                                            DialogPromoteDiscipleBinding fragmentEditBinding5 = this.binding;
                                                            if (fragmentEditBinding5 != null) {
                                                                ((RecyclerView) fragmentEditBinding5.requirementsView).setHasFixedSize(true);
                                                                // The promote button starts disabled unless every
                                                                // requirement is already checked; the click handler
                                                                // recomputes this after each tap.
                                                                if (!allRequirementsChecked(requirementsForLevel)) {
                                                                    DialogPromoteDiscipleBinding fragmentEditBinding6 = this.binding;
                                                                    if (fragmentEditBinding6 != null) {
                                                                        ((TextView) fragmentEditBinding6.promotionView).setEnabled(false);
                                                                    } else {
                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                DialogPromoteDiscipleBinding fragmentEditBinding7 = this.binding;
                                                                if (fragmentEditBinding7 != null) {
                                                                    TextView textView9 = (TextView) fragmentEditBinding7.cancelView;
                                                                    I18n i18n6 = getI18n();
                                                                    String string6 = getString(R.string.i18_common_cancel);
                                                                    NullChecks.checkNotNullExpressionValue("getString(...)", string6);
                                                                    // The cancel text is translated the same way as the
                                                                    // other labels, before the promote label is chosen
                                                                    // by level.
                                                                    textView9.setText(i18n6.t(string6));
                                                                    DiscipleData discipleData3 = this.disciple;
                                                                    if (discipleData3 != null) {
                                                                        int i3 = discipleData3.recommendedLevel;
                                                                        // The last level finishes the promotion instead of confirming the next step
                                                                        if (i3 == 5) {
                                                                            DialogPromoteDiscipleBinding fragmentEditBinding8 = this.binding;
                                                                            if (fragmentEditBinding8 != null) {
                                                                                TextView textView10 = (TextView) fragmentEditBinding8.promotionView;
                                                                                I18n i18n7 = getI18n();
                                                                                String string7 = getString(R.string.i18_disciple_profile_finish_promotion);
                                                                                NullChecks.checkNotNullExpressionValue("getString(...)", string7);
                                                                                textView10.setText(i18n7.t(string7));
                                                                            } else {
                                                                                NullChecks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            DialogPromoteDiscipleBinding fragmentEditBinding9 = this.binding;
                                                                            if (fragmentEditBinding9 != null) {
                                                                                TextView textView11 = (TextView) fragmentEditBinding9.promotionView;
                                                                                I18n i18n8 = getI18n();
                                                                                String string8 = getString(R.string.i18_disciple_dialog_promotion_confirm);
                                                                                NullChecks.checkNotNullExpressionValue("getString(...)", string8);
                                                                                textView11.setText(i18n8.t(string8));
                                                                            } else {
                                                                                NullChecks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                        DialogPromoteDiscipleBinding fragmentEditBinding10 = this.binding;
                                                                        if (fragmentEditBinding10 != null) {
                                                                            ((TextView) fragmentEditBinding10.cancelView).setOnClickListener(new PromoteClickListener(this, 0));
                                                                            DialogPromoteDiscipleBinding fragmentEditBinding11 = this.binding;
                                                                            if (fragmentEditBinding11 != null) {
                                                                                ((TextView) fragmentEditBinding11.promotionView).setOnClickListener(new PromoteClickListener(this, 1));
                                                                                ((CeremonyDialogViewModel) this.stepViewModelDelegate.getValue()).result.observe(getViewLifecycleOwner(), result -> { if (promotionListener != null) promotionListener.invoke(result.isCompleted); });
                                                                                return;
                                                                            } else {
                                                                                NullChecks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            NullChecks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        NullChecks.throwUninitialized("disciple");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitialized("disciple");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("disciple");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final I18n getI18n() {
        return (I18n) this.i18nDelegate.getValue();
    }

    /**
     * Both view model delegates use LazyThreadSafetyMode.NONE, so their first access must not race
     * between threads. I18n comes from Koin injection.
     */
    public PromoteDiscipleDialog() {
        OwnerProviderLambda ownerProviderLambda = new OwnerProviderLambda(this, 16);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModelDelegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyInitFactory(this, ownerProviderLambda, 11));
        this.stepViewModelDelegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyInitFactory(this, new OwnerProviderLambda(this, 17), 12));
        this.i18nDelegate = KoinJavaComponent.inject(I18n.class);
    }
}
