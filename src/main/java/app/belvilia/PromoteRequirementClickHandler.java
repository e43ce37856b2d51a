/*
 * Handles a tap on one promotion requirement row, given the item, its view and a boolean flag.
 * Three requirements are met through ceremonies. Tapping one of them opens the ceremony dialog for
 * BAPTISED, DEDICATED or COMMISSIONED with the disciple id, and installs a LevelCheckListener on
 * the dialog so a later ceremony result can update that row. Any other requirement is toggled
 * directly and the disciple is refreshed. In every case the promote button's enabled state is then
 * recomputed from the whole list.
 */
package app.belvilia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.adventist.cear.my10.databinding.DialogPromoteDiscipleBinding;
import app.ceremony.state.CeremoniesDialogFragmentArgs;
import app.checks.NullChecks;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;
import ralleno.cear.my10.repository.model.LevelRequirement;
import kotlin.jvm.functions.Function3;
import model.DiscipleData;
import androidx.navigation.NavController;

import java.util.List;

import org.adventist.cear.my10.R;

public final class PromoteRequirementClickHandler extends Lambda implements Function3 {
    public final PromoteDiscipleDialog promoteDialog;
    public final List requirements;
    /**
     * The dialog fills this holder with the adapter only after constructing the handler; it is
     * passed on to LevelCheckListener rather than read here.
     */
    public final Ref.ObjectRef adapterHolder;

    public PromoteRequirementClickHandler(PromoteDiscipleDialog promoteDialog, List requirements, Ref.ObjectRef adapterHolder) {
        super(3);
        this.promoteDialog = promoteDialog;
        this.requirements = requirements;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as item, view, flag; the item and view are checked for null before use.
        View view = (View) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        NullChecks.checkNotNullParameter("item", obj);
        NullChecks.checkNotNullParameter("view", view);
        LevelRequirement levelRequirement = (LevelRequirement) obj;
        // Ceremony requirements are recognised by their string resource id, so each one needs a
        // distinct text resource for the match to work.
        if (levelRequirement.getStringResId() == R.string.i18_disciple_level4_requirement4) {
            NavController findNavController = NavHostFragment.findNavController(this.promoteDialog);
            CeremonyType ceremonyType = CeremonyType.BAPTISED;
            DiscipleData discipleData = this.promoteDialog.disciple;
            if (discipleData == null) {
                NullChecks.throwUninitialized("disciple");
                throw null;
            }
            // The item itself is not toggled here; its state changes only when the listener
            // installed next receives a ceremony result.
            findNavController.navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(ceremonyType, discipleData.id).toBundle(), null);
            PromoteDiscipleDialog promoteDiscipleDialog = this.promoteDialog;
            // The new listener replaces any earlier one, so only the most recently tapped ceremony
            // requirement gets the next result. Its last argument is 1 for BAPTISED, 0 for
            // DEDICATED and 2 for COMMISSIONED.
            promoteDiscipleDialog.promotionListener = new LevelCheckListener(levelRequirement, promoteDiscipleDialog, this.adapterHolder, view, this.requirements, 1);
        } else if (levelRequirement.getStringResId() == R.string.i18_disciple_level3_requirement4) {
            NavController findNavController2 = NavHostFragment.findNavController(this.promoteDialog);
            CeremonyType ceremonyType2 = CeremonyType.DEDICATED;
            DiscipleData discipleData2 = this.promoteDialog.disciple;
            if (discipleData2 == null) {
                NullChecks.throwUninitialized("disciple");
                throw null;
            }
            findNavController2.navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(ceremonyType2, discipleData2.id).toBundle(), null);
            PromoteDiscipleDialog promoteDiscipleDialog2 = this.promoteDialog;
            promoteDiscipleDialog2.promotionListener = new LevelCheckListener(levelRequirement, promoteDiscipleDialog2, this.adapterHolder, view, this.requirements, 0);
        } else if (levelRequirement.getStringResId() == R.string.i18_disciple_level5_requirement3) {
            NavController findNavController3 = NavHostFragment.findNavController(this.promoteDialog);
            CeremonyType ceremonyType3 = CeremonyType.COMMISSIONED;
            DiscipleData discipleData3 = this.promoteDialog.disciple;
            if (discipleData3 == null) {
                NullChecks.throwUninitialized("disciple");
                throw null;
            }
            findNavController3.navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(ceremonyType3, discipleData3.id).toBundle(), null);
            PromoteDiscipleDialog promoteDiscipleDialog3 = this.promoteDialog;
            promoteDiscipleDialog3.promotionListener = new LevelCheckListener(levelRequirement, promoteDiscipleDialog3, this.adapterHolder, view, this.requirements, 2);
        } else {
            // The model flag always flips. The view is toggled as a CheckBox only when the flag
            // argument is true; when it is false the view is left unchanged.
            levelRequirement.setChecked(!levelRequirement.isChecked());
            if (booleanValue) {
                ((CheckBox) view).toggle();
            }
            PromoteDiscipleDialog promoteDiscipleDialog4 = this.promoteDialog;
            int i = PromoteDiscipleDialog.DEFAULT_STEP;
            promoteDiscipleDialog4.getViewModel().refreshDisciple();
        }
        DialogPromoteDiscipleBinding fragmentEditBinding = this.promoteDialog.binding;
        if (fragmentEditBinding != null) {
            ((TextView) fragmentEditBinding.promotionView).setEnabled(PromoteDiscipleDialog.allRequirementsChecked(this.requirements));
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
