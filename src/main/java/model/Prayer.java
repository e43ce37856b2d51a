/*
 * Value type for one stored prayer: its id, object type, text, a content string, a pray-status
 * object, three flags and a creation time. equals, hashCode and toString cover all nine fields, so
 * two prayers match only when every field does. DiscipleSearchFilter reads objectType,
 * objectContent, prayStatus and createdAt from it.
 */
package model;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

public final class Prayer {
    
    public final long id;
    public final PrayerEntity$ObjectType objectType;
    public final String text;
    /**
     * For DISCIPLE prayers this holds JSON that DiscipleSearchFilter parses with Gson into a
     * DisciplePrayerItem. Like the three flags it can be reassigned, which changes this object's
     * hashCode while it sits in a hash set.
     */
    public String objectContent;
    public final DiscipleOptionStatusPray prayStatus;
    public boolean isHighPriority;
    public boolean isAnswered;
    public boolean isStopped;
    /**
     * DiscipleSearchFilter reads this as epoch milliseconds, using it as the fallback date for a
     * prayer that has no pray dates.
     */
    public final long createdAt;

    public Prayer(long id, PrayerEntity$ObjectType objectType, String text, String objectContent, DiscipleOptionStatusPray prayStatus, boolean isHighPriority, boolean isAnswered, boolean isStopped, long createdAt) {
        // The four reference arguments are null-checked before any field is set; id and createdAt
        // are primitives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectType, "objectType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectContent, "objectContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prayStatus, "prayStatus");
        this.id = id;
        this.objectType = objectType;
        this.text = text;
        this.objectContent = objectContent;
        this.prayStatus = prayStatus;
        this.isHighPriority = isHighPriority;
        this.isAnswered = isAnswered;
        this.isStopped = isStopped;
        this.createdAt = createdAt;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Prayer)) {
            return false;
        }
        Prayer that = (Prayer) o;
        if (this.id != that.id) {
            return false;
        }
        if (this.objectType != that.objectType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.objectContent, that.objectContent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prayStatus, that.prayStatus)) {
            return false;
        }
        if (this.isHighPriority != that.isHighPriority) {
            return false;
        }
        if (this.isAnswered != that.isAnswered) {
            return false;
        }
        if (this.isStopped != that.isStopped) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Starts from objectType's hash plus 31 times the folded id, then multiplies by 31 before
        // adding each further field. Enum hashCode is identity-based, so this value can differ
        // between runs of the app.
        int result = (this.objectType.hashCode() + (int)(this.id ^ (long)(this.id >>> 32)) * 31) * 31;
        result = (result + java.util.Objects.hashCode(this.text)) * 31;
        result = (result + java.util.Objects.hashCode(this.objectContent)) * 31;
        // Booleans use 1231 for true and 1237 for false; with all three flags false, 1237 is added
        // at each of their three steps.
        result = ((((this.prayStatus.hashCode() + result) * 31 + (this.isHighPriority ? 1231 : 1237)) * 31 + (this.isAnswered ? 1231 : 1237)) * 31 + (this.isStopped ? 1231 : 1237)) * 31;
        return result + (int)(this.createdAt ^ (long)(this.createdAt >>> 32));
    }


    @Override
    public final String toString() {
        long id2 = this.id;
        PrayerEntity$ObjectType objectType2 = this.objectType;
        String text2 = this.text;
        String objectContent2 = this.objectContent;
        DiscipleOptionStatusPray prayStatus2 = this.prayStatus;
        boolean isHighPriority2 = this.isHighPriority;
        boolean isAnswered2 = this.isAnswered;
        boolean isStopped2 = this.isStopped;
        return "PrayerEntity(id=" + id2 + ", objectType=" + objectType2 + ", text=" + text2 + ", objectContent=" + objectContent2 + ", prayStatus=" + prayStatus2 + ", isHighPriority=" + isHighPriority2 + ", isAnswered=" + isAnswered2 + ", isStopped=" + isStopped2 + ", createdAt=" + this.createdAt + ")";
    }
}
