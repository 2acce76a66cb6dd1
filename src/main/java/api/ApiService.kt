/*
 * Declares the HTTP contract that Retrofit turns into a client. Each method maps one endpoint
 * under the 2.0 or 3.0 prefix to an RxJava Single (aliased j_2), which emits one decoded body or
 * an error, or to a Completable (aliased a_2), which only signals success or failure. Nothing is
 * sent until the returned stream is subscribed, and each subscription sends its own request. Many
 * calls take Organization-Id and Account-Id headers per call, so callers pass the current
 * account's ids each time. Several methods return a raw ResponseBody or take a free-form action
 * path, which leaves parsing and path building to the caller.
 */
package api

import io.reactivex.Completable as a_2
import io.reactivex.Single as j_2
import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import app.selratra.ru.selratra.domain.models.DeviceApiModel
import app.selratra.ru.selratra.domain.models.apartment.ApartmentInformation
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealCreateEdit
import app.selratra.ru.selratra.domain.models.authentication.Authentication
import app.selratra.ru.selratra.domain.models.change_password.ChangePassword
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserApiModel
import app.selratra.ru.selratra.domain.models.document.DocumentPage
import app.selratra.ru.selratra.domain.models.file.File
import app.selratra.ru.selratra.domain.models.house.HouseInformation
import app.selratra.ru.selratra.domain.models.marketplace.save.SaveOrder
import app.selratra.ru.selratra.domain.models.marketplace.services.ServiceDetails
import app.selratra.ru.selratra.domain.models.menu.BunchMenu
import app.selratra.ru.selratra.domain.models.meters.Answer
import app.selratra.ru.selratra.domain.models.meters.common.Meters
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedMeters
import app.selratra.ru.selratra.domain.models.news.NewsApiModel
import app.selratra.ru.selratra.domain.models.news.NewsItem
import app.selratra.ru.selratra.domain.models.news.NewsPage
import app.selratra.ru.selratra.domain.models.notifications.Notification
import app.selratra.ru.selratra.domain.models.notifications.NotificationPage
import app.selratra.ru.selratra.domain.models.notifications.NotificationsApiModel
import app.selratra.ru.selratra.domain.models.organization.OrganizationInformation
import app.selratra.ru.selratra.domain.models.paid_receipts.details.DetailsPaidReceipt
import app.selratra.ru.selratra.domain.models.paid_receipts.list.BunchPaidReceipt
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.ru.selratra.domain.models.pass.api.VisitorApiModel
import app.selratra.ru.selratra.domain.models.payments.Payments
import app.selratra.ru.selratra.domain.models.personal_accounts.CatalogPersonalAccounts
import app.selratra.ru.selratra.domain.models.profile.ProfileInformation
import app.selratra.ru.selratra.domain.models.rateapp.RateAppApiModel
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountDetails
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountList
import app.selratra.ru.selratra.domain.models.reciepts.DetailsReceipt
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptDetails
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList
import app.selratra.ru.selratra.domain.models.remake_session.RemakeSessionId
import app.selratra.ru.selratra.domain.models.request.Rate
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestCreateEdit
import app.selratra.ru.selratra.domain.models.request.list.BunchRequests
import app.selratra.ru.selratra.domain.models.settings.SettingsApiModel
import app.selratra.ru.selratra.domain.models.version.Version
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraDetails
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraList
import app.selratra.ru.selratra.domain.models.votes.VoteApiModel

import java.util.HashMap

/**
 * Retrofit builds the implementation from these annotations. Because every fixed path starts with
 * a slash, it resolves against the host of the base URL, and any path in the base URL is dropped.
 */
interface ApiService {

    /**
     * The request model is serialized by the configured converter. A non-2xx status reaches the
     * subscriber as an error through onError, not as a Response value.
     */
    @POST("/2.0/authentication")
    fun authentication(@Body auth: Authentication.Request): j_2<Authentication.Response>

    @POST("/2.0/changePassword")
    fun changePassword(@Body changePassword: ChangePassword.Request): j_2<ChangePassword.Response>

    @POST("/2.0/delete_user")
    fun deleteUser(@Body deleteUser: DeleteUserApiModel.Request): j_2<DeleteUserApiModel.Response>

    @GET("/2.0/profile")
    fun getProfile(): j_2<ProfileInformation>

