package imagegroup

import form.Image
import form.Section
import ru.selratra.sdk.uikit.thememanager.Theme

/** A group of images under a title, as the image group views show it. */
typealias ImageGroup = Section

/** One image of a group, not selected. */
fun ImageItem(name: String, description: String?, url: String?, iconResId: Int?, id: String, theme: Theme): Image =
    Image(name, description, url, iconResId, id, theme, 0)

/** A titled group of images, with the id of what it shows (a camera). */
fun ImageGroupItem(id: String, groupTitle: String?, images: List<Image>, theme: Theme): Section =
    Section(id, groupTitle, ArrayList(images), theme)
