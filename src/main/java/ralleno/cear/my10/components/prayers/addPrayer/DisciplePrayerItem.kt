/*
 * Carries a disciple's id, name and optional avatar path as a Parcelable, so it can be passed
 * between screens such as the add-prayer navigation arguments. Without an id it defaults to the
 * stub value -1.
 */
package ralleno.cear.my10.components.prayers.addPrayer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DisciplePrayerItem(
    val id: Long = PRAYER_ITEM_STUB_ID,

    val name: String,
    val avatar: String?,
) : Parcelable {

    companion object {
        const val PRAYER_ITEM_STUB_ID: Long = -1L

        // Reads the fields back in the order writeToParcel writes them
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DisciplePrayerItem> = object : Parcelable.Creator<DisciplePrayerItem> {
            // A null name in the parcel throws here because of the non-null assertion.
            override fun createFromParcel(source: Parcel) = DisciplePrayerItem(source.readLong(), source.readString()!!, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<DisciplePrayerItem>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order (long, then two strings) must match the reads in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.name)
        out.writeString(this.avatar)
    }
}
