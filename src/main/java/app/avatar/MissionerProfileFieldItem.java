/*
 * Immutable value that ties one profile field type to three ints: the id of its input layout, the
 * error message passed to the fragment's translate, and the id of its error icon. The fragment
 * callback searches a list of these by field type to find which layout gets the error text and
 * which icon to show. The text watcher reads only fieldType. Equality and hashing cover all four
 * members, so two items with the same ids and type count as the same entry.
 */
package app.avatar;

import ralleno.cear.my10.components.profile.MissionerProfileField$MissionerProfileFieldType;

import app.checks.NullChecks;

public final class MissionerProfileFieldItem {
    public final int input;
    public final int errorMessage;
    public final int errorIcon;
    public final MissionerProfileField$MissionerProfileFieldType fieldType;

    public MissionerProfileFieldItem(int input, int errorMessage, int errorIcon, MissionerProfileField$MissionerProfileFieldType missionerProfileFieldType) {
        // fieldType must be non-null, since hashCode calls fieldType.hashCode() without a check.
        NullChecks.checkNotNullParameter("fieldType", missionerProfileFieldType);
        this.input = input;
        this.errorMessage = errorMessage;
        this.errorIcon = errorIcon;
        this.fieldType = missionerProfileFieldType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionerProfileFieldItem)) {
            return false;
        }
        MissionerProfileFieldItem missionerProfileFieldItem = (MissionerProfileFieldItem) obj;
        if (this.input != missionerProfileFieldItem.input) {
            return false;
        }
        if (this.errorMessage != missionerProfileFieldItem.errorMessage) {
            return false;
        }
        if (this.errorIcon != missionerProfileFieldItem.errorIcon) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough.
        return this.fieldType == missionerProfileFieldItem.fieldType;
    }

    public final int hashCode() {
        // The three ints are folded with multiplier 31 and the enum hash is added. For example,
        // input 1, errorMessage 2 and errorIcon 3 give ((1*31+2)*31+3)*31 = 31806, plus
        // fieldType's hash.
        return this.fieldType.hashCode() + (((((this.input * 31) + this.errorMessage) * 31) + this.errorIcon) * 31);
    }

    public final String toString() {
        int input = this.input;
        int errorMessage = this.errorMessage;
        int errorIcon = this.errorIcon;
        MissionerProfileField$MissionerProfileFieldType missionerProfileFieldType = this.fieldType;
        // The printed label is "MissionerProfileField", not the class name, so log searches should
        // use that text.
        StringBuilder sb = new StringBuilder("MissionerProfileField(input=");
        sb.append(input);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", errorIcon=");
        sb.append(errorIcon);
        sb.append(", fieldType=");
        sb.append(missionerProfileFieldType);
        sb.append(")");
        return sb.toString();
    }
}
