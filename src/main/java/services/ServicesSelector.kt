/*
 * Keeps the marketplace service selection, stored by the main category's sub-category key.
 * getCategoriesBySubCategory prepares the store's form for that main category and returns its
 * categories with each service's isSelected flag restored from the stored ids. setServiceSelected
 * updates those stored ids, which the next getCategoriesBySubCategory call reads back.
 */
package services

import app.selratra.ru.selratra.domain.models.marketplace.services.Category
import app.base.BaseWrapper
import repository.MarketplaceStore
import repository.SessionRenewer

class ServicesSelector(sessionRenewer: SessionRenewer, @JvmField val store: MarketplaceStore) : BaseWrapper(sessionRenewer) {

    fun getCategoriesBySubCategory(subCategoryKeyMainCategory: String): ArrayList<Category> {
        val categories = arrayListOf<Category>()
        // With no marketplace loaded, this returns an empty list and leaves the form untouched.
        val form = store.marketplace?.form ?: return categories
        val phoneNumbers = store.marketplace!!.form.cellPhone.copy()
        val mobilePhone = store.marketplace!!.form.mobilePhone.copy()
        val homePhone = store.marketplace!!.form.homePhone.copy()
        val workPhone = store.marketplace!!.form.workPhone.copy()
        // The placeholder is empty when no main category has the given key.
        val textAreaPlaceHolder =
            store.marketplace?.mainCategories?.firstOrNull { mainCategory -> mainCategory.subCategoryKey == subCategoryKeyMainCategory}?.textAreaPlaceHolder ?: ""
        store.form = form.copy(
            descriptionPlaceholder = textAreaPlaceHolder,
            cellPhone = phoneNumbers,
            mobilePhone = mobilePhone,
            homePhone = homePhone,
            workPhone = workPhone
        )

        // Throws when no main category matches, and by then store.form has already been replaced.
        categories += store.marketplace!!.mainCategories.firstOrNull { mainCategory ->  mainCategory.subCategoryKey == subCategoryKeyMainCategory }!!.categories
        val ids = store.storage.loadIds(subCategoryKeyMainCategory)
        // Flags are set on the same service objects the marketplace holds, because += adds
        // references, so anything else holding these categories sees the flags too.
        categories.forEach { category ->
            category.services.forEach { service ->
                service.isSelected = ids.contains(service.id)
            }
        }

        return categories
    }

    fun setServiceSelected(id: Long, subCategoryKeyMainCategory: String, selected: Boolean) {
        val ss = store.storage
        // When preferences hold nothing under this key, the whole storage is cleared before the id
        // is added.
        if (selected) {
            if (!ss.preferences.contains(subCategoryKeyMainCategory))
                ss.clear()
            val list = ArrayList(ss.loadIds(subCategoryKeyMainCategory))
            list.add(id)
            ss.saveIds(subCategoryKeyMainCategory, list)
        } else {
            // Deselecting reads, edits and rewrites the list without clearing anything, so the ids
            // stored under other keys stay as they are.
            val list = ArrayList(ss.loadIds(subCategoryKeyMainCategory))
            list.remove(id)
            ss.saveIds(subCategoryKeyMainCategory, list)
        }
    }
}
