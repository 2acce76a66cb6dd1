/*
 * Holds three localized description texts for the creation screens. They are read from string
 * resources once, when the class is first initialized, and then shared as constants by every
 * caller.
 */
package zalranex;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class CreatingDescriptions {
    public static final String description1;
    public static final String description2;
    public static final String description3;

    static {
        BaseApp baseApp = BaseApp.instance;
        description1 = StringResources.getString(R.string.real_estate_creating_description_1, "BaseApp.instance.getStri…e_creating_description_1)");
        description2 = StringResources.getString(R.string.real_estate_creating_description_2, "BaseApp.instance.getStri…e_creating_description_2)");
        description3 = StringResources.getString(R.string.real_estate_creating_description_3, "BaseApp.instance.getStri…e_creating_description_3)");
    }
}
