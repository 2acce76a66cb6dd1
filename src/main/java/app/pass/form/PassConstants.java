/*
 * Holds one string, read from string resources once in the static initializer the first time the
 * class is loaded.
 */
package app.pass.form;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class PassConstants {
    public static final String createDefaultAction;

    static {
        final BaseApp app = BaseApp.instance;
        createDefaultAction = StringResources.getString(R.string.pass_action_create_default, "BaseApp.instance.getStri\u2026ss_action_create_default)");
    }
}