    @GET("/2.0/organization")
    fun getOrganization(): j_2<OrganizationInformation>

    @GET("/2.0/house")
    fun getHouse(): j_2<HouseInformation>

    /**
     * With encoded = true, slashes and escapes in action are kept as given, so services/view/3
     * becomes /2.0/services/view/3. The caller must percent-encode any other unsafe characters
     * itself.
     */
    @GET("/2.0/{action}")
    fun getServiceDetails(
        @Path("action", encoded = true) action: String
    ): j_2<ServiceDetails>

    @GET("/2.0/apartment")
    fun getApartment(): j_2<ApartmentInformation>

    @GET("/2.0/accounts")
    fun getAccounts(): j_2<RealEstateAccountList>

    /**
     * Because encoded is off, id is percent-escaped, so a value containing a slash stays inside
     * one path segment.
     */
    @GET("/2.0/accounts/{id}")
    fun getAccountDetails(
        @Path("id") id: String
    ): j_2<RealEstateAccountDetails>

    @GET("/2.0/profile/accounts")
    fun getPersonalAccounts(): j_2<CatalogPersonalAccounts>

    /**
     * The offset argument goes out as the page parameter and limit as page_size. For example,
     * getDocuments(2, 20) requests ?page=2&page_size=20.
     */
    @GET("/2.0/documents")
    fun getDocuments(
        @Query("page") offset: Int,
        @Query("page_size") limit: Int
    ): j_2<DocumentPage>

    @GET("/2.0/payments")
    fun getPayments(): j_2<Payments>

    /**
     * The result is typed as Any, so the caller gets whatever object the converter builds and must
     * inspect or cast it.
     */
    @GET("/2.0/payment-history")
    fun getPaymentHistory(): j_2<Any>

    @GET("/2.0/payment-history/{type}/page/{page}")
    fun getPaymentHistoryPage(@Path("type") type: String, @Path("page") page: Int): j_2<Any>

    /**
     * Retrofit leaves a null year out of the query, which makes this the same request as
     * getReceipts.
     */
    @GET("/3.0/receipts")
    fun getReceiptsByYear(
            @Query("year") year: String?
    ): j_2<ReceiptList>

    /**
     * This shares the path with the list calls, and only the year and month query parameters
     * select one receipt. For example, month 3 adds month=3. The result is decoded as
     * ReceiptDetails instead of ReceiptList.
     */
    @GET("/3.0/receipts")
    fun getReceiptDetails(
            @Query("year") year: Int,
            @Query("month") month: Int
    ): j_2<ReceiptDetails>

    @GET("/3.0/receipts")
    fun getReceipts(): j_2<ReceiptList>

    /**
     * The year and month go in path segments here rather than the query, and the result model
     * differs from getReceiptDetails.
     */
    @GET("/3.0/receipts/{year}/receipt/{month}")
    fun getReceipt(
        @Path("year") year: Int,
        @Path("month") month: Int
    ): j_2<DetailsReceipt>

    @GET("/2.0/meters")
    fun getMeters(): j_2<Meters.Response>

    /**
     * The GET and POST calls share one path. The submit result is decoded as Answer, not as
     * Meters.Response.
     */
    @POST("/2.0/meters")
    fun submitMeters(@Body modelMeters: Meters.Request): j_2<Answer>

    @GET("/2.0/reduced-meters")
    fun getReducedMeters(): j_2<ReducedMeters.Response>

    @POST("/2.0/reduced-meters")
    fun submitReducedMeters(@Body modelMetersReduced: ReducedMeters.Request): j_2<Answer>

    /**
     * The history, consumption and appeal calls return a raw ResponseBody. The caller parses it
     * and must close it so the connection is released.
     */
    @GET("/2.0/meters/history")
    fun getMetersHistory(): j_2<ResponseBody>

    @GET("/2.0/reduced-meters/history")
    fun getReducedMetersHistory(): j_2<ResponseBody>

    @GET("/2.0/meters/consumption")
    fun getMetersConsumption(): j_2<ResponseBody>

    @GET("/2.0/appeals")
    fun getAppeals(): j_2<ResponseBody>

    @GET("/2.0/appeals/update/{id}")
    fun getAppealUpdateForm(@Path("id") id: Long): j_2<ResponseBody>

