/*
 * Collects many small conversions of API answers behind one object whose kind picks the behaviour.
 * apply unwraps or reshapes a response for a stream's map step, call returns the build's version
 * name, and accept logs. apply and call throw IllegalStateException for kinds they do not handle,
 * while accept treats every kind but 15 as an error to log. The casts assume the kind matches the
 * object passed, so a kind used with the wrong response type fails with ClassCastException.
 * dataList is the one helper; it re-reads Gson-typed answers into lists of a given class.
 */
package mappers;

import android.util.Log;

import app.selratra.ru.selratra.domain.models.apartment.ApartmentInformation;
import app.selratra.ru.selratra.domain.models.authentication.Authentication;
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserApiModel;
import app.selratra.ru.selratra.domain.models.delete_user.DeleteUserStatus;
import app.selratra.ru.selratra.domain.models.house.HouseInformation;
import app.selratra.ru.selratra.domain.models.menu.BunchMenu;
import app.selratra.ru.selratra.domain.models.news.NewsApiModel;
import app.selratra.ru.selratra.domain.models.notifications.NotificationsApiModel;
import app.selratra.ru.selratra.domain.models.organization.OrganizationInformation;
import app.selratra.ru.selratra.domain.models.paid_receipts.list.BunchPaidReceipt;
import app.selratra.ru.selratra.domain.models.payment_history.PaymentDate;
import app.selratra.ru.selratra.domain.models.payment_history.Tab;
import app.selratra.ru.selratra.domain.models.profile.ProfileInformation;
import app.selratra.ru.selratra.domain.models.remake_session.RemakeSessionId;
import app.selratra.ru.selratra.domain.models.settings.SettingsApiModel;
import app.selratra.ru.selratra.domain.models.votes.VoteApiModel;
import app.selratra.ru.selratra.domain.models.votes.VoteResult;
import app.selratra.ru.selratra.domain.models.votes.VoteView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * The small mappers of the API answers, one kind a place that uses them: as the function of a
 * Single's map (API model to what the screen or use case goes on with), kind 1 as the callable
 * of the splash's version check, kinds 15 and 26 as consumers.
 */
public final class HouseMapper implements Function, Callable, Consumer {
    /**
     * Fixed at construction, it selects the branch in every method. A number a method does not
     * handle makes apply and call throw, and accept log.
     */
    public final int kind;

