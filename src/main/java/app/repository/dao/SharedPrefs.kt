package app.repository.dao

import android.content.Context
import android.content.SharedPreferences

/** The app's own SharedPreferences (I18n keeps its language codes and last-modified stamp there). */
fun sharedPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("my10_preferences", Context.MODE_PRIVATE)
