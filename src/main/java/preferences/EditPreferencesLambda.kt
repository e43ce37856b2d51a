package preferences

import androidx.datastore.preferences.core.Preferences

suspend inline fun Preferences.editPreferences(
  block : suspend (Preferences) -> Preferences
) : Preferences
{
   val prefs = block(this)
   // A frozen copy, so the result can no longer be edited.
   return prefs.toPreferences()
}
