/*
 * Kotlin Function1 bound to a MarketplaceStore, whose mode picks one of three jobs. Mode 0 reads a
 * response body and returns the Form parsed from its root object. Mode 1 reads a services response
 * and builds the main category tree by joining each main category to its entry under
 * "subCategories". It then parses the nested "form" object, stores both in the store's marketplace
 * field and returns the main categories. Any other mode ignores its argument, drops the store's
 * cached marketplace and form, clears the favorites storage and returns Unit.
 */
package repository;

import okhttp3.ResponseBody;

import app.selratra.ru.selratra.domain.models.marketplace.services.Category;
import app.selratra.ru.selratra.domain.models.marketplace.services.Form;
import app.selratra.ru.selratra.domain.models.marketplace.services.MainCategory;
import app.selratra.ru.selratra.domain.models.marketplace.services.Marketplace;
import app.selratra.ru.selratra.domain.models.marketplace.services.Service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import network.tls.UrlUtils;

public final class MarketplaceResponseMapper extends Lambda implements Function1 {
    public final int mode;
    public final MarketplaceStore parser;

    public MarketplaceResponseMapper(MarketplaceStore marketplaceStore, int mode) {
        super(1);
        this.mode = mode;
        this.parser = marketplaceStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ResponseBody body = (ResponseBody) obj;
                    JSONObject json = new JSONObject(body.string());
                    MarketplaceStore marketplaceStore = this.parser;
                    // The whole body goes to parseForm, so in this mode the "fieldGroup" array
                    // must sit at the top level of the response rather than under "form".
                    return MarketplaceStore.parseForm(marketplaceStore, json);
                }
                case 1: {
                    ResponseBody body = (ResponseBody) obj;
                    final JSONObject json = new JSONObject(body.string());
                    MarketplaceStore marketplaceStore = this.parser;
                    ArrayList mainCategories = new ArrayList();
                    // "servicesList" is required and throws if missing. The arrays below are
                    // optional: their getJSONArray failures are swallowed, so an absent or
                    // non-array value leaves the variable null.
                    JSONObject servicesList = json.getJSONObject("servicesList");
                    JSONArray mainCategoriesArray = null;
                    try {
                        mainCategoriesArray = servicesList.getJSONArray("mainCategories");
                    } catch (Exception ignored) {
                    }
                    // One Kotlin read-only empty list instance is reused for every absent
                    // categories or services array, so those lists cannot be added to.
                    List emptyList = EmptyList.INSTANCE;
                    if (mainCategoriesArray != null) {
                        int length = mainCategoriesArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject mainCategoryJson = mainCategoriesArray.getJSONObject(i);
                            String title = mainCategoryJson.getString("title");
                            String placeholder = UrlUtils.optString(mainCategoryJson, "textAreaPlaceHolder");
                            String type = mainCategoryJson.getString("type");
                            String subCategoryKey = mainCategoryJson.getString("subCategoryKey");
                            // subCategories is looked up again for each main category. A
                            // subCategoryKey with no matching object there makes getJSONObject
                            // throw and aborts the whole mapping. For example, a main category
                            // with subCategoryKey "k1" takes its categories from
                            // servicesList.subCategories.k1.category.
                            JSONObject subCategories = servicesList.getJSONObject("subCategories");
                            JSONObject subCategory = subCategories.getJSONObject(subCategoryKey);
                            JSONArray categoriesArray = null;
                            try {
                                categoriesArray = subCategory.getJSONArray("category");
                            } catch (Exception ignored) {
                            }
                            List categories = emptyList;
                            if (categoriesArray != null) {
                                ArrayList categoryList = new ArrayList();
                                int categoryCount = categoriesArray.length();
                                for (int j = 0; j < categoryCount; j++) {
                                    JSONObject categoryJson = categoriesArray.getJSONObject(j);
                                    String categoryTitle = categoryJson.getString("title");
                                    // level is required and must read as an integer, or getInt
                                    // throws.
                                    int level = categoryJson.getInt("level");
                                    JSONArray servicesArray = null;
                                    try {
                                        servicesArray = categoryJson.getJSONArray("services");
                                    } catch (Exception ignored) {
                                    }
                                    List services = emptyList;
                                    if (servicesArray != null) {
                                        services = new ArrayList();
                                        int serviceCount = servicesArray.length();
                                        for (int k = 0; k < serviceCount; k++) {
                                            JSONObject serviceJson = servicesArray.getJSONObject(k);
                                            long id = serviceJson.getLong("id");
                                            String serviceTitle = serviceJson.getString("title");
                                            String unit = serviceJson.getString("unit");
                                            String cost = serviceJson.getString("cost");
                                            // detailsUrl is null when the key is absent, while id,
                                            // title, unit and cost are required. cost is kept as a
                                            // string.
                                            String detailsUrl = serviceJson.has("detailsUrl") ? serviceJson.getString("detailsUrl") : null;
                                            services.add(new Service(id, serviceTitle, unit, cost, false, detailsUrl));
                                        }
                                    }
                                    categoryList.add(new Category(categoryTitle, level, services));
                                }
                                categories = categoryList;
                            }
                            mainCategories.add(new MainCategory(title, placeholder, type, categories, subCategoryKey));
                        }
                    }
                    JSONObject formJson = json.getJSONObject("form");
                    // The form is parsed only after all categories. A missing or malformed "form"
                    // throws before the assignment below, so the store keeps its previous
                    // marketplace.
                    Form parseForm = MarketplaceStore.parseForm(marketplaceStore, formJson);
                    // Without a main category array the shared empty list is stored
                    marketplaceStore.marketplace = new Marketplace(mainCategoriesArray != null ? mainCategories : emptyList, parseForm);
                    return marketplaceStore.marketplace.getMainCategories();
                }
                default: {
                    MarketplaceStore marketplaceStore = this.parser;
                    // The argument is not read here; this one call nulls the cached marketplace
                    // and form and empties the favorites storage.
                    marketplaceStore.marketplace = null;
                    marketplaceStore.form = null;
                    marketplaceStore.storage.clear();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's generic cast rethrows the original exception unwrapped, though invoke
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
