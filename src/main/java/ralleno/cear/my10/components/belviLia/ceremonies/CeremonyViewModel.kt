/*
 * Holds the disciple being edited and the ceremony type for the ceremonies dialog, and exposes
 * four one-shot LiveData fields that the dialog observes to fill its inputs and refresh its Done
 * button. updateField writes edited text into the matching property of the disciple record on the
 * IO dispatcher.
 */
package ralleno.cear.my10.components.belviLia.ceremonies

import androidx.lifecycle.ViewModel

import app.disciple.repository.DiscipleRepository
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import model.DiscipleData

import ui.OneShotLiveData

class CeremonyViewModel(val repo: DiscipleRepository) : ViewModel() {

    /**
     * Stays null until something assigns it; while null, updateField changes nothing.
     */
    var disciple: DiscipleData? = null
    lateinit var type: CeremonyType

    private val  _firstField = OneShotLiveData<Any?>()
    val firstField: OneShotLiveData<Any?> = _firstField

    private val  _secondField = OneShotLiveData<Any?>()
    val secondField: OneShotLiveData<Any?> = _secondField

    private val  _thirdField = OneShotLiveData<Any?>()
    val thirdField: OneShotLiveData<Any?> = _thirdField

    private val  _fourthField = OneShotLiveData<Any?>()
    val fourthField: OneShotLiveData<Any?> = _fourthField

    /**
     * Example: SECOND_FIELD with type BAPTISED writes newValue to addressInfo.baptisedPerson. The
     * write happens in a coroutine, so the record changes after this call returns.
     */
    fun updateField(field: CeremoniesDialogFragment.StringField, newValue: String) {

        viewModelScope.launch(Dispatchers.IO) {
            disciple?.let{ disciple ->
                with(disciple) {
                    // The second field is the person, the third the place; the ceremony type picks the record.
                    when(field) {
                        CeremoniesDialogFragment.StringField.SECOND_FIELD -> when (type) {
                            CeremonyType.DEDICATED -> contactInfo.dedicationPerson = newValue
                            CeremonyType.BAPTISED -> addressInfo.baptisedPerson = newValue
                            CeremonyType.COMMISSIONED -> personalInfo.commissionPerson = newValue
                        }
                        CeremoniesDialogFragment.StringField.THIRD_FIELD -> when (type) {
                            CeremonyType.DEDICATED -> contactInfo.dedicationGroup = newValue
                            CeremonyType.BAPTISED -> addressInfo.baptisedChurch = newValue
                            CeremonyType.COMMISSIONED -> personalInfo.commissionMinistry = newValue
                        }
                    }
                }
            }
        }
    }
}
