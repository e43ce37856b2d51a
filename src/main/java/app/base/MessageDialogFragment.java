/*
 * Dialog fragment that builds an AlertDialog from its public fields, which must be set before the
 * dialog is created because onCreateDialog reads them once. Both buttons call back through
 * DialogButtonListener, which reads the listener fields at click time, and an injected I18n
 * supplies the default button label.
 */
package app.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import ralleno.localization.i18n.I18n;


import org.adventist.cear.my10.R;

import kotlin.Lazy;

import app.checks.NullChecks;

import static org.koin.java.KoinJavaComponent.inject;

public final class MessageDialogFragment extends BaseDialogFragment {

    public final Lazy<I18n> i18n = inject(I18n.class);
    public String message;
    public kotlin.jvm.functions.Function0<kotlin.Unit> negativeButtonListener;
    public String negativeButtonText;
    public Boolean isCancellable;
    public kotlin.jvm.functions.Function0<kotlin.Unit> positiveButtonListener;
    public String positiveButtonText;
    public String title;

    public static final int DEFAULT_INDEX = 0;

    public MessageDialogFragment() {
        super(0);
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        // Only an explicit Boolean.FALSE makes the dialog non-cancelable; null and TRUE both leave
        // it cancelable.
        builder.setCancelable(!NullChecks.equalsNullSafe(this.isCancellable, Boolean.FALSE));
        if (!TextUtils.isEmpty(this.title)) {
            builder.setTitle(this.title);
        }
        builder.setMessage(this.message);
        String str = this.positiveButtonText;
        // A null or empty positive text falls back to the i18n_common_close string passed through
        // I18n.t, so a positive button is always present.
        String translate = TextUtils.isEmpty(str) ? this.i18n.getValue().t(getString(R.string.i18n_common_close)) : str;
        builder.setPositiveButton(translate, new DialogButtonListener(this, 0));
        // The negative button is added only when both a listener and a non-empty text are set.
        if (this.negativeButtonListener != null && !TextUtils.isEmpty(this.negativeButtonText)) {
            builder.setNegativeButton(this.negativeButtonText, new DialogButtonListener(this, 1));
        }
        AlertDialog create = builder.create();
        create.setCanceledOnTouchOutside(!NullChecks.equalsNullSafe(this.isCancellable, Boolean.FALSE));
        create.setCancelable(!NullChecks.equalsNullSafe(this.isCancellable, Boolean.FALSE));
        // The fragment's own flag is set as well, because DialogFragment applies its cancelable
        // setting to the dialog it hosts.
        setCancelable(!NullChecks.equalsNullSafe(this.isCancellable, Boolean.FALSE));
        return create;
    }
}