    /**
     * The result is a Completable, so any response body is discarded and only success or an HTTP
     * error reaches the subscriber.
     */
    @POST("/2.0/appeals/update/{id}")
    fun updateAppeal(@Path("id") id: Long, @Body body: AppealCreateEdit): a_2

    /**
     * The converter turns the map's entries into body fields. No keys are checked here, so the
     * caller decides which keys the server receives.
     */
    @POST("/2.0/appeals/add-message/{id}")
    fun addAppealMessage(@Path("id") id: Long, @Body body: HashMap<String, Any>): a_2

    @POST("/2.0/appeals/delete")
    fun deleteAppeal(@Body body: HashMap<String, Any>): a_2

    @GET("/2.0/appeals/view/{id}")
    fun getAppealView(@Path("id") id: Long): j_2<ResponseBody>

    /**
     * Unlike updateAppeal, creation returns the raw body, so the caller can read what the server
     * sends back.
     */
    @POST("/2.0/appeals/create")
    fun createAppeal(@Body body: AppealCreateEdit): j_2<ResponseBody>

    @GET("/2.0/marketplace/list")
    fun getMarketplaceList(): j_2<ResponseBody>

    @GET("/2.0/marketplace/form")
    fun getMarketplaceForm(): j_2<ResponseBody>

    @POST("/2.0/marketplace/save")
    fun saveMarketplaceOrder(@Body body: SaveOrder.Request): j_2<SaveOrder.Response>

    /**
     * Both type and page are non-null, so every call sends both query parameters.
     */
    @GET("/3.0/pass")
    fun getPasses(
        @Query("type") type: String,
        @Query("page") page: Int
    ): j_2<PassApiModel.PassListResponse>

    /**
     * This GET shares its path with createPass's POST: the GET fetches the form and the POST
     * submits the filled request.
     */
    @GET("/3.0/pass/create")
    fun getPassCreateForm(@Query("type") type: String): j_2<PassApiModel.PassCreateFormResponse>

    @POST("/3.0/pass/create")
    fun createPass(@Body request: PassApiModel.PassCreateRequestV2): j_2<PassApiModel.PassCreateResponse>

    /**
     * The id goes into the path and type into the query, which gives /3.0/pass/{id}?type=... .
     */
    @GET("/3.0/pass/{id}")
    fun getPassDetails(
        @Path("id") id: Long,
        @Query("type") type: String
    ): j_2<PassApiModel.PassDetailsResponse>

    /**
     * Each name part is a non-null String, so all three query parameters are sent on every call.
     */
    @GET("/3.0/visitors")
    fun getVisitors(
        @Query("lastname") lastName: String,
        @Query("firstname") firstName: String,
        @Query("middlename") middleName: String
    ): j_2<VisitorApiModel.VisitorListResponse>

    @GET("/2.0/requests")
    fun getRequests(): j_2<BunchRequests>

    /**
     * These headers are added per request only. The Long ids are sent as their decimal text.
     */
    @GET("/2.0/requests/view/{id}")
    fun getRequest(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long
    ): j_2<ResponseBody>

    @GET("/2.0/requests/edit/{id}")
    fun getRequestForEdit(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long
    ): j_2<ResponseBody>

    @POST("/2.0/requests")
    fun createRequest(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Body requestCreateEdit: RequestCreateEdit
    ): j_2<ResponseBody>

    @POST("/2.0/requests/update/{id}")
    fun updateRequest(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long,
        @Body requestCreateEdit: RequestCreateEdit
    ): a_2

    @FormUrlEncoded
    @POST("/2.0/requests/recall/{request}")
    fun recallRequest(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("request") id: Long,
        @Field("answer") reason: String
    ): a_2

    /**
     * The Rate model travels as the body, and only completion or an error comes back.
     */
    @POST("/2.0/requests/feedback/{id}")
    fun rateRequest(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long,
        @Body request: Rate
    ): a_2

    /**
     * The list and details calls both need the account headers. Details adds the id as an escaped
     * path segment.
     */
    @GET("/2.0/paid-services")
    fun getPaidServices(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long
    ): j_2<BunchPaidReceipt>

    @GET("/2.0/paid-services/{id}")
    fun getPaidServiceDetails(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long
    ): j_2<DetailsPaidReceipt>

    @Multipart
    @POST
    fun uploadFile(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Url url: String,
        @Part file: MultipartBody.Part
    ): j_2<File>

