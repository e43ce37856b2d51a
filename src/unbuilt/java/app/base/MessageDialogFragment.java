package app.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import ralleno.localization.i18n.I18n;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

import r2.j0_2;

public final class MessageDialogFragment extends BaseDialogFragment {

    public final za.d_2 i18n = j0_2.t(LazyThreadSafetyMode.SYNCHRONIZED, new n9.b_2(this, 15));
    public String message;
    public lb.a_2 negativeButtonListener;
    public String negativeButtonText;
    public Boolean isCancellable;
    public lb.a_2 positiveButtonListener;
    public String positiveButtonText;
    public String title;

    public static final int DEFAULT_INDEX = 0;

    public MessageDialogFragment() {
        super(0);
    }

    @Override
    public final Dialog k() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        // Only an explicit FALSE blocks cancelling; a null isCancellable counts as cancellable.
        builder.setCancelable(!va.d_2.f(this.isCancellable, Boolean.FALSE));
        if (!TextUtils.isEmpty(this.title)) {
            builder.setTitle(this.title);
        }
        builder.setMessage(this.message);
        String str = this.positiveButtonText;
        // A null or empty positive text falls back to the translated close label, so a positive
        // button is always added.
        String translate = TextUtils.isEmpty(str) ? ((I18n) this.i18n.getValue()).t(getString(R.string.i18n_common_close)) : str;
        builder.setPositiveButton(translate, new DialogButtonListener(this, 0));
        // The negative button needs both a listener and non-empty text; missing either leaves it
        // out.
        if (this.negativeButtonListener != null && !TextUtils.isEmpty(this.negativeButtonText)) {
            builder.setNegativeButton(this.negativeButtonText, new DialogButtonListener(this, 1));
        }
        AlertDialog create = builder.create();
        // The same null-as-true rule is applied again to the created dialog, including touches
        // outside it.
        create.setCanceledOnTouchOutside(!va.d_2.f(this.isCancellable, Boolean.FALSE));
        create.setCancelable(!va.d_2.f(this.isCancellable, Boolean.FALSE));
        boolean cancelable = this.n = !va.d_2.f(this.isCancellable, Boolean.FALSE);
        Dialog dialog = this.w;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return create;
    }
}
