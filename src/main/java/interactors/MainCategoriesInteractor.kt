/*
 * One MutableLiveData shared by whoever holds this instance; each set or post replaces the whole
 * list and is delivered to active observers.
 */
package interactors

import androidx.lifecycle.MutableLiveData
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel

/**
 * Holds the main categories last loaded for the marketplace screen; null until the first load
 * succeeds, so the screen knows to load again when it comes back.
 */
class MainCategoriesInteractor {
    val mainCategories = MutableLiveData<List<IconTextModel>>()
}
