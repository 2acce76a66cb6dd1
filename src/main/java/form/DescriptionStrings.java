/*
 * Holds three description strings loaded by resource id through StringResources when the class is
 * first initialized.
 */
package form;

import app.selratra.ru.selratra.presentation.app.BaseApp;
import services.StringResources;

public abstract class DescriptionStrings {
    static {
        BaseApp instance = BaseApp.instance;
    }

    /**
     * Static finals, so each text is read once and stays fixed afterwards.
     */
    public static final String oneTimeDescription = StringResources.getString(2131821030, "BaseApp.instance.getStri\u2026pes_description_one_time)");
    public static final String temporaryDescription = StringResources.getString(2131821032, "BaseApp.instance.getStri\u2026es_description_temporary)");
    public static final String permanentDescription = StringResources.getString(2131821031, "BaseApp.instance.getStri\u2026es_description_permanent)");
}
