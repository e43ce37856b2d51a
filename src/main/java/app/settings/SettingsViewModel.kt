package app.settings

import app.base.BaseViewModel
import app.disciple.repository.SharedDataRepository
import ui.OneShotLiveData

/**
 * Settings screen state: the stored passcode (through the shared data repository) and the screen
 * the settings ask to open.
 */
class SettingsViewModel(val sharedDataRepository: SharedDataRepository) : BaseViewModel() {
    val navigationDestination = OneShotLiveData<Int>()
}
