/*
 * Supplies the prompt text for each of the three creation steps. The texts are loaded once from
 * string resources in the static initializer, and a step number is mapped to its text.
 */
package zalranex;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import services.StringResources;

public final class CreatingMessages {
    public static final String step1Message;
    public static final String step2Message;
    public static final String step3Message;

    static {
        BaseApp baseApp = BaseApp.instance;
        step1Message = StringResources.getString(R.string.real_estate_creating_message_step_1, "BaseApp.instance.getStri…_creating_message_step_1)");
        step2Message = StringResources.getString(R.string.real_estate_creating_message_step_2, "BaseApp.instance.getStri…_creating_message_step_2)");
        StringResources.getString(R.string.real_estate_creating_message_step_2_1, "BaseApp.instance.getStri…reating_message_step_2_1)");
        step3Message = StringResources.getString(R.string.real_estate_creating_message_step_3, "BaseApp.instance.getStri…_creating_message_step_3)");
    }

    /**
     * Steps 1, 2 and 3 return their stored messages. Any other number, such as 0 or 4, returns an
     * empty string instead of throwing.
     */
    public static String stepMessage(int step) {
        if (step != 1) {
            if (step != 2) {
                if (step != 3) {
                    return "";
                }
                return step3Message;
            }
            return step2Message;
        }
        return step1Message;
    }
}
