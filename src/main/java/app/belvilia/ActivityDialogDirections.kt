/*
 * Carries four values of a disciple activity as navigation directions to the activity dialog. The
 * navigation controller reads actionId to choose the route and arguments to fill the destination's
 * Bundle. The getter builds a new Bundle on each read and stores each enum under its key as
 * Parcelable or Serializable, depending on what the enum type implements. equals and hashCode
 * compare all four values, so two directions with the same data count as equal.
 */
package app.belvilia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import java.io.Serializable
import org.adventist.cear.my10.R

public class ActivityDialogDirections(
    public val activityType: DiscipleActivityType,
    public val activityDescription: String?,
    public val activityDate: Long,
    public val activityRating: DiscipleActivityRating
) : NavDirections {
    public override val actionId: Int =
        R.id.action_belviLiaFragment_to_activityDiscipleDialogFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Kotlin enums are Serializable, so an enum type that isn't Parcelable is stored by
            // the second branch. The exception is thrown only for a type that is neither.
            if (Parcelable::class.java.isAssignableFrom(DiscipleActivityType::class.java)) {
                result.putParcelable("activity_type", this.activityType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiscipleActivityType::class.java)) {
                result.putSerializable("activity_type", this.activityType as Serializable)
            } else {
                throw UnsupportedOperationException(DiscipleActivityType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("activityDescription", this.activityDescription)
            result.putLong("activityDate", this.activityDate)
            if (Parcelable::class.java.isAssignableFrom(DiscipleActivityRating::class.java)) {
                result.putParcelable("activityRating", this.activityRating as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiscipleActivityRating::class.java)) {
                result.putSerializable("activityRating", this.activityRating as Serializable)
            }

            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityDialogDirections) return false

        if (activityType != other.activityType) return false
        if (activityDescription != other.activityDescription) return false
        if (activityDate != other.activityDate) return false
        if (activityRating != other.activityRating) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = activityType.hashCode()
        result = 31 * result + (activityDescription?.hashCode() ?: 0)
        // The Long is folded to an Int by XOR-ing its high 32 bits into the low ones, as
        // Long.hashCode does. For example, 0x1_0000_0001 gives 1 xor 1 = 0.
        result = 31 * result + (activityDate xor (activityDate ushr 32)).toInt()
        result = 31 * result + activityRating.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionBelviLiaFragmentToActivityDiscipleDialogFragment(activityType=$activityType, activityDescription=$activityDescription, activityDate=$activityDate, activityRating=$activityRating)"
}
