/*
 * Holds three person-name labels as static strings. Each label is fetched once through
 * StringResources.getString when the class is initialized, and later reads return the same strings
 * with no further lookup. The class is abstract and has no instance members.
 */
package form;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public abstract class PersonLabels {
    public static final String firstName;
    public static final String secondName;
    public static final String lastName;

    static {
        BaseApp app = BaseApp.instance;
        firstName = StringResources.getString(2131821002, "BaseApp.instance.getStri\u2026iption_person_first_name)");
        secondName = StringResources.getString(2131821004, "BaseApp.instance.getStri\u2026ption_person_second_name)");
        lastName = StringResources.getString(2131821003, "BaseApp.instance.getStri\u2026ription_person_last_name)");
    }
}
