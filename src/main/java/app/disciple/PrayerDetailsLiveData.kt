package app.disciple

import com.fondesa.kpermissions.request.PermissionRequest

/**
 * OK action of the camera-permission rationale dialog: asks for the permission again. kind names
 * the screen that asks (0 disciple form, 1 missioner profile, 2 welcome).
 */
class PrayerDetailsLiveData(private val request: PermissionRequest, private val kind: Int) : () -> Unit {
    override fun invoke() {
        request.send()
    }
}
