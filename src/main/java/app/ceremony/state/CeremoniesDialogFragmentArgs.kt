/*
 * Writes the ceremony dialog's two navigation arguments, a ceremony type and a disciple id, into a
 * Bundle under the keys "type" and "discipleId", and reads them back. toBundle and fromBundle must
 * keep the same keys and the same Parcelable-then-Serializable check on the type. fromBundle
 * throws IllegalArgumentException when either key is absent or the type is null. Both methods
 * throw UnsupportedOperationException when the type class is neither Parcelable nor Serializable.
 */
package app.ceremony.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType
import java.io.Serializable

data class CeremoniesDialogFragmentArgs(
    val type: CeremonyType,
    val discipleId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CeremonyType::class.java)) {
            result.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CeremonyType::class.java)) {
            result.putSerializable("type", type as Serializable)
        } else {
            throw UnsupportedOperationException(CeremonyType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("discipleId", this.discipleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CeremoniesDialogFragmentArgs {
            // The class loader is set before any read so that the Bundle can find the app's
            // classes when it unparcels the stored type.
            bundle.classLoader = CeremoniesDialogFragmentArgs::class.java.classLoader
            val _type: CeremonyType?
            _type = if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CeremonyType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CeremonyType::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // by the null check below.
                    bundle.get("type") as CeremonyType?
                } else {
                    throw UnsupportedOperationException(CeremonyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            if (_type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            val _discipleId: Long
            // getLong returns 0 for a missing key, so the containsKey check is what makes the id
            // required.
            _discipleId = if (bundle.containsKey("discipleId")) {
                bundle.getLong("discipleId")
            } else {
                throw IllegalArgumentException("Required argument \"discipleId\" is missing and does not have an android:defaultValue")
            }
            return CeremoniesDialogFragmentArgs(_type, _discipleId)
        }
    }
}
