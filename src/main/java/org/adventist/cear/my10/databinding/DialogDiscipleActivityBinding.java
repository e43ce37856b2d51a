/*
 * Holds the disciple activity dialog's views under a CardView root: date and description inputs, a
 * date-clear icon, a rating group with bad, normal and good buttons, titles, dividers, and the
 * Update button. The class has no inflate or bind method and no null checks, so the caller must
 * find each view and pass all fourteen in constructor order.
 */
package org.adventist.cear.my10.databinding;

import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_disciple_activity, written as the generator would. */
public final class DialogDiscipleActivityBinding implements ViewBinding {
    private final CardView rootView;
    public final TextInputLayout dateLayout;
    public final ImageView dateClear;
    public final TextInputLayout descriptionLayout;
    public final TextView ratingTitle;
    public final TextView subtitle;
    public final TextView title;
    public final TextView updateButton;
    public final RadioButton badButton;
    public final View divider1;
    public final View divider2;
    public final RadioButton goodButton;
    public final RadioButton normalButton;
    public final RadioGroup ratingGroup;

    /**
     * Four TextViews (ratingTitle, subtitle, title, updateButton), three RadioButtons and two
     * Views share types here, so a swapped argument compiles and then drives the wrong view.
     */
    public DialogDiscipleActivityBinding(CardView rootView, TextInputLayout dateLayout, ImageView dateClear, TextInputLayout descriptionLayout, TextView ratingTitle, TextView subtitle, TextView title, TextView updateButton, RadioButton badButton, View divider1, View divider2, RadioButton goodButton, RadioButton normalButton, RadioGroup ratingGroup) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.dateClear = dateClear;
        this.descriptionLayout = descriptionLayout;
        this.ratingTitle = ratingTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.updateButton = updateButton;
        this.badButton = badButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.goodButton = goodButton;
        this.normalButton = normalButton;
        this.ratingGroup = ratingGroup;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
