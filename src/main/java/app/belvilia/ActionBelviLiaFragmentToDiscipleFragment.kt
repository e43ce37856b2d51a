/*
 * Navigation action that carries a disciple id and a screen state to the disciple screen. The
 * navigation component reads actionId and arguments, and the arguments getter builds a new Bundle
 * on each read.
 */
package app.belvilia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ralleno.cear.my10.components.disciple.DiscipleFragment
import java.io.Serializable
import org.adventist.cear.my10.R

@Suppress("CAST_NEVER_SUCCEEDS")
data class ActionBelviLiaFragmentToDiscipleFragment(
  val discipleId: Long,
  val screenState: DiscipleFragment.ScreenState
) : NavDirections {
  override val actionId: Int = R.id.action_belviLiaFragment_to_discipleFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("disciple_id", this.discipleId)
      // Parcelable is checked before Serializable. If ScreenState is neither, the screen_state key
      // is left out and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        result.putParcelable("screen_state",
            this.screenState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscipleFragment.ScreenState::class.java)) {
        result.putSerializable("screen_state",
            this.screenState as Serializable)
      }
      return result
    }
}
