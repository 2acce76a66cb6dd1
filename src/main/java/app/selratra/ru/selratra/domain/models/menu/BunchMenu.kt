/*
 * Wraps the menu list that Gson reads from the JSON key menu, which may be null.
 */
package app.selratra.ru.selratra.domain.models.menu

import com.google.gson.annotations.SerializedName as b_2

data class BunchMenu(
    @b_2("menu")
    val menu: List<Menu>?
)
