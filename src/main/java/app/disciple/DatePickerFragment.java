/*
 * Shows a date-picker dialog that opens on a date passed through the arguments bundle and reports
 * the chosen day to a callback. newInstance stores the date under "date", onAttach reads it into
 * selectedDate, and onCreateDialog seeds the picker from that field. The arguments must therefore
 * be set before the fragment attaches. onDateSet turns the picked year, month and day into a Date
 * for listener.
 */
package app.disciple;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import app.base.BaseDialogFragment;
import app.checks.NullChecks;

import ralleno.localization.i18n.I18n;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;


import org.adventist.cear.my10.R;

public final class DatePickerFragment extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy i18n;
    /**
     * Receives the picked Date. It lives only in this object, not in the arguments bundle.
     */
    public Function1 listener;
    public Date selectedDate;

    public DatePickerFragment() {
        super(0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        i18n = KoinJavaComponent.inject(I18n.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar instance = Calendar.getInstance();
        Date selectedDate = this.selectedDate;
        // With no date the calendar keeps the current moment, so the picker opens on today.
        if (selectedDate != null) instance.setTime(selectedDate);
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so March gives
        // 2, which is the form DatePickerDialog expects.
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        DatePickerDialog datePickerDialog2 = new DatePickerDialog(this.requireActivity(), R.style.DatePickerDialogStyle, this, i, i2, i3);
        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        I18n i18n = (I18n) this.i18n.getValue();
        String string = this.getString(R.string.i18_common_cancel);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        // -2 is the negative-button slot. Its handler only dismisses the dialog, so no date
        // reaches the listener on cancel.
        datePickerDialog2.setButton(-2, i18n.t(string), new DialogDismissListener(0));
        return datePickerDialog2;
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter("context", context);
        super.onAttach(context);
        if (this.getArguments() != null) {
            Bundle requireArguments = this.requireArguments();
            NullChecks.checkNotNullExpressionValue("requireArguments(...)", requireArguments);
            Serializable object;
            // API 33 adds the typed getSerializable. Older versions keep the raw value only when
            // it is a Date, so a value of another type becomes null and the picker opens on today.
            if (Build.VERSION.SDK_INT >= 33) {
                object = requireArguments.getSerializable("date", Date.class);
            } else {
                Serializable object2 = requireArguments.getSerializable("date");
                object = (Date) (object2 instanceof Date ? object2 : null);
            }
            selectedDate = (Date) object;
        }
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        NullChecks.checkNotNullParameter("datePicker", datePicker);
        Calendar instance = Calendar.getInstance();
        // Calendar.set leaves the time-of-day fields as they were, so the Date carries the picked
        // day with the clock time of this call.
        instance.set(i, i2, i3);
        // With no listener, the pick is only logged and otherwise lost.
        if (listener == null) {
            Timber.d("Need to set datePickListener for the dialog");
        }
        if (listener != null) {
            Date date2 = instance.getTime();
            NullChecks.checkNotNullExpressionValue("getTime(...)", date2);
            listener.invoke(date2);
        }
    }

    /**
     * A picker that opens on date, or on today when date is null.
     */
    public static DatePickerFragment newInstance(Date date) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("date", date);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onDestroy() {
        listener = null;
        super.onDestroy();
    }
}
