/*
 * Bottom sheet that shows one image from a URL under a themed toolbar whose action closes the
 * sheet. The URL and theme come from the arg_value argument, which is read once through argsLazy.
 * onCreateDialog installs a show listener that stretches the sheet to full height.
 */
package image

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.flavor.loadImage
import image.UrlArgs as Arg
import app.selratra.ru.selratra.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat as ColorCompat
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.AppTopBarView.Companion.updateToolbar

class ImageDetailsBottomSheetFragment: BottomSheetDialogFragment() {
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * The argument is read and cast on first access and reused after that; access throws if
     * arg_value is absent or is not UrlArgs.
     */
    val argsLazy = lazy(ImageArgProvider(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_image_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = findViewCached(R.id.toolbar) as AppTopBarView
        toolbar.setBackground(2131099691)
        // The toolbar action builds a provider in mode 1, which dismisses this sheet.
        toolbar.updateToolbar(
            "",
            onAction = { ImageArgProvider(this, 1).invoke() }
        )
        requireView().findViewById<ImageView>(R.id.imageIV)
            .loadImage((argsLazy.value as Arg).url)
        val theme = (argsLazy.value as Arg).theme

        (findViewCached(R.id.toolbar) as AppTopBarView).applyTheme(theme)
        (findViewCached(R.id.toolbar) as AppTopBarView).setContainerToolbarBackground(
            ColorCompat.getColor(requireContext(), R.color.colorWhiteNight)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs in mode 0, so it casts its owner to this class and stretches the sheet
        // to the display height when shown.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    /**
     * Follows the same caching rule as the house fragments: hits stay until onDestroyView, and
     * misses are retried.
     */
    fun findViewCached(id: Int): View? {
        viewCache[id]?.let {
            return it
        }

        view?.findViewById<View?>(id)?.let {
            viewCache[id] = it
            return it
        }

        return null
    }
}
