package app.divider

import android.view.View

/** Builds the holder for one inflated row of [ItemAdapter]. */
interface ViewHolderFactory {
    fun createViewHolder(view: View): BaseViewHolder
}
