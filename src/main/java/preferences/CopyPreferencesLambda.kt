/*
 * Copies the preferences into a mutable instance, lets block edit it, and returns that edited
 * copy.
 */
package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend inline fun Preferences.copyPreferences(
    block : suspend (MutablePreferences) -> Unit
) : MutablePreferences {
    val newPrefs = toMutablePreferences()
    block(newPrefs)
    return newPrefs
}
