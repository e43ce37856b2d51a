/*
 * Represents a report month as a year, month index, timestamp and optional month-name string
 * resource, and makes it Parcelable by hand. writeToParcel and Creator must use the same field
 * order: year, monthId, timestamp, then a 0/1 flag, followed by the resource id only when the flag
 * is 1. The companion maps month indexes 0 to 11 onto month-name resources.
 */
package ralleno.cear.my10.repository.model

import android.os.Parcel
import android.os.Parcelable

import org.adventist.cear.my10.R

data class ReportDate(
    val year: Int,
    val monthId: Int,
    val timestamp: Long,
    val monthResName: Int?,
) : Parcelable {

    class Creator : Parcelable.Creator<ReportDate> {
        /**
         * Reads fields in write order. A flag of 0 gives null without reading another int, and any
         * other flag reads the resource id that follows it.
         */
        override fun createFromParcel(parcel: Parcel): ReportDate {
            return ReportDate(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ReportDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDate> = Creator()

        private val monthResTableId = hashMapOf(
            // 0 = January ... 11 = December
            0 to R.string.i18_common_month_january,
            1 to R.string.i18_common_month_february,
            2 to R.string.i18_common_month_march,
            3 to R.string.i18_common_month_april,
            4 to R.string.i18_common_month_may,
            5 to R.string.i18_common_month_june,
            6 to R.string.i18_common_month_july,
            7 to R.string.i18_common_month_august,
            8 to R.string.i18_common_month_september,
            9 to R.string.i18_common_month_october,
            10 to R.string.i18_common_month_november,
            11 to R.string.i18_common_month_december
        )

        /**
         * Returns null for any index outside 0 to 11, e.g. 12.
         */
        fun getMonthResName(monthId: Int) = monthResTableId[monthId]
    }

    override fun describeContents(): Int = 0

    /**
     * The flag keeps reads aligned, since a null month resource writes one int and a present one
     * writes two.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeInt(monthId)
        out.writeLong(timestamp)
        // A leading flag tells whether the nullable month resource follows
        if (monthResName == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monthResName)
        }
    }
}
