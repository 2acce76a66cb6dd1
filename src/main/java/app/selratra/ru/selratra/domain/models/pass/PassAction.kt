/*
 * Describes a serializable pass action: a label, a disabled flag, an optional method name and the
 * pass types it offers.
 */
package app.selratra.ru.selratra.domain.models.pass

import java.io.Serializable

data class PassAction(
    val label: String,
    val disable: Boolean = false,
    val methodName: String? = null,
    val params: Params?
) : Serializable {

    companion object {
        /**
         * Holds the same string as PassActionMethodNames.createPass.
         */
        val createPass = "create_pass"
    }

    data class Params(
        val types: List<Type>
    ) : Serializable {

        data class Type(
            val code: String,
            val title: String
        ) : Serializable {

            companion object {
                /**
                 * Pass type codes; the visitor type uses the code single.
                 */
                val visitor = "single"
                val transport = "transport"
            }
        }
    }
}
