/*
 * Describes the navigation from the disciple list to a single disciple screen, carrying the
 * disciple id and a screen state; the navigation component reads actionId and arguments to perform
 * it.
 */
package app.disciple.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.components.disciple.DiscipleFragment
import java.io.Serializable
import org.adventist.cear.my10.R

data class ActionDiscipleListFragmentToDiscipleFragment(
  val discipleId: Long,
  val screenState: DiscipleFragment.ScreenState,
) : NavDirections {
  override val actionId: Int = R.id.action_discipleListFragment_to_discipleFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val __result = Bundle()
      __result.putLong("disciple_id", this.discipleId)
      // A new Bundle is built on each read, and screen_state goes in as Parcelable when its type
      // implements that, else as Serializable, and is left out if neither applies.
      if (Parcelable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        __result.putParcelable("screen_state", this.screenState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        __result.putSerializable("screen_state", this.screenState as Serializable)
      }
      return __result
    }
}
