/*
 * Models a form action: an HTTP method and URL plus colon-separated command strings that
 * getCommands turns into ActionCommand values with parameters. The derived flags re-parse those
 * strings on each read.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class Action(
    val method: String,
    val url: String,
    val action: List<String>
) : Serializable {

    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString
     * ignore it.
     */
    var paramValue: String? = null

    /** Splits each "command:param:..." entry into its command and parameters; malformed entries are skipped. */
    fun getCommands(): List<Pair<ActionCommand, List<String>>> {
        val result = mutableListOf<Pair<ActionCommand, List<String>>>()
        for (dirtyParam in action) {
            try {
                val params = dirtyParam.split(":")
                if (params.isNotEmpty()) {
                    val command = ActionCommand.parse(params[0])
                    // For "show:visible" this adds (SHOW, ["visible"]); an unknown command such as
                    // "foo:x" is kept as (NONE, ["x"]) rather than dropped.
                    result.add(Pair(command, params.subList(1, params.lastIndex + 1)))
                }
            } catch (ignore: Exception) {
            }
        }
        return result
    }

    /**
     * Case-sensitive: true only if some parameter of some parsed command contains "{value}".
     */
    val hasValuePattern: Boolean
        get() = getCommands().any { command ->
            command.second.any { param ->
                param.contains(Params.VALUE_PATTERN, false)
            }
        }

    /**
     * Exact, case-sensitive match, so "get" counts as neither GET nor POST.
     */
    val isGet: Boolean
        get() = METHOD_GET == method

    val isPost: Boolean
        get() = METHOD_POST == method

    enum class ActionCommand(val code: String) {
        ADD("add"),
        DEL("del"),
        SHOW("show"),
        HIDE("hide"),
        LOCK("lock"),
        UNLOCK("unlock"),
        TIMER("timer"),
        NONE("");

        val isNotNone: Boolean
            get() = this != NONE

        companion object {
            /**
             * Unknown or empty codes map to NONE rather than throwing.
             */
            fun parse(code: String): ActionCommand =
                when (code) {
                    ADD.code -> ADD
                    DEL.code -> DEL
                    SHOW.code -> SHOW
                    HIDE.code -> HIDE
                    LOCK.code -> LOCK
                    UNLOCK.code -> UNLOCK
                    TIMER.code -> TIMER
                    else -> NONE
                }
        }
    }

    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
    }

    object Params {
        /** Запись значения поля */
        const val VALUE_PATTERN = "{value}"

        /** Видимость поля */
        const val VISIBLE = "visible"
    }
}
