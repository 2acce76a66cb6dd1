/*
 * Request body for creating or editing an appeal; Gson writes every form field nested under the
 * single key "AppealsForm".
 */
package app.selratra.ru.selratra.domain.models.appeals.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class AppealCreateEdit (
    @b_2("AppealsForm") val appealForm: AppealForm
) {
    /**
     * Department and type ids are sent as strings, and attached files as a list of Long ids.
     */
    data class AppealForm(
        @b_2("departments_id") val departmentsId: String,
        @b_2("appeals_types_id") val typesId: String,
        @b_2("theme") val theme: String,
        @b_2("message") val message: String,
        @b_2("files") val files: List<Long>,
    )
}
