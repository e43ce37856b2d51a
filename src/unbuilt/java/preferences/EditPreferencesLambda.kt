package preferences

suspend inline fun Preferences.editPreferences(
  block : suspend (Preferences) -> Preferences
) : Preferences
{
   val prefs = block(this)
   (prefs as MutablePreferences).frozen.set(true)
   return prefs
}
