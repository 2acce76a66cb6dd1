package app.selratra.ru.selratra.domain.models.marketplace.tabs

import com.google.gson.annotations.SerializedName as b_2

// Список табов
data class ListOfTabs(
    @b_2("data")
    val tabs: List<Tab>
)
