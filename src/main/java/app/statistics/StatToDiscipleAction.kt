/*
 * Navigation directions from the statistics screen to the disciple screen, packing a disciple id
 * and a screen state into the argument bundle.
 */
package app.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.components.disciple.DiscipleFragment
import java.io.Serializable
import org.adventist.cear.my10.R

data class StatToDiscipleAction(val screenState: DiscipleFragment.ScreenState) : NavDirections {
  val discipleId: Long = 0L
  override val actionId: Int = R.id.action_statFragment_to_discipleFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("disciple_id", this.discipleId)
      // Parcelable is tried before Serializable; if ScreenState is neither, the bundle gets no
      // screen_state entry and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        result.putParcelable("screen_state", this.screenState as Parcelable)
} else if(Serializable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        result.putSerializable("screen_state", this.screenState as Serializable)
}
      return result
}

  override fun toString(): String =
    "ActionStatFragmentToDiscipleFragment(discipleId=" + discipleId + ", screenState=" + screenState + ")"
}
