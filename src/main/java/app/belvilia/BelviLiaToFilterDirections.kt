/*
 * Carries the navigation action from the BelviLia screen to the filter dialog. It packs the chosen
 * filter terms and location, plus a fixed type-visibility flag, into a Bundle under the string
 * keys the destination reads. Equality and hashing cover all three values, so two directions with
 * the same arguments compare equal.
 */
package app.belvilia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import java.io.Serializable
import org.adventist.cear.my10.R

public class BelviLiaToFilterDirections(
  public val terms: FilterTerms,
  public val location: FilterLocation,
) : NavDirections {
  /**
   * Always false here, because it is not a constructor parameter, so every Bundle built by this
   * class carries false for isTypeVisible.
   */
  public val isTypeVisible: Boolean = false

  override public val actionId: Int = R.id.action_belviLiaFragment_to_filterDialogFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so the branch taken is fixed
      // for the type. An enum type takes the Serializable branch, since Java enums implement
      // Serializable. If the type is neither, reading arguments throws instead of returning a
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(FilterTerms::class.java)) {
        result.putParcelable("terms", this.terms as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterTerms::class.java)) {
        result.putSerializable("terms", this.terms as Serializable)
      } else {
        throw UnsupportedOperationException(FilterTerms::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isTypeVisible", this.isTypeVisible)
      if (Parcelable::class.java.isAssignableFrom(FilterLocation::class.java)) {
        result.putParcelable("location", this.location as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterLocation::class.java)) {
        result.putSerializable("location", this.location as Serializable)
      } else {
        throw UnsupportedOperationException(FilterLocation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false

    other as BelviLiaToFilterDirections

    if (terms != other.terms) return false
    if (location != other.location) return false
    if (isTypeVisible != other.isTypeVisible) return false

    return true
  }

  override public fun hashCode(): Int {
    var result = terms.hashCode()
    // Folds the fields together with the usual multiplier of 31, in the same order that equals
    // compares them.
    result = 31 * result + location.hashCode()
    result = 31 * result + isTypeVisible.hashCode()
    return result
  }

  override public fun toString(): String {
    return "ActionBelviLiaFragmentToFilterDialogFragment(terms=$terms, location=$location, isTypeVisible=$isTypeVisible)"
  }
}
