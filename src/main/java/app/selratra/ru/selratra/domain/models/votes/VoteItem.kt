/*
 * Describes one vote as parsed by Gson and makes it Java-serializable, which also requires the
 * nested Status to be Serializable. The raw style string is kept as received and mapped to the
 * Style enum only when it is read.
 */
package app.selratra.ru.selratra.domain.models.votes

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class VoteItem(

    @b_2("id") val id: String,
    @b_2("theme") val theme: String,
    @b_2("discription") val description: String,
    @b_2("period") val period: String,
    @b_2("finishText") val finishText: String,
    @b_2("status") var status: Status,
    @b_2("files") val files: List<File>
) : Serializable {
    // A "start-end" period becomes "c start по end"; anything else is shown as is
    val periodFormatted get() = period.split("-").run {
        when(size) {
            // For example, "01.03-15.03" splits into two parts and becomes "c 01.03 по 15.03". A
            // period with two dashes splits into three parts and is returned unchanged.
            2 -> "c ${get(0)} по ${get(1)}"
            else -> period
        }
    }

    data class Status (
        @b_2("title") val title: String,
        @b_2("style") val style: String
    ) : Serializable {
        enum class Style(val code: String) {
            ACTIVE("active"),
            COMPLETE("completesurvey"),
            NEW("newsurvey"),
            DONE("donesurvey");

            companion object {
                /**
                 * An unknown code gives null instead of throwing, so styleValue is nullable.
                 */
                fun parse(code: String) = when(code) {
                    ACTIVE.code -> ACTIVE
                    COMPLETE.code -> COMPLETE
                    NEW.code -> NEW
                    DONE.code -> DONE
                    else -> null
                }
            }
        }

        val styleValue get() = Style.parse(style)
    }
}
