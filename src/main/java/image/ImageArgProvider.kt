/*
 * Supplies a fragment's argument or closes the fragment: mode 0 returns the arg_value argument as
 * UrlArgs, and any other mode dismisses the fragment and returns Unit.
 */
package image

import kotlin.jvm.internal.Lambda
import image.UrlArgs as Arg

class ImageArgProvider(private val fragment: ImageDetailsBottomSheetFragment, private val mode: Int) :
    Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        if (mode == 0) {
            val serializable = fragment.arguments?.getSerializable("arg_value")
            return serializable as Arg
        }

        fragment.dismiss()
        return Unit
    }
}
