@file:JvmName("ListUtils")
@file:JvmMultifileClass

package app.util

import ralleno.localization.i18n.I18n
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Long date with the weekday, in the app's current language, e.g. "monday, 3 may 2021".
 */
fun formatDate(date: Date, i18n: I18n): String =
    SimpleDateFormat("EEEE, d MMMM yyyy", Locale(i18n.currentLangCode)).format(date)