    /**
     * As with uploadFile, url may be absolute. The content comes back unread in a ResponseBody,
     * which the caller must consume and close.
     */
    @GET
    fun getFileByUrl(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Url url: String
    ): j_2<ResponseBody>

    @POST("/2.0/device-registration/register")
    fun registerDevice(
        @Body request: DeviceApiModel.DeviceRegistrationRequest
    ): a_2

    @HTTP(method = "DELETE", path = "/2.0/device-registration/token", hasBody = true)
    fun removeDeviceToken(
        @Body request: DeviceApiModel.DeviceRemovingRequest
    ): a_2

    /**
     * The os value is escaped into a single path segment.
     */
    @GET("/2.0/version/{os}")
    fun getVersion(
        @Path("os") os: String
    ): j_2<Version>

    /**
     * This is a POST despite the get prefix, because the push ids travel in the request body.
     */
    @POST("/2.0/push-history/push/status")
    fun getPushStatus(@Body request: NotificationsApiModel.PushIdsRequest): j_2<NotificationsApiModel.PushStatusResponse>

    /**
     * Both history paging calls put the device token and page into path segments. Since encoded is
     * off, characters such as a colon or slash in the token are percent-escaped.
     */
    @GET("/2.0/push-history/pushes/{deviceToken}/page/{page}")
    fun getPushHistoryPage(@Path("deviceToken") deviceToken: String,
                           @Path("page") page: Int): j_2<NotificationPage>

    @GET("/2.0/push-history/pushes/{deviceToken}/from-page/{page}")
    fun getPushHistoryFromPage(@Path("deviceToken") deviceToken: String,
                               @Path("page") page: Int): j_2<NotificationPage>

    /**
     * Path values bind by name, so id fills {id} and type fills {type} even though the arguments
     * are listed in the other order.
     */
    @GET("/2.0/push-history/push/{type}/{id}")
    fun getPushNotification(@Path("id") id: String,
                            @Path("type") type: String): j_2<Notification>

    @GET("/2.0/push-history/amount/{deviceToken}")
    fun getPushNotReadAmount(@Path("deviceToken") deviceToken: String): j_2<NotificationsApiModel.PushNotReadAmountResponse>

    @GET("/2.0/cameras")
    fun getCameras(): j_2<VideoCameraList>

    @GET("/2.0/cameras/{id}")
    fun getCamera(@Path("id") id: String): j_2<VideoCameraDetails>

    @POST("/2.0/news/make_read")
    fun markNewsRead(@Body request: NewsApiModel.NewsMakeReadOrNotRequest):
            j_2<NewsApiModel.NewsMakeReadOrNotResponse>

    /**
     * Two paging routes exist: this one adds a from-page segment and getNewsList does not, and
     * both decode a NewsPage.
     */
    @GET("/2.0/news_list/from-page/{page}")
    fun getNewsPage(@Path("page") page: Int): j_2<NewsPage>

    /**
     * The single-item fetch needs the account headers, but the paging calls do not.
     */
    @GET("/2.0/news/{id}")
    fun getNews(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("id") id: Long
    ): j_2<NewsItem>

    @GET("/2.0/news_list/{page}")
    fun getNewsList(@Path("page") page: Int):
            j_2<NewsPage>

    @POST("/2.0/remakeSessionID")
    fun remakeSessionId(@Body reason: RemakeSessionId.Request):
            j_2<RemakeSessionId.Response>

    /**
     * A null token drops the query parameter, so a bare /2.0/logout is sent.
     */
    @GET("/2.0/logout")
    fun logout(@Query("token") token: String?): a_2

    @GET("/2.0/settings")
    fun getSettings(): j_2<SettingsApiModel.SettingsGetResponse>

    @GET("/2.0/settings/refusal_of_paper_receipts")
    fun getPaperReceiptsRefusal(): j_2<SettingsApiModel.SettingsItemsData>

    /**
     * Unlike the getter, this setter also sends a User-Id header alongside the organization and
     * account ids.
     */
    @POST("/2.0/settings/refusal_of_paper_receipts")
    fun setPaperReceiptsRefusal(@Header("Organization-Id") organizationId: Long,
                        @Header("Account-Id") accountId: Long,
                        @Header("User-Id") userId: Long,
                        @Body request: SettingsApiModel.SettingsValueRequest): a_2

