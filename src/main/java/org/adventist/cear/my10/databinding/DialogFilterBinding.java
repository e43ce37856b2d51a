/*
 * Holds the filter dialog's views under a ConstraintLayout root: a radio group of type buttons
 * (all, community, connect, pray, study), a seek bar with four period labels (week, month, year,
 * all), a title, and cancel and filter texts. It looks nothing up and checks nothing; the caller
 * supplies all eighteen views in parameter order.
 */
package org.adventist.cear.my10.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_filter, written as the generator would. */
public final class DialogFilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView activityDialogTitle;
    public final TextView activityDialogType;
    public final TextView activityStatDialogCancel;
    public final TextView activityStatDialogFilter;
    public final TextView allPeriod;
    public final RadioGroup filterRadiogroup;
    public final TextView monthPeriod;
    public final TextView periodTitle;
    public final RadioButton radioButtonAll;
    public final RadioButton radioButtonCommunity;
    public final RadioButton radioButtonConnect;
    public final RadioButton radioButtonPray;
    public final RadioButton radioButtonStudy;
    public final SeekBar seekBar;
    /**
     * type is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group type;
    public final TextView weekPeriod;
    public final TextView yearPeriod;

    /**
     * Parameters follow alphabetical field order, not screen order. With nine TextViews and five
     * RadioButtons, a misplaced argument still compiles.
     */
    public DialogFilterBinding(ConstraintLayout rootView, TextView activityDialogTitle, TextView activityDialogType, TextView activityStatDialogCancel, TextView activityStatDialogFilter, TextView allPeriod, RadioGroup filterRadiogroup, TextView monthPeriod, TextView periodTitle, RadioButton radioButtonAll, RadioButton radioButtonCommunity, RadioButton radioButtonConnect, RadioButton radioButtonPray, RadioButton radioButtonStudy, SeekBar seekBar, Group type, TextView weekPeriod, TextView yearPeriod) {
        this.rootView = rootView;
        this.activityDialogTitle = activityDialogTitle;
        this.activityDialogType = activityDialogType;
        this.activityStatDialogCancel = activityStatDialogCancel;
        this.activityStatDialogFilter = activityStatDialogFilter;
        this.allPeriod = allPeriod;
        this.filterRadiogroup = filterRadiogroup;
        this.monthPeriod = monthPeriod;
        this.periodTitle = periodTitle;
        this.radioButtonAll = radioButtonAll;
        this.radioButtonCommunity = radioButtonCommunity;
        this.radioButtonConnect = radioButtonConnect;
        this.radioButtonPray = radioButtonPray;
        this.radioButtonStudy = radioButtonStudy;
        this.seekBar = seekBar;
        this.type = type;
        this.weekPeriod = weekPeriod;
        this.yearPeriod = yearPeriod;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
