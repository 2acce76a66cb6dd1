/*
 * Wraps the pass rows as a Serializable screen argument. fromBundle casts whatever is stored under
 * "arg_value" and gives null when that key holds nothing.
 */
package pass

import android.os.Bundle
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import java.io.Serializable

/**
 * Arguments of the pass details screen: the key values of the pass row opened from the list
 * (its "id" entry carries the pass id and, in its option, the pass type). Stored under
 * "arg_value".
 */
class PassFragmentArgs(val keyValues: List<PassKeyValue>) : Serializable {

    companion object {
        /**
         * A value of another type under the key throws ClassCastException at this cast.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassFragmentArgs? = bundle.getSerializable("arg_value") as PassFragmentArgs?
    }
}
