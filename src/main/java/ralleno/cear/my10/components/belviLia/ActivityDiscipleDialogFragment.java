/*
 * Shows a card-style dialog for recording one disciple activity (study, fellowship or connect) and
 * ties its fields to the matching activity object of the view model's current disciple.
 * onCreateView inflates the layout, checks each required child view and builds the binding that
 * the other methods read, so it must run first. onViewCreated localizes the texts for the activity
 * type from the navigation args and fills the fields from the stored activity. It then copies any
 * set arg values onto that activity, attaches listeners that share the same object, and lets the
 * args override the shown values. The update button is enabled only while both the description and
 * date fields hold text.
 */
package ralleno.cear.my10.components.belviLia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import app.checks.NullChecks;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.LazyKt;

import org.adventist.cear.my10.databinding.DialogDiscipleActivityBinding;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.enums.DiscipleActivityRating;
import ralleno.cear.my10.repository.enums.DiscipleActivityType;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.DiscipleActivityUIData;

import org.koin.java.KoinJavaComponent;
import app.disciple.OwnerProviderLambda;

import app.belvilia.ActivityDateAction;
import app.belvilia.ActivityFieldTextWatcher;
import app.belvilia.CheckedChangeHandler;
import app.belvilia.DiscipleActivityArgs;
import app.belvilia.BelviLiaViewModel;
import app.belvilia.EditorActionListener;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import listeners.FocusChangeHandler;

import model.DiscipleData;

import app.belvilia.ActivitySaveAction;

import org.adventist.cear.my10.R;

import app.disciple.ui.LazyInitFactory;

import app.util.ListUtils;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Dialog for all activities of disciple.
 *
 * Use this dialog to record Study/Fellowship/Connect activity for disciple.
 */
public final class ActivityDiscipleDialogFragment extends DialogFragment {
    /**
     * Zero serves as the "not set" date in the args, as the empty length in the checks, and as the
     * int first argument handed to several listener classes.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; onViewCreated, updateSubmitButtonState and onDismiss all dereference
     * it, so they rely on that having run.
     */
    public DialogDiscipleActivityBinding binding;
    /**
     * Resolved on the first getViewModel call through LazyInitFactory; LazyThreadSafetyMode.NONE
     * means that first access takes no lock, so it is not guarded across threads.
     */
    public final Lazy viewModel;
    public final Lazy i18n;
    /**
     * Reads the fragment's arguments into DiscipleActivityArgs on the first getArgs call.
     */
    public final NavArgsLazy args;

    public final DiscipleActivityArgs getArgs() {
        return (DiscipleActivityArgs) args.getValue();
    }

    public final I18n getI18n() {
        return (I18n) i18n.getValue();
    }

