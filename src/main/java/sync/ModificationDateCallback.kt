package sync

/**
 * Answer of the translation server's last-modification check: a date other than the stored one
 * downloads the file, stores it, keeps the new date and tells when the device language came with it.
 */
class ModificationDateCallback(private val task: ModificationDateCheckTask) {

    fun onLastModified(date: String) {
        val i18n = task.i18n
        if (date == i18n.getLastModified()) return
        val languages = i18n.loader.getLanguagesFromServer() ?: return
        val oldLanguages = i18n.allLanguages
        i18n.repo.save(languages)
        i18n.updateLastModified(date)
        languages.firstOrNull { it.code == i18n.currentLangCode }?.let { i18n.currentLang = it }
        if (i18n.isDeviceLangAddedOnUpdate(oldLanguages, languages)) {
            i18n.deviceLangAddedCallback?.onDeviceLangAdded()
        }
    }
}
