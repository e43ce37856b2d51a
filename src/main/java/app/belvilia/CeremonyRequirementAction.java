/*
 * Handles a tap on a progress requirement row, acting as the Function3 listener given to
 * RequirementViewHolder. For an ordinary requirement, the call flips it in the model, syncs the
 * check box if needed and refreshes the disciple. Three ceremony requirements, identified by their
 * string resources, are not flipped here. Instead the call opens the ceremony dialog for the
 * disciple and leaves a RequirementCheckedAction in the fragment's clickListener, which carries
 * the requirement, the current requirement list and the check box.
 */
package app.belvilia;

import android.view.View;
import android.widget.CheckBox;

import app.ceremony.state.CeremoniesDialogFragmentArgs;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import app.divider.ItemAdapter;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;
import ralleno.cear.my10.repository.model.LevelRequirement;

import java.util.ArrayList;

import model.DiscipleData;

import org.adventist.cear.my10.R;

public final class CeremonyRequirementAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final DiscipleProgressFragment holder;
    public final DiscipleData activityRequest;

    public CeremonyRequirementAction(DiscipleProgressFragment discipleProgressFragment, DiscipleData discipleData) {
        super(3);
        this.holder = discipleProgressFragment;
        this.activityRequest = discipleData;
    }

    @Override
    public final Object invoke(Object item, Object viewArg, Object toggleArg) {
        View view = (View) viewArg;
        boolean toggleView = (Boolean) toggleArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Items that are not a LevelRequirement, such as Level headers, are ignored.
        if (item instanceof LevelRequirement) {
            DiscipleProgressFragment discipleProgressFragment = this.holder;
            ItemAdapter itemAdapter = discipleProgressFragment.adapter;
            Iterable iterable = itemAdapter != null ? itemAdapter.items : null;
            // Fails with NullPointerException if the fragment has no adapter or the adapter has no
            // item list.
            kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
            // Only the requirement items are copied out, with headers dropped, and the copy is
            // what RequirementCheckedAction receives.
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                if (element instanceof LevelRequirement) {
                    arrayList.add(element);
                }
            }
            LevelRequirement levelRequirement = (LevelRequirement) item;
            int stringResId = levelRequirement.getStringResId();
            DiscipleData discipleData = this.activityRequest;
            // ceremony requirements are confirmed through the ceremony dialog instead of being toggled directly
            if (stringResId != R.string.i18_disciple_level3_requirement4) {
                if (stringResId != R.string.i18_disciple_level4_requirement4) {
                    if (stringResId != R.string.i18_disciple_level5_requirement3) {
                        levelRequirement.setChecked(!levelRequirement.isChecked());
                        // A title click passes true because it leaves the box untouched. A click
                        // on the box itself passes false because the box has already flipped its
                        // own state, and toggling it again would undo that.
                        if (toggleView) {
                            ((CheckBox) view).toggle();
                        }
                        discipleProgressFragment.getViewModel().refreshDisciple();
                    } else {
                        // Level 5 requirement 3 maps to COMMISSIONED with action variant 2; the
                        // branches below pair BAPTISED with 1 and DEDICATED with 0.
                        NavHostFragment.findNavController(discipleProgressFragment).navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(CeremonyType.COMMISSIONED, discipleData.id).toBundle(), null);
                        discipleProgressFragment.clickListener = new RequirementCheckedAction((LevelRequirement) item, discipleProgressFragment, arrayList, (CheckBox) view, 2);
                    }
                } else {
                    NavHostFragment.findNavController(discipleProgressFragment).navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(CeremonyType.BAPTISED, discipleData.id).toBundle(), null);
                    discipleProgressFragment.clickListener = new RequirementCheckedAction((LevelRequirement) item, discipleProgressFragment, arrayList, (CheckBox) view, 1);
                }
            } else {
                NavHostFragment.findNavController(discipleProgressFragment).navigate(R.id.discipleCeremonyDialog, new CeremoniesDialogFragmentArgs(CeremonyType.DEDICATED, discipleData.id).toBundle(), null);
                discipleProgressFragment.clickListener = new RequirementCheckedAction((LevelRequirement) item, discipleProgressFragment, arrayList, (CheckBox) view, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