    public final BelviLiaViewModel getViewModel() {
        return (BelviLiaViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a CardView, since it is cast to one when the binding is built.
        View root = inflater.inflate(R.layout.dialog_disciple_activity, container);

        // Each required child is looked up in turn; the first missing one is reported below
        int missingId;
        // The labeled block lets any missing view jump straight to the throw after it; missingId
        // holds the ID last tried, so the message names the first absent view.
        lookup:
        {
            missingId = R.id.activity_dialog_date;
            TextInputLayout dateLayout = (TextInputLayout) ViewBindings.findChildViewById(root, missingId);
            if (dateLayout == null) break lookup;
            missingId = R.id.activity_dialog_date_clear;
            ImageView dateClear = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (dateClear == null) break lookup;
            missingId = R.id.activity_dialog_description;
            TextInputLayout descriptionLayout = (TextInputLayout) ViewBindings.findChildViewById(root, missingId);
            if (descriptionLayout == null) break lookup;
            missingId = R.id.activity_dialog_rating_title;
            TextView ratingTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (ratingTitle == null) break lookup;
            missingId = R.id.activity_dialog_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subtitle == null) break lookup;
            missingId = R.id.activity_dialog_title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (title == null) break lookup;
            missingId = R.id.activity_dialog_update;
            TextView updateButton = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (updateButton == null) break lookup;
            missingId = R.id.activity_rating_bad;
            RadioButton badButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (badButton == null) break lookup;
            missingId = R.id.activity_rating_divider1;
            View divider1 = ViewBindings.findChildViewById(root, missingId);
            if (divider1 == null) break lookup;
            missingId = R.id.activity_rating_divider2;
            View divider2 = ViewBindings.findChildViewById(root, missingId);
            if (divider2 == null) break lookup;
            missingId = R.id.activity_rating_good;
            RadioButton goodButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (goodButton == null) break lookup;
            missingId = R.id.activity_rating_normal;
            RadioButton normalButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
            if (normalButton == null) break lookup;
            missingId = R.id.activity_rating_rg;
            RadioGroup ratingGroup = (RadioGroup) ViewBindings.findChildViewById(root, missingId);
            if (ratingGroup == null) break lookup;

            CardView cardRoot = (CardView) root;
            binding = new DialogDiscipleActivityBinding(cardRoot, dateLayout, dateClear, descriptionLayout, ratingTitle, subtitle, title,
                    updateButton, badButton, divider1, divider2, goodButton, normalButton, ratingGroup);
            // getDialog can be null, for example when the fragment is not shown as a dialog, so
            // both the dialog and its window are checked.
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // A color of 0 is fully transparent, so the window's own background is hidden
                    // and only the card is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }

            return root;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Texts of the dialog depend on the activity type passed in the args
        DiscipleActivityType activityType = getArgs().activityType;
        // Maps the type to string resource IDs; each is loaded with getString and then passed
        // through I18n.t before display.
        DiscipleActivityUIData activityUIData = DiscipleActivityUIData.Companion.getActivityUIDataForType(activityType);

        binding.title.setText(getI18n().t(getString(activityUIData.getTitle())));
        binding.subtitle.setText(getI18n().t(getString(activityUIData.getSubtitle())));
        binding.ratingTitle.setText(getI18n().t(getString(activityUIData.getRatingTitle())));
        TextView updateButton = (TextView) binding.updateButton;
        String updateTitle = getString(activityUIData.getUpdateButtonTitle());
        updateButton.setText(getI18n().t(updateTitle));

        TextInputLayout inputLayout = (TextInputLayout) binding.descriptionLayout;
        String hint = getString(activityUIData.getDescriptionHint());
        inputLayout.setHint(getI18n().t(hint));

        inputLayout = (TextInputLayout) binding.dateLayout;
        hint = getString(activityUIData.getDateHint());
        inputLayout.setHint(getI18n().t(hint));

        // Fill the input fields with the activity stored on the current disciple
        DiscipleActivityType activityType1 = getArgs().activityType;
        // Null when the view model has no current disciple; the fields then keep their layout
        // defaults, and the next block attaches no listeners either.
        DiscipleData currentDisciple = getViewModel().getCurrentDisciple();
        if (currentDisciple != null) {
            // Example: for STUDY this is the disciple's oldestActivity, as chosen in
            // findActivityForType.
            DiscipleActivity discipleActivity = findActivityForType(currentDisciple, activityType1);
            TextView descriptionText = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionText != null) {
                descriptionText.setText(discipleActivity.getDescription());
            }
            EditText descriptionEdit = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionEdit != null) {
                // Puts the cursor after the last character, e.g. at 5 for a five-character
                // description.
                descriptionEdit.setSelection(discipleActivity.getDescription().length());
            }
            TextView t = ((TextInputLayout) binding.dateLayout).getEditText();
            if (t != null) {
                String formattedDate = "";
                // A null date leaves the field empty, which keeps the update button disabled in
                // updateSubmitButtonState.
                if (discipleActivity.getDate() != null)
                    formattedDate = ListUtils.formatDate(discipleActivity.getDate(), getI18n());
                t.setText(formattedDate);
            }
            if (discipleActivity.getDate() != null) {
                // 0 is View.VISIBLE; the clear icon is shown only when there is a stored date to
                // clear.
                binding.dateClear.setVisibility(0);
            }

            // Any rating besides these three leaves the radio group as it is.
            switch (discipleActivity.getRating()) {
                case BAD:
                    ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.badButton).getId());
                    break;
                case GOOD:
                    ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.goodButton).getId());
                    break;
                case NORMAL:
                    ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.normalButton).getId());
            }
        }

        // Here are set the args' values on the activity and the listeners for the input fields
        DiscipleActivityType activityType2 = getArgs().activityType;
        DiscipleData currentDisciple1 = getViewModel().getCurrentDisciple();
        if (currentDisciple1 != null) {
            // Same object as in the block above, so the args and later listener edits land on the
            // disciple's own stored activity.
            DiscipleActivity discipleActivity = findActivityForType(currentDisciple1, activityType2);
            // Only set arguments replace the stored text and date: an empty description or a 0 date
            // keeps what the activity holds.
            if (getArgs().activityDescription.length() > 0) discipleActivity.setDescription(getArgs().activityDescription);
            if (getArgs().activityDate != DEFAULT_VALUE) discipleActivity.setDate(new Date(getArgs().activityDate));
            // Unlike the text and date, the rating is copied from the args unconditionally.
            discipleActivity.setRating(getArgs().activityRating);

            TextView descriptionText = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionText != null) {
                // Attached before the args' description is written below, so that later setText
                // also reaches this watcher.
                descriptionText.addTextChangedListener(new ActivityFieldTextWatcher(DEFAULT_VALUE, this, discipleActivity));
            }
            TextView descriptionAction = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionAction != null) {
                descriptionAction.setOnEditorActionListener(new EditorActionListener());
            }
            View descriptionFocus = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionFocus != null) {
                descriptionFocus.setOnFocusChangeListener(new FocusChangeHandler(2, this));
            }

            EditText dateText = ((TextInputLayout) binding.dateLayout).getEditText();
            if (dateText != null) {
                // The date field and the clear icon share ActivityDateAction with the same
                // activity and differ only in the int passed: 0 here, 1 for the clear icon.
                NullChecks.setDebouncedClickListener(dateText, new ActivityDateAction(this, discipleActivity, DEFAULT_VALUE));
            }
            ((RadioButton) binding.goodButton).setOnCheckedChangeListener(new CheckedChangeHandler(DEFAULT_VALUE, this, discipleActivity));
            ((RadioButton) binding.normalButton).setOnCheckedChangeListener(new CheckedChangeHandler(DEFAULT_VALUE, this, discipleActivity));
            ((RadioButton) binding.badButton).setOnCheckedChangeListener(new CheckedChangeHandler(DEFAULT_VALUE, this, discipleActivity));
            // Unlike the other listeners, the save action also receives the activity type.
            NullChecks.setDebouncedClickListener((TextView) binding.updateButton, new ActivitySaveAction(this, discipleActivity, activityType2));
            NullChecks.setDebouncedClickListener(binding.dateClear, new ActivityDateAction(this, discipleActivity, 1));
        }

        // Args win over the stored values shown above: a non-empty description or non-zero date
        // replaces the field text. Example: an activityDate of 0 keeps the stored date's text.
        if (getArgs().activityDescription.length() > 0) {
            TextView descriptionText = ((TextInputLayout) binding.descriptionLayout).getEditText();
            if (descriptionText != null) {
                descriptionText.setText(getArgs().activityDescription);
            }
        }
        if (getArgs().activityDate != DEFAULT_VALUE) {
            Date date = new Date(getArgs().activityDate);
            TextView dateText = ((TextInputLayout) binding.dateLayout).getEditText();
            if (dateText != null) {
                dateText.setText(ListUtils.formatDate(date, getI18n()));
            }
        }

        // Runs even without a current disciple, so an arg rating of BAD, GOOD or NORMAL is shown
        // either way.
        switch (getArgs().activityRating) {
            case BAD:
                ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.badButton).getId());
                break;
            case GOOD:
                ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.goodButton).getId());
                break;
            case NORMAL:
                ((RadioGroup) binding.ratingGroup).check(((RadioButton) binding.normalButton).getId());
        }

        // Evaluated last, once all field texts are in place.
        this.updateSubmitButtonState();
    }

    /**
     * Enables the update button only when both description and date are filled in.
     */
    public final void updateSubmitButtonState() {
        TextView dialogSubmitBtn;
        EditText descriptionEdit = ((TextInputLayout) binding.descriptionLayout).getEditText();
        CharSequence descriptionText = descriptionEdit != null ? descriptionEdit.getText() : null;
        // A missing EditText counts as empty, the same as zero-length text.
        boolean isDescEmpty = descriptionText == null || descriptionText.length() == DEFAULT_VALUE;
        EditText dateEdit = ((TextInputLayout) binding.dateLayout).getEditText();
        CharSequence dateText = dateEdit != null ? dateEdit.getText() : null;
        boolean isDateEmpty = dateText == null || dateText.length() == DEFAULT_VALUE;
        // Example: a description of "Met for prayer" with an empty date field gives enable false.
        boolean enable = !isDescEmpty && !isDateEmpty;

        dialogSubmitBtn = (TextView) binding.updateButton;
        dialogSubmitBtn.setEnabled(enable);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Drops focus from the description field before the dismiss goes on to DialogFragment, so
        // its focus listener sees the change.
        View descriptionEdit = ((TextInputLayout) binding.descriptionLayout).getEditText();
        if (descriptionEdit != null) {
            descriptionEdit.clearFocus();
        }
        super.onDismiss(dialog);
    }

    /**
     * CONNECT maps to latestActivity, FELLOWSHIP to previousActivity and STUDY to oldestActivity;
     * the caller gets the disciple's own field value, and any other type throws
     * NoWhenBranchMatchedException.
     */
    public static DiscipleActivity findActivityForType(DiscipleData disciple, DiscipleActivityType activityType) {
        return switch (activityType) {
            case CONNECT -> disciple.latestActivity;
            case FELLOWSHIP -> disciple.previousActivity;
            case STUDY -> disciple.oldestActivity;
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    /**
     * Only sets up lazy holders for the view model, I18n and args; nothing is resolved until their
     * getters run from onViewCreated on.
     */
    public ActivityDiscipleDialogFragment() {
        OwnerProviderLambda ownerProducer = new OwnerProviderLambda(this, 4);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, ownerProducer, 1));
        this.i18n = KoinJavaComponent.inject(I18n.class);
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DiscipleActivityArgs.class), new OwnerProviderLambda(this, 3));
    }

}
