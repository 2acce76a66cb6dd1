/*
 * Turns the store's categories under a parent key into display models and keeps the save button in
 * step with service selection. loadCategories maps each domain category to a CategoryModel holding
 * its title, its level, a level-tinted colour and its services as ServiceModels. reload pushes
 * that list into the view's adapter and then refreshes the button. Each of the two methods queries
 * the use case on its own, and view updates are skipped while no view is attached.
 */
package marketplace.fragments;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.domain.models.marketplace.services.Category;
import app.selratra.ru.selratra.domain.models.marketplace.services.Service;

import Y0.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import api.MetersApi;

import marketplace.models.CategoryModel;
import marketplace.models.ServiceModel;

import services.ServicesSelector;

public final class CategoriesPresenter extends BasePresenter {
    public final ServicesSelector useCase;
    public final MetersApi resources;

    public CategoriesPresenter(ServicesSelector marketplaceUseCase, MetersApi resources) {
        super();
        Intrinsics.checkNotNullParameter(marketplaceUseCase, "marketplaceUseCase");
        this.useCase = marketplaceUseCase;
        this.resources = resources;
    }

    /**
     * Returns a new list in the order the use case gives the categories; an empty source gives an
     * empty list.
     */
    public final java.util.ArrayList loadCategories(String parentKey) {
        // Получаем категории из useCase
        ArrayList<Category> domainCategories = this.useCase.getCategoriesBySubCategory(parentKey);

        // Преобразуем категории в формат для отображения
        int categoriesSize = CollectionsKt.collectionSizeOrDefault(domainCategories, 10);
        // collectionSizeOrDefault gives the source size when it is a Collection and 10 otherwise,
        // and is used only as the initial capacity.
        ArrayList result = new ArrayList(categoriesSize);

        // Обрабатываем каждую категорию
        int modelRest;
        for (Category category : domainCategories) {
            String title = category.getTitle();
            modelRest = category.getLevel();
            int color = ContextCompat.getColor(this.resources.context, 2131100242);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // The alpha drops by 25 for each level below the first: level 1 gives 100, level 2
            // gives 75, level 3 gives 50. Color.argb takes alpha on a 0 to 255 scale, so even
            // level 1 is partly transparent.
            int alpha = 100 - (category.getLevel() - 1) * 25;
            // Keeps the red, green and blue of the resource colour and replaces only its alpha.
            int colorWithAlpha = Color.argb(alpha, r, g, b);

            // Получаем список услуг для категории
            Iterable categoryServices = category.getServices();
            int servicesSize = CollectionsKt.collectionSizeOrDefault(categoryServices, 10);
            java.util.ArrayList servicesList = new ArrayList(servicesSize);

            for (Object serviceObj : categoryServices) {
                Service service = (Service) serviceObj;

                // Создаем модель услуги
                servicesList.add(new ServiceModel(service.getId(), service.getTitle(), service.getUnit(), service.getCost(), service.isSelected(), service.getDetailsUrl()));
            }

            // Добавляем категорию в результат
            result.add(new CategoryModel(title, modelRest, colorWithAlpha, servicesList));
        }

        return result;
    }

    /**
     * Shows the categories again after a selection changed (from the store, which keeps them) and
     * updates the save button.
     */
    public final void reload(String parentKey) {
        MainCategoriesFragment view = (MainCategoriesFragment) getView();
        if (view != null) {
            view.getCategoriesAdapter().setList(loadCategories(parentKey));
        }
        // Runs even with no view attached; it queries the use case again and skips only the button
        // update when there is no view.
        updateSaveButton(parentKey);
    }

    /**
     * Enables the save button only when at least one service in any category under parentKey is
     * selected. No categories, or categories without services, leave it disabled.
     */
    public final void updateSaveButton(String parentKey) {
        ArrayList<Category> categories = useCase.getCategoriesBySubCategory(parentKey);

        ArrayList<Service> allServices = new ArrayList<>();

        for (Category category : categories) {
            CollectionsKt.addAll(allServices, category.getServices());
        }

        boolean shouldEnable = false;

        if (!allServices.isEmpty()) {
            Iterator<Service> iterator = allServices.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isSelected()) {
                    shouldEnable = true;
                    break;
                }
            }
        }

        MainCategoriesFragment view = (MainCategoriesFragment) getView();
        if (view != null) {
            AppCompatButton saveButton = (AppCompatButton) view.findViewCached(2131297069);
            saveButton.setEnabled(shouldEnable);
        }
    }
}
