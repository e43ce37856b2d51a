/*
 * Immutable MessageData value holding the texts, cancel flag and button callbacks for a message
 * dialog. Equality, hashing and toString cover all seven fields, so two instances match only when
 * every field, the two listener objects included, compares equal.
 */
package app.base;

import app.checks.NullChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogMessage extends MessageData {
    public final String message;
    public final Function0<Unit> negativeButtonListener;
    public final String negativeButtonText;
    /**
     * Boxed so that it can be null as well as TRUE or FALSE.
     */
    public final Boolean isCancellable;
    public final Function0<Unit> positiveButtonListener;
    public final String positiveButtonText;
    public final String title;


    /**
     * Arguments map in order to message, isCancellable, positive text, positive listener, negative
     * text and negative listener; none of them is checked for null.
     */
    public DialogMessage(String str, Boolean bool, String str2, Function0<Unit> function0, String str3, Function0<Unit> function02) {
        this.title = null;
        this.message = str;
        this.isCancellable = bool;
        this.positiveButtonText = str2;
        this.positiveButtonListener = function0;
        this.negativeButtonText = str3;
        this.negativeButtonListener = function02;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogMessage)) {
            return false;
        }
        DialogMessage dialogMessage = (DialogMessage) other;
        // Listeners are compared through their own equals, which for ordinary lambda objects is
        // identity, so messages built with separate lambdas do not match.
        return NullChecks.equalsNullSafe(this.title, dialogMessage.title) && NullChecks.equalsNullSafe(this.message, dialogMessage.message) && NullChecks.equalsNullSafe(this.isCancellable, dialogMessage.isCancellable) && NullChecks.equalsNullSafe(this.positiveButtonText, dialogMessage.positiveButtonText) && NullChecks.equalsNullSafe(this.positiveButtonListener, dialogMessage.positiveButtonListener) && NullChecks.equalsNullSafe(this.negativeButtonText, dialogMessage.negativeButtonText) && NullChecks.equalsNullSafe(this.negativeButtonListener, dialogMessage.negativeButtonListener);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Each field's hash counts as 0 when the field is null; the running total is multiplied by
        // 31 before the next field is added, starting with title. With only message = "a" set, the
        // result is 97 * 31^5 = 2777027647, which wraps to -1517939649 in an int.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isCancellable;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.positiveButtonText;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Function0<Unit> function0 = this.positiveButtonListener;
        int iHashCode5 = (iHashCode4 + (function0 == null ? 0 : function0.hashCode())) * 31;
        String str4 = this.negativeButtonText;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Function0<Unit> function02 = this.negativeButtonListener;
        return iHashCode6 + (function02 != null ? function02.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DialogMessage(title=" + this.title + ", message=" + this.message + ", isCancellable=" + this.isCancellable + ", positiveButtonText=" + this.positiveButtonText + ", positiveButtonListener=" + this.positiveButtonListener + ", negativeButtonText=" + this.negativeButtonText + ", negativeButtonListener=" + this.negativeButtonListener + ")";
    }
}