    /**
     * Setting is a POST with a body, while updateNotificationSettings below sends its changes as
     * query parameters on a GET.
     */
    @POST("/2.0/settings/notification_settings")
    fun setNotificationSettings(@Body request: SettingsApiModel.SettingsValueRequest): a_2

    /**
     * Each list is expanded into a repeated parameter, e.g. notificationIds [1, 2] gives
     * notification_ids=1&notification_ids=2. This is a GET, so the changes travel in the query
     * string, not a body.
     */
    @GET("/2.0/settings/notification_settings")
    fun updateNotificationSettings(
            @Query("token") token: String,
            @Query("category_id") categoryId: Int,
            @Query("notification_ids") notificationIds: List<Int>,
            @Query("delivery_channels") deliveryChannelIds: List<Int>
    ): j_2<SettingsApiModel.SettingsItemsData>

    @GET("/2.0/settings/notification_settings_categories")
    fun getNotificationSettingsCategories(): j_2<SettingsApiModel.NotificationSettingsCategoryResponse>

    @GET("/2.0/menu")
    fun getMenu(): j_2<BunchMenu>

    @POST("/2.0/app-rating/save")
    fun saveAppRating(@Body request: RateAppApiModel.RateAppRequest): j_2<RateAppApiModel.RateAppResponse>

    @POST("/2.0/app-rating/update")
    fun updateAppRating(@Body request: RateAppApiModel.RateAppUpdatingRequest): a_2

    /**
     * Four GET methods share the /2.0/{action} template, so only the caller's action string
     * decides the endpoint. This variant also sends the account headers.
     */
    @GET("/2.0/{action}")
    fun getActionWithAccount(
        @Header("Organization-Id") organizationId: Long,
        @Header("Account-Id") accountId:Long,
        @Path("action", encoded = true) action: String
    ): j_2<ResponseBody>

    /**
     * This is the same template without headers, and the result stays a raw ResponseBody for the
     * caller to parse.
     */
    @GET("/2.0/{action}")
    fun fetchAction(
        @Path("action", encoded = true) action: String
    ): j_2<ResponseBody>

    /**
     * Both numbers are path segments. For example, (1, 20) gives /2.0/voting/list/1/20.
     */
    @GET("/2.0/voting/list/{page}/{onPage}")
    fun getVotingList(@Path("page") page: Int,
                      @Path("onPage") onPage: Int): j_2<VoteApiModel.VoteListResponse>

    /**
     * The id is a String and is percent-escaped, unlike the encoded action paths nearby.
     */
    @GET("/2.0/voting/view/{id}")
    fun getVoteView(@Path("id") id: String): j_2<VoteApiModel.VoteViewResponse>

    /**
     * This uses the same template as fetchAction but decodes the reply as a vote form, so action
     * must name an endpoint that returns that shape.
     */
    @GET("/2.0/{action}")
    fun getVoteForm(@Path("action", encoded = true) action: String): j_2<VoteApiModel.VoteFormResponse>

    @GET("/2.0/{action}")
    fun getVoteResult(@Path("action", encoded = true) action: String): j_2<VoteApiModel.VoteResultResponse>

    /**
     * This POSTs to a caller-supplied path and decodes the reply with the same form model as
     * getVoteForm.
     */
    @POST("/2.0/{action}")
    fun saveVote(@Path("action", encoded = true) action: String,
                      @Body request: VoteApiModel.VoteFormSaveRequest): j_2<VoteApiModel.VoteFormResponse>

    /**
     * A null count or page drops that parameter. For example, search "ab" with count 10 and a null
     * page yields ?search=ab&count=10.
     */
    @GET("/3.0/transports")
    fun searchTransports(
        @Query("search") search: String,
        @Query("count") count: Int?,
        @Query("page") page: Int?
    ): j_2<PassApiModel.PassTransportsResponse>

    @GET("/3.0/transports/brands")
    fun searchTransportBrands(
        @Query("search") search: String,
        @Query("count") count: Int?,
        @Query("page") page: Int?
    ): j_2<PassApiModel.PassTransportsBrandsResponse>

    /**
     * This follows the same paging rule as the transport searches: search is always sent, and a
     * null count or page is omitted.
     */
    @GET("/3.0/pass/requester_note")
    fun getPassNotes(
        @Query("search") search: String,
        @Query("count") count: Int?,
        @Query("page") page: Int?
    ): j_2<PassApiModel.PassNotesResponse>
}
