/*
 * Gson request and response bodies for rating the app.
 */
package app.selratra.ru.selratra.domain.models.rateapp

import com.google.gson.annotations.SerializedName as b_2

/**
 * A rating is first created with RateAppRequest and answered with RateAppResponse;
 * RateAppUpdatingRequest then adds a comment to it by rating_id.
 */
object RateAppApiModel {
    /**
     * rating defaults to null, and Gson leaves null fields out by default, so a like-only request
     * has no "rating" key.
     */
    data class RateAppRequest(
        @b_2("device_parameters")
        val deviceParameters: DeviceParameters,
        @b_2("action")
        val action: String,
        @b_2("app_source")
        val appSource: String,
        @b_2("app_version")
        val appVersion: String,
        @b_2("like")
        val like: Boolean,
        @b_2("timezone")
        val timezone: String,
        @b_2("rating")
        val rating: Int? = null
    )

    data class RateAppUpdatingRequest(
        @b_2("rating_id")
        val ratingId: Int,
        @b_2("comment")
        val comment: String,
    )

    /**
     * rating_id comes back as a String, but the update request takes it as an Int.
     */
    data class RateAppResponse(
        @b_2("rating_id")
        val ratingId: String
    )
}
