package preferences

import java.util.Collections

suspend inline fun Preferences.copyPreferences(
    block : suspend (MutablePreferences) -> Unit
) : MutablePreferences {
    // Shallow copy of the entries keeps block's edits out of this map.
    val source = LinkedHashMap(Collections.unmodifiableMap((this as MutablePreferences).preferencesMap))
    val newPrefs = MutablePreferences(source, false)
    block(newPrefs)
    return newPrefs
}
