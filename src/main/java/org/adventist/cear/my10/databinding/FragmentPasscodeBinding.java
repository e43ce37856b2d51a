/*
 * Builds typed access to the passcode layout's views from an inflated root. bind looks up each
 * required ID in a fixed order and fails on the first missing one. It then casts the found views
 * by position and passes them to the private constructor. getRoot returns the root bind was given.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.adventist.cear.my10.R;

/** View binding of layout fragment_passcode. */
public final class FragmentPasscodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView passcodeActionButtonTv;
    public final EditText passcodeChar1Et;
    public final EditText passcodeChar2Et;
    public final EditText passcodeChar3Et;
    public final EditText passcodeChar4Et;
    public final LinearLayout passcodeCharLl;
    public final TextView passcodeDescriptionTv;
    public final Toolbar passcodeTb;

    /**
     * Private, so bind is the only way to get an instance, and every instance has passed the
     * lookup of all required IDs.
     */
    private FragmentPasscodeBinding(LinearLayout rootView, TextView passcodeActionButtonTv, EditText passcodeChar1Et,
            EditText passcodeChar2Et, EditText passcodeChar3Et, EditText passcodeChar4Et, LinearLayout passcodeCharLl,
            TextView passcodeDescriptionTv, Toolbar passcodeTb) {
        this.rootView = rootView;
        this.passcodeActionButtonTv = passcodeActionButtonTv;
        this.passcodeChar1Et = passcodeChar1Et;
        this.passcodeChar2Et = passcodeChar2Et;
        this.passcodeChar3Et = passcodeChar3Et;
        this.passcodeChar4Et = passcodeChar4Et;
        this.passcodeCharLl = passcodeCharLl;
        this.passcodeDescriptionTv = passcodeDescriptionTv;
        this.passcodeTb = passcodeTb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPasscodeBinding bind(View rootView) {
        // The index in this array fixes the cast below: index 0 is the action button TextView, 1
        // to 4 are the four character fields, 5 is their LinearLayout, 6 is the description and 7
        // is the toolbar. Reordering one list without the other casts views to the wrong type.
        int[] ids = {R.id.passcode_action_button_tv, R.id.passcode_char1_et, R.id.passcode_char2_et, R.id.passcode_char3_et,
                R.id.passcode_char4_et, R.id.passcode_char_ll, R.id.passcode_description_tv, R.id.passcode_tb};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches within rootView's children. A null result throws at once,
            // so if a layout lacks both char2 and char4, only char2's resource name appears in the
            // message.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a LinearLayout, or a found view of the wrong class, fails here with a
        // ClassCastException rather than the NullPointerException above.
        return new FragmentPasscodeBinding((LinearLayout) rootView, (TextView) views[0], (EditText) views[1], (EditText) views[2],
                (EditText) views[3], (EditText) views[4], (LinearLayout) views[5], (TextView) views[6], (Toolbar) views[7]);
    }
}
