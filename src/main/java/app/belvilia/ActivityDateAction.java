/*
 * Runs one of two date actions for a disciple activity edited in ActivityDiscipleDialogFragment,
 * and variant picks which one runs when invoke is called. Variant 0 opens a DatePickerFragment
 * seeded with the current disciple's birth date and hands the picked date to ActivityDatePicked.
 * Any other variant removes the date from the activity, empties the date field and hides the clear
 * button. Both paths read the fragment's binding, so they must run while it is set.
 */
package app.belvilia;

import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import org.adventist.cear.my10.databinding.DialogDiscipleActivityBinding;
import app.disciple.DatePickerFragment;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment;
import ralleno.cear.my10.repository.model.DiscipleActivity;

import model.DiscipleData;

public final class ActivityDateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0: open the date picker, otherwise clear the chosen date
    public final int variant;
    public final ActivityDiscipleDialogFragment fragment;
    public final DiscipleActivity activity;

    /**
     * super(0) gives the arity of a no-argument function; variant, fragment and activity are fixed
     * here and read on every invoke.
     */
    public ActivityDateAction(ActivityDiscipleDialogFragment activityDiscipleDialogFragment, DiscipleActivity discipleActivity, int i) {
        super(0);
        this.variant = i;
        this.fragment = activityDiscipleDialogFragment;
        this.activity = discipleActivity;
    }

    @Override
    public final Object invoke() {
        DiscipleActivity activity = this.activity;
        ActivityDiscipleDialogFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                DialogDiscipleActivityBinding activityDialogBinding = fragment.binding;
                // When binding has not been set this throws UninitializedPropertyAccessException,
                // so the picker never opens without a dialog view; the throw null after it is
                // never reached.
                if (activityDialogBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getEditText can return null, so focus is cleared only when the layout actually
                // holds a field.
                EditText editText = ((TextInputLayout) activityDialogBinding.dateLayout).getEditText();
                if (editText != null) {
                    editText.clearFocus();
                }
                int pickerFlags = DatePickerFragment.DEFAULT_VALUE;
                // If no disciple is loaded, the picker is created with null in place of a birth
                // date.
                DiscipleData discipleData = (DiscipleData) fragment.getViewModel().currentDisciple.getValue();
                DatePickerFragment newDatePickerFragment = DatePickerFragment.newInstance(discipleData != null ? discipleData.birthDate : null);
                // The chosen date reaches the activity through ActivityDatePicked, which is given
                // both the fragment and the activity.
                newDatePickerFragment.listener = new ActivityDatePicked(fragment, activity);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                newDatePickerFragment.showSafely(childFragmentManager);
                return kotlin.Unit.INSTANCE;
            default:
                int flags = ActivityDiscipleDialogFragment.DEFAULT_VALUE;
                fragment.getViewModel().getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                // The model is cleared first, and then the field and the button are brought in
                // line with it; binding is read and checked again before each use.
                activity.setDate(null);
                DialogDiscipleActivityBinding activityDialogBinding2 = fragment.binding;
                if (activityDialogBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText2 = ((TextInputLayout) activityDialogBinding2.dateLayout).getEditText();
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                DialogDiscipleActivityBinding activityDialogBinding3 = fragment.binding;
                if (activityDialogBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so once there is no date the clear button disappears and takes
                // no space.
                activityDialogBinding3.dateClear.setVisibility(8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
