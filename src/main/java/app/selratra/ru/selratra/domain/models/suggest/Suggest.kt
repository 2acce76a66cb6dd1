/*
 * Holds fixed suggestion labels for choice lists, each read from app resources through
 * BaseApp.instance. A nested object loads its strings the first time it is accessed, so
 * BaseApp.instance must be set by then. After that the strings keep the values they had when
 * loaded.
 */
package app.selratra.ru.selratra.domain.models.suggest

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp

object Suggest {

    object Known {
        val yes: String = BaseApp.instance.getString(R.string.suggest_known_yes)
        val no: String = BaseApp.instance.getString(R.string.suggest_known_no)

        val list: List<String> = listOf(yes, no)

    }

    object Transport {
        val new: String = BaseApp.instance.getString(R.string.suggest_transport_new)
        val select: String = BaseApp.instance.getString(R.string.suggest_transport_select)

        val list: List<String> = listOf(new, select)
    }

    /**
     * Unlike most groups here, Person has no list, only its two labels.
     */
    object Person {
        val new: String = BaseApp.instance.getString(R.string.suggest_person_new)
        val select: String = BaseApp.instance.getString(R.string.suggest_person_select)
    }

    object Date {
        val today: String =BaseApp.instance.getString(R.string.pass_date_suggest_today)
        val tomorrow: String = BaseApp.instance.getString(R.string.pass_date_suggest_tomorrow)

        /**
         * This group names its list content rather than list; it holds today, then tomorrow.
         */
        val content: List<String> = listOf(today, tomorrow)
    }

    object PassType {
        val oneTime: String = BaseApp.instance.getString(R.string.pass_type_suggest_one_time)
        val temporary: String = BaseApp.instance.getString(R.string.pass_type_suggest_temporary)
        val permanent: String = BaseApp.instance.getString(R.string.pass_type_suggest_permanent)

        val list: List<String> = listOf(oneTime, temporary, permanent)

    }

    object PassComment {
        /**
         * Read as a whole string array resource, so its entries and their count come from
         * resources, not from this code.
         */
        val list: Array<String> =
            BaseApp.instance.resources.getStringArray(R.array.pass_comment_suggests)
    }
}
