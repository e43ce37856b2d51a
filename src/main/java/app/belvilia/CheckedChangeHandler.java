/*
 * Reacts to checked-state changes in one of two ways, chosen by kind. With kind 0, the rating
 * radio button that became checked is mapped to GOOD, NORMAL or BAD and set on the activity
 * object. With any other kind, the new checked state becomes the prayer's high-priority flag, and
 * the prayer is passed to the details fragment's view model to update. The two untyped fields are
 * cast on each call to the types that kind needs.
 */
package app.belvilia;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment;
import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;
import ralleno.cear.my10.repository.enums.DiscipleActivityRating;
import ralleno.cear.my10.repository.model.DiscipleActivity;

import org.adventist.cear.my10.databinding.DialogDiscipleActivityBinding;

import model.Prayer;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the activity rating branch; any other value selects the prayer priority branch.
     */
    public final int kind;
    /**
     * For kind 0, first must be the ActivityDiscipleDialogFragment and second the
     * DiscipleActivity. For other kinds, first must be the Prayer and second the
     * DetailsPrayerFragment. The casts throw ClassCastException when they do not match.
     */
    public final Object first, second;

    public CheckedChangeHandler(int i, Object fragment, Object dActivity) {
        kind = i;
        first = fragment;
        second = dActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object first = this.first;
        Object second = this.second;

        int kind = this.kind;
        int i, id;

        int rbGood_id;

        int rbNormal_id;
        RadioButton rb_normal;

        int rbBad_id;
        RadioButton rb_bad;

        DiscipleActivityRating rating;
        switch (kind) {

            case 0: // Rating radio buttons of the activity dialog
                // Only the button that became checked sets the rating; the one unchecked at the
                // same time is skipped.
                if (!isChecked) {
                    break;
                }
                id = buttonView.getId();
                // The dialog's binding is read again before each button comparison and throws when
                // unset.
                ActivityDiscipleDialogFragment f_dialog = (ActivityDiscipleDialogFragment) first;
                DiscipleActivity activity = (DiscipleActivity) second;

                int d = ActivityDiscipleDialogFragment.DEFAULT_VALUE;
                DialogDiscipleActivityBinding binding = f_dialog.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked button's id is compared with the good, normal and bad button ids in
                // that order. An id matching none of them still yields GOOD.
                rbGood_id = ((RadioButton) (binding.goodButton)).getId();

                if (id == rbGood_id) {
                    rating = DiscipleActivityRating.GOOD;
                }
                else {
                    binding = f_dialog.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    rb_normal = ((RadioButton) (binding.normalButton));
                    rbNormal_id = rb_normal.getId();
                    if (id == rbNormal_id) {
                        rating = DiscipleActivityRating.NORMAL;
                    }
                    else {
                        binding = f_dialog.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        rb_bad = ((RadioButton) (binding.badButton));
                        rbBad_id = rb_bad.getId();
                        if (id == rbBad_id) {
                            rating = DiscipleActivityRating.BAD;
                        }
                        else {
                            rating = DiscipleActivityRating.GOOD;
                        }
                    }
                }

                f_dialog.getViewModel().getClass();

                activity.setRating(rating);
                break;

            default: // Priority toggle of a prayer
                Prayer prayerEntity = (Prayer) first;
                DetailsPrayerFragment f = (DetailsPrayerFragment) second;
                i = DetailsPrayerFragment.DEFAULT_VALUE;

                // The flag is written on the prayer before updatePrayer, so the update receives
                // the new state.
                prayerEntity.isHighPriority = isChecked;
                f.getViewModel().updatePrayer(prayerEntity);
        }

    }
}
