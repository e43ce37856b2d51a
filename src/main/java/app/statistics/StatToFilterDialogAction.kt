/*
 * Navigation directions from the statistics screen to the filter dialog, carrying the current
 * terms, the screen location and whether the dialog shows its type choice.
 */
package app.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import java.io.Serializable
import org.adventist.cear.my10.R

data class StatToFilterDialogAction(
  val terms: FilterTerms,
  val location: FilterLocation,
  val typeVisible: Boolean) : NavDirections {
  override val actionId: Int = R.id.action_statFragment_to_filterDialogFragment

  /**
   * A new bundle is built on each read, so changes made to one are not kept for the next read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first; Java enums are Serializable, so an enum that is not Parcelable
      // takes the second branch, and the throw is reached only for a type that is neither.
      if (Parcelable::class.java.isAssignableFrom(FilterTerms::class.java)) {
        result.putParcelable("terms", this.terms as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(FilterTerms::class.java)) {
        result.putSerializable("terms", this.terms as Serializable)
      } else {
        throw UnsupportedOperationException(FilterTerms::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}
      // The key is isTypeVisible while the property is typeVisible; the receiving side must read
      // this key.
      result.putBoolean("isTypeVisible", this.typeVisible)
      if (Parcelable::class.java.isAssignableFrom(FilterLocation::class.java)) {
        result.putParcelable("location", this.location as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(FilterLocation::class.java)) {
        result.putSerializable("location", this.location as Serializable)
      } else {
        throw UnsupportedOperationException(FilterLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
}
      return result
}

  override fun toString(): String =
    "ActionStatFragmentToFilterDialogFragment(terms=" + terms + ", location=" + location + ", isTypeVisible=" + typeVisible + ")"
}
