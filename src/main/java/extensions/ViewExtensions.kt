package extensions

import android.view.View
import app.checks.NullChecks

/** Debounced click on this view, as NullChecks.setDebouncedClickListener sets it. */
fun View.setDebouncedClickListener(action: () -> Unit) = NullChecks.setDebouncedClickListener(this, action)

/** Fades this view out, as NullChecks.fadeOut does. */
fun View.fadeOut() = NullChecks.fadeOut(this)
