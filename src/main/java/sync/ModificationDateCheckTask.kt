package sync

import android.content.Context
import ralleno.localization.i18n.I18n

/**
 * Requests the last modification date from the server when the network is available.
 */
class ModificationDateCheckTask(val i18n : I18n, private val context: Context) {

    /**
     * Runs this task
     */
    fun run()
    {
        // Without a network, nothing is requested and no callback is created.
        if(i18n.isNetworkAvailable(context))
            i18n.loader.getLastModificationDateFromServer(ModificationDateCallback(this))
    }
}
