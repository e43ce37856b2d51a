/*
 * Lists the passcode screen modes, each bundling four resource ids: title, subtitle text, action
 * button label and color state list. Add and change modes share title and subtitle but differ in
 * the action label. ENTER_PASSCODE and ENTER_PASSCODE_NO_TOUCH_ID differ only in that label, the
 * cancel text replacing the touch text. Every constant uses the same color selector.
 */
package ralleno.cear.my10.components.passcode;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import org.adventist.cear.my10.R;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ScreenState {
    ADD_PASSCODE(R.string.i18n_passcode_add_title, R.string.i18n_passcode_add_subtitle, R.string.i18n_passcode_cancel, R.color.selector_action_text_blue),
    REENTER_PASSCODE(R.string.i18n_passcode_repeat_title, R.string.i18n_passcode_repeat_subtitle, R.string.i18n_passcode_cancel, R.color.selector_action_text_blue),
    /**
     * Uses the same action label as ENTER_PASSCODE but its own title and subtitle.
     */
    ENTER_RESET_PASSCODE(R.string.i18n_passcode_change_title_android, R.string.i18n_passcode_change_subtitle_android, R.string.i18n_passcode_enter_touch, R.color.selector_action_text_blue),
    CHANGE_PASSCODE(R.string.i18n_passcode_add_title, R.string.i18n_passcode_add_subtitle, R.string.i18n_passcode_change_cancel_android, R.color.selector_action_text_blue),
    REENTER_CHANGE_PASSCODE(R.string.i18n_passcode_repeat_title, R.string.i18n_passcode_repeat_subtitle, R.string.i18n_passcode_change_cancel_android, R.color.selector_action_text_blue),
    ENTER_PASSCODE(R.string.i18n_passcode_enter_title, R.string.i18n_passcode_enter_subtitle, R.string.i18n_passcode_enter_touch, R.color.selector_action_text_blue),
    ENTER_PASSCODE_NO_TOUCH_ID(R.string.i18n_passcode_enter_title, R.string.i18n_passcode_enter_subtitle, R.string.i18n_passcode_cancel, R.color.selector_action_text_blue);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int actionButtonResId;
    private final int colorStateListResId;
    private final int descriptionResId;
    private final int titleResId;

    /**
     * Argument order is title, description, action, color, which differs from the field
     * declaration order above. Swapping two would silently show the wrong text, since all are
     * ints.
     */
    private ScreenState(int titleResId, int descriptionResId, int actionButtonResId, int colorStateListResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.actionButtonResId = actionButtonResId;
        this.colorStateListResId = colorStateListResId;
    }

    public final int getActionButtonResId() {
        return this.actionButtonResId;
    }

    public final int getColorStateListResId() {
        return this.colorStateListResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
