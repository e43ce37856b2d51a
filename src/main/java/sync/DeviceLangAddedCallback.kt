package sync

/** Told when a translation update brings the device's language, which the app did not have before. */
fun interface DeviceLangAddedCallback {
    fun onDeviceLangAdded()
}
