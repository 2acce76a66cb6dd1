/*
 * Describes a menu entry that Gson parses, with its id read from the uppercase key ID. Its
 * nullable items list holds nested Menu entries, so menus form a tree.
 */
package app.selratra.ru.selratra.domain.models.menu

import com.google.gson.annotations.SerializedName as b_2

data class Menu(
    @b_2("ID")
    val id: String,
    @b_2("badge")
    val badge: Int,
    @b_2("title")
    val title: String,
    @b_2("items")
    val items: List<Menu>?
)
