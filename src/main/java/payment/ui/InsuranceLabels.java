/*
 * Holds the close and add insurance action labels, read once from the app's string resources when
 * the class is first initialised. OfferCallbacks compares result codes against the add label.
 */
package payment.ui;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import common.Strings;

public abstract class InsuranceLabels {

    public static final String actionInsuranceClose;

    public static final String actionInsuranceAdd;

    static {
        BaseApp baseApp = BaseApp.instance;
        actionInsuranceClose = Strings.getAppString(2131820592, "BaseApp.instance.getStri\u2026g.action_insurance_close)");
        actionInsuranceAdd = Strings.getAppString(2131820591, "BaseApp.instance.getStri\u2026ing.action_insurance_add)");
    }
}