    public HouseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1: the version name of this build, which the splash compares with the backend's
     * current and critical versions.
     */
    @Override
    public Object call() {
        switch (this.kind) {
            case 1:
                // The version is a literal in code, not read from the build, so it changes only
                // when this line does.
                return "2.5.1";
            default:
                throw new IllegalStateException("HouseMapper kind " + this.kind + " is no callable");
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 1, 10, 11 and 12 are not handled here, so they reach the default and throw.
        switch (this.kind) {
            case 2:
                // The accounts that come with the log in answer.
                return ((Authentication.Response) obj).getPersonalAccounts();
            case 3:
                // The renewed session id (already stored by the success callback).
                return ((RemakeSessionId.Response) obj).getSessionId();
            case 4: {
                DeleteUserApiModel.Response response = (DeleteUserApiModel.Response) obj;
                Integer status = response.getStatus();
                // A body without a status code is no success (only 200 is).
                return new DeleteUserStatus(status != null ? status : 0, response.getMessage(), response.getError(), response.getValidationErrors());
            }
            case 5:
                return ((NewsApiModel.NewsMakeReadOrNotResponse) obj).getResult();
            case 6:
                return ((NotificationsApiModel.PushStatusResponse) obj).getEdited();
            case 7:
                // The unread push count for the notifications badge.
                return ((NotificationsApiModel.PushNotReadAmountResponse) obj).getAmount();
            case 8:
                // GET /2.0/payment-history: the tabs under "data".
                return dataList(obj, Tab.class);
            case 9:
                // GET /2.0/payment-history/{type}/page/{page}: the payment dates of the page.
                return dataList(obj, PaymentDate.class);
            case 13: {
                // A missing menu becomes an empty list, so subscribers never get null. Kinds 18
                // and 24 do the same for cells and items, while 17, 19 and 25 pass their value
                // through as is.
                List menu = ((BunchMenu) obj).getMenu();
                return menu != null ? menu : new ArrayList();
            }
            case 14:
                return ((ProfileInformation) obj).getProfile();
            case 16:
                return ((ApartmentInformation) obj).getApartment();
            case 17:
                return ((OrganizationInformation) obj).getCells();
            case 18: {
                List cells = ((HouseInformation) obj).getCells();
                return cells != null ? cells : new ArrayList();
            }
            case 19:
                return ((VoteApiModel.VoteListResponse) obj).getVotes();
            case 20: {
                VoteApiModel.VoteViewResponse response = (VoteApiModel.VoteViewResponse) obj;
                // Wraps votes and buttons in one VoteView, so a single value flows down the
                // stream.
                return new VoteView(response.getVotes(), response.getButtons());
            }
            case 21: {
                VoteApiModel.VoteResultResponse response = (VoteApiModel.VoteResultResponse) obj;
                return new VoteResult(response.getVoteId(), response.getQuestions(), response.getTheme());
            }
            case 22: {
                // The form to show and the errors the backend reported with it.
                VoteApiModel.VoteFormResponse response = (VoteApiModel.VoteFormResponse) obj;
                // The form is the pair's first and the errors its second, so subscribers read them
                // by position.
                return new Pair(response.getForm(), response.getErrors());
            }
            case 23: {
                // After saving: (form, finish text) and the errors of the answers.
                VoteApiModel.VoteFormResponse response = (VoteApiModel.VoteFormResponse) obj;
                // Nests a pair in a pair: first.first is the form, first.second the finish text,
                // and second the errors.
                return new Pair(new Pair(response.getForm(), response.getFinishText()), response.getErrors());
            }
            case 24: {
                List items = ((BunchPaidReceipt) obj).getItems();
                return items != null ? items : new ArrayList();
            }
            case 25:
                return ((SettingsApiModel.NotificationSettingsCategoryResponse) obj).getItems();
            default:
                throw new IllegalStateException("HouseMapper kind " + this.kind + " is no function");
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 15: {
                // The menu of the account just chosen has come (it is cached by the next step).
                List menu = ((BunchMenu) obj).getMenu();
                // Only logs the size, counting a missing menu as 0 items. The list itself is not
                // kept here.
                Log.d("PersonalAccountSelector", "menu of the selected account: " + (menu != null ? menu.size() : 0) + " items");
                return;
            }
            default:
                // Kind 26 (BaseApp): an error that reached no subscriber any more.
                Log.w("BaseApp", "undelivered error", (Throwable) obj);
        }
    }

    /**
     * The payment history routes are typed Any: Gson hands over maps and lists. The list sits under
     * "data"; an empty answer may come as a bare array.
     */
    private static List dataList(Object obj, Class type) {
        // A new Gson per call. toJsonTree turns the maps and lists back into a JSON tree so it can
        // be read as a typed list.
        Gson gson = new Gson();
        JsonElement tree = gson.toJsonTree(obj);
        // For an object, the "data" member is taken, and get returns null when it is absent. A
        // top-level array is used as is.
        if (tree.isJsonObject()) {
            tree = tree.getAsJsonObject().get("data");
        }
        // Missing data, JSON null or any non-array value yields an empty list instead of failing,
        // so {"data": {}} gives [].
        if (tree == null || !tree.isJsonArray()) {
            return new ArrayList();
        }
        // getParameterized builds List of the given class at run time, so Gson creates Tab or
        // PaymentDate objects rather than maps.
        return (List) gson.fromJson(tree, TypeToken.getParameterized(List.class, type).getType());
    }
}
