/*
 * Dispatches one-argument UI callbacks for many screens. invoke switches on kind, casts value,
 * target and extra to the types that case expects, and mostly forwards them to a view, adapter
 * callback or presenter before returning Unit. The pairing of kind with target and extra is never
 * checked at construction, so a wrong pairing fails with a ClassCastException only when invoke
 * runs. Several cases write through IntRef targets so that the caller reads a computed color or
 * icon after the call.
 */
package app.meters.ui;

// import proto.ProtoEntry;

import app.attach.sheets.SelectableItem;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.domain.models.votes.VoteItem;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupColumnView;
import app.selratra.ru.selratra.presentation.ui.view.OfferView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.PassTypeListView;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import com.google.android.gms.internal.measurement.f1_2;

import form.ActionHandler;
import form.DescriptionStrings;
import form.Link2;
import form.LinkedText;
import form.Card;
import form.MarginedKeyValue;
import form.SuggestItem;
import form.PassVisitorHandler;
import form.SuggestColorAction;
import form.ContentValue;
import form.Image;
import form.Section;

import app.ui.ColumnValueType;
import app.ui.ColumnValue;
import app.ui.KeyValueLineHolder;
import app.ui.LineValue;
import app.ui.ActionItem;
import app.ui.CardItem;
import app.ui.AppNotificationClickAction;
import app.ui.SettingsItem2;
import app.ui.KeyValueColumnHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Reflection;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;
import ru.selratra.sdk.uikit.view.KeyValueLineListView;
import ru.selratra.sdk.uikit.view.RateByActionsView;

// import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

/** One-argument callback shared by several screens; {@code kind} selects what it does. */
public final class UiBindingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke. The three-argument constructor accepts any value, and a value
     * without its own case runs the default error branch.
     */
    public final int kind;
    /**
     * Target and extra have runtime types that depend on kind: for example, kind 0 expects a
     * ServiceTabsFragment target and an ArrayList extra, and kind 14 expects two
     * SuggestColorAction instances.
     */
    public final Object target;
    public final Object extra;

    public UiBindingLambda(int kind, Object target, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes the kind at 27. The list goes into extra and the fragment into target, the reverse of
     * the argument order.
     */
    public UiBindingLambda(ArrayList list, app.home.menu.MoreFragment fragment) {
        super(1);
        this.kind = 27;
        this.extra = list;
        this.target = fragment;
    }

    /* Left out of the build: a constructor for kind 17, whose holder (helpers.AttachmentHost) exists nowhere; nothing in the app calls it.
    public UiBindingLambda(helpers.AttachmentHost holder, kotlin.jvm.functions.Function2 action) {
        super(1);
        this.kind = 17;
        this.target = holder;
        this.extra = action;
    }
    */

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Stays null unless the search in case 3 or case 13 finds a match; that null is how those
        // cases signal no match.
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Each call handles one menu item and appends at most one (title, fragment) pair
                // to the list in extra.
                app.selratra.ru.selratra.domain.models.menu.MenuItemModel item = (app.selratra.ru.selratra.domain.models.menu.MenuItemModel) value;
                Intrinsics.checkNotNullParameter(item, "it");
                String label = item.title;
                String type = item.type;
                // Matching first on hashCode and then on equals maps the types house, organization
                // and apartment to fixed info fragment classes. Any other type, or a hash match
                // that fails equals, falls back to item.fragmentClassName.
                int hashCode = type.hashCode();
                String className;
                if (hashCode != 99469088) {
                    if (hashCode != 1178922291) {
                        if (hashCode == 1959548722 && type.equals("apartment")) {
                            className = Reflection.getOrCreateKotlinClass(apartment.ApartmentInfoFragment.class).getQualifiedName();
                        } else {
                            className = item.fragmentClassName;
                        }
                    } else if (type.equals("organization")) {
                        className = Reflection.getOrCreateKotlinClass(organization.OrganizationInfoFragment.class).getQualifiedName();
                    } else {
                        className = item.fragmentClassName;
                    }
                } else if (type.equals("house")) {
                    className = Reflection.getOrCreateKotlinClass(house.HouseInfoFragment.class).getQualifiedName();
                } else {
                    className = item.fragmentClassName;
                }
                // A null class name skips the item without adding a pair.
                if (className != null) {
                    Fragment fragment = (ServiceTabsFragment) target;
                    ArrayList list = (ArrayList) extra;
                    FragmentFactory manager = fragment.getChildFragmentManager().getFragmentFactory();
                    fragment.requireContext().getClassLoader();
                    // The child manager's FragmentFactory builds the fragment with the context's
                    // class loader. androidx throws Fragment.InstantiationException when the class
                    // cannot be loaded or built, so a bad fragmentClassName fails here instead of
                    // being skipped.
                    Fragment child = manager.instantiate(fragment.requireContext().getClassLoader(), className);
                    Intrinsics.checkNotNullExpressionValue(child, "childFragmentManager.fra\u2026           name\n        )");
                    // Only Y0.BaseMainFragment children are kept. Each is paired with the menu
                    // item's title, so the list grows in the order the items are passed in.
                    if (child instanceof Y0.BaseMainFragment) {
                        list.add(new kotlin.Pair(label, child));
                    }
                }
                return unit;
            }

            case 1: {
                Flavor flavor = (Flavor) value;
                Intrinsics.checkNotNullParameter(flavor, "it");
                // Only PIONER and INTERUYUT overwrite the IntRef with the resolved color; for any
                // other flavor, element keeps whatever value the caller put there.
                switch (flavor) {
                    case PIONER:
                    case INTERUYUT:
                        ((IntRef) target).element = ContextCompat.getColor(((ContainerTabsFragment) extra).requireContext(), 2131100013);
                        break;
                    default:
                        break;
                }
                return unit;
            }

            case 2: {
                // The value is only null-checked; the VoteItem forwarded is the one captured in
                // extra, not the argument.
                Intrinsics.checkNotNullParameter(value, "it");
                ((app.docs.MultiTypeAdapter) target).callback.invoke((VoteItem) extra);
                return unit;
            }

            case 3: {
                List list = (List) value;
                // A null list throws here from the Kotlin null check, before any lookup.
                Intrinsics.checkNotNullExpressionValue(list, "accounts");
                // An empty list skips the search and leaves result null. The target is invoked
                // afterwards in every case, so it must accept null.
                if (!list.isEmpty()) {
                    accounts.AccountsPresenter presenter = (accounts.AccountsPresenter) extra;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object element;
                        Object found = element = iterator.next();
                        account.model.PersonalAccountPresentationModel model = (account.model.PersonalAccountPresentationModel) element;
                        // Picks the first account whose organization and account ids both equal
                        // the stored ones; areEqual treats two nulls as equal. Example: stored ids
                        // O and 2 with accounts [(O,1),(O,2),(O,2)] select the second element.
                        if (Intrinsics.areEqual(model.organizationId, presenter.prefs.getOrganizationId()) && Intrinsics.areEqual(model.accountId, presenter.prefs.getAccountId())) {
                            result = found;
                            break;
                        }
                    }
                    result = (account.model.PersonalAccountPresentationModel) result;
                }
                ((Function1) target).invoke(result);
                return unit;
            }

            case 4: {
                Image image = (Image) value;
                // After the check, the image and the Section captured in extra go to the view's
                // image click handler.
                Intrinsics.checkNotNullParameter(image, "image");
                ((ImageGroupColumnView) target).getOnClickImage().invoke((Section) extra, image);
                return unit;
            }

            case 5: {
                Flavor flavor = (Flavor) value;
                Intrinsics.checkNotNullParameter(flavor, "it");
                switch (flavor) {
                    case PIONER:
                    case INTERUYUT:
                        IntRef useCase = (IntRef) target;
                        Image image = (Image) extra;
                        // Unselected images keep 2131230994 in both themes. A selected image gets
                        // 2131230993 under DarkTheme and 2131230995 under any other theme. Flavors
                        // other than PIONER and INTERUYUT leave the IntRef untouched.
                        boolean isDark = image.theme instanceof ru.selratra.sdk.uikit.thememanager.DarkTheme;
                        int iconRes = 2131230994;
                        if (isDark) {
                            if (image.isSelected) {
                                iconRes = 2131230993;
                            }
                        } else if (image.isSelected) {
                            iconRes = 2131230995;
                        }
                        useCase.element = iconRes;
                        break;
                    default:
                        break;
                }
                return unit;
            }

            case 6: {
                String action = (String) value;
                Intrinsics.checkNotNullParameter(action, "action");
                // Returns after the first link whose action equals the given string, so when
                // actions repeat, only the earliest link reaches the OfferView.
                for (Iterator iterator = ((Iterable) ((LinkedText) target).links).iterator(); iterator.hasNext();) {
                    Link2 link = (Link2) iterator.next();
                    if (link.action.equals(action)) {
                        ((OfferView) extra).getOnClick().invoke(link);
                        return unit;
                    }
                }
                // Reached only when no link matches, including when links is empty; the exception
                // propagates out of invoke.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            case 7: {
                PassKeyValue item = (PassKeyValue) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // The f1_2.j0 call on the variants view runs before the handler receives the
                // picked item.
                f1_2.j0((VariantsView) target, true, true, 4);
                ((PassVisitorHandler) extra).invoke(item);
                return unit;
            }

            case 8: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "input");
                KeyInputColumnView view = (KeyInputColumnView) target;
                // Whether the description shows during input follows whether an error is currently
                // shown, and this is re-evaluated on each input change.
                view.setRequireDisplayDescriptionOnInput(view.isErrorShown());
                PassTransportInputInfoView view1 = (PassTransportInputInfoView) extra;
                view1.updateBrandVisibility(view1.brandSuggestListView.getContent());
                View suggestView = view1.brandSuggestListView;
                // The text goes to the brand callback, with false, only when brand input is
                // allowed. The suggestion list is then set to visible (0) if it is not visible
                // already.
                if (view1.getCanUseOnInputBrand()) {
                    view1.getOnInputBrand().invoke(s, Boolean.FALSE);
                    if (suggestView.getVisibility() != 0) {
                        suggestView.setVisibility(0);
                    }
                }
                return unit;
            }

            /* Left out of the build: nothing builds kind 9, and its target (a key/value holder with a required flag) is not in the tree under this name.
            case 9: {
                TextView view = (TextView) value;
                Intrinsics.checkNotNullParameter(view, "it");
                f1_2.p(view, ((CollectionsKt) target).value, ((ContentValue) extra).text);
                return unit;
            }

            */
            case 10: {
                SuggestItem item = (SuggestItem) value;
                Intrinsics.checkNotNullParameter(item, "suggest");
                PassVisitorHandler handler = (PassVisitorHandler) target;
                String suggestValue = item.value;
                // The chosen value is forwarded first and the description text follows it. A value
                // that matches none of the three pass types leaves the description as it was.
                handler.invoke(suggestValue);
                PassTypeListView view = (PassTypeListView) extra;
                int unsetFlag = PassTypeListView.UNSET_FLAG;
                view.getClass();
                TextView description = view.description;
                Suggest.PassType type = Suggest.PassType.INSTANCE;
                // areEqual is null-safe, so a null suggestion value matches only if a pass type
                // getter also returns null.
                if (Intrinsics.areEqual(suggestValue, type.getOneTime())) {
                    f1_2.T(description, DescriptionStrings.oneTimeDescription);
                } else if (Intrinsics.areEqual(suggestValue, type.getTemporary())) {
                    f1_2.T(description, DescriptionStrings.temporaryDescription);
                } else if (Intrinsics.areEqual(suggestValue, type.getPermanent())) {
                    f1_2.T(description, DescriptionStrings.permanentDescription);
                }
                return unit;
            }

            case 11: {
                // Only the argument is checked; the target function receives the Card captured in
                // extra.
                Intrinsics.checkNotNullParameter((MarginedKeyValue) value, "it");
                ((Function1) target).invoke((Card) extra);
                return unit;
            }

            case 12: {
                // The clicked SuggestItem is checked, but the adapter callback receives the one
                // held in extra.
                Intrinsics.checkNotNullParameter((SuggestItem) value, "it");
                ((app.docs.MultiTypeAdapter) target).callback.invoke((SuggestItem) extra);
                return unit;
            }

            case 13: {
                SuggestItem item = (SuggestItem) value;
                Intrinsics.checkNotNullParameter(item, "value");
                app.docs.MultiTypeAdapter adapter = ((SuggestListView) target).adapter;
                adapter.getClass();
                Iterable items = adapter.items;
                Iterator iterator = items.iterator();
                // Every item is cleared first, so at most one item is selected after this call.
                while (iterator.hasNext()) {
                    ((SuggestItem) iterator.next()).isSelecting = false;
                }
                for (Object element : items) {
                    Object candidate;
                    Object match = candidate = element;
                    // The first item whose value equals the clicked value is marked. Example: with
                    // values [a, b, b], a click on b selects only index 1; with no match, all
                    // items stay cleared.
                    if (Intrinsics.areEqual(((SuggestItem) candidate).value, item.value)) {
                        result = match;
                        break;
                    }
                }
                SuggestItem found = (SuggestItem) result;
                if (found != null) {
                    found.isSelecting = true;
                }
                // The adapter is refreshed before extra runs, and extra receives the clicked item,
                // not the matched one from the list.
                adapter.notifyDataSetChanged();
                ((Function1) extra).invoke(item);
                return unit;
            }

            case 14: {
                Flavor flavor = (Flavor) value;
                Intrinsics.checkNotNullParameter(flavor, "flavor");
                // Exactly one of the two actions runs: target for INTERUYUT or PIONER, extra for
                // any other flavor.
                switch (flavor) {
                    case INTERUYUT:
                    case PIONER:
                        ((SuggestColorAction) target).invoke();
                        break;
                    default:
                        ((SuggestColorAction) extra).invoke();
                        break;
                }
                return unit;
            }

            case 15:
                // Unboxing makes a null value throw. False triggers the target update, while the
                // f1_2.j0 call on the image view runs for both true and false.
                if (!(Boolean) value) {
                    ((app.ui.camera.PreviewUpdateAction) target).invoke();
                }
                f1_2.j0((ImageView) extra, true, false, 4);
                return unit;

            /* Left out of the build: nothing builds kinds 16 and 17, and their holder (helpers.AttachmentHost) exists nowhere.
            case 16: {
                int intValue = ((Number) value).intValue();
                helpers.AttachmentHost holder = (helpers.AttachmentHost) target;
                String s = (String) extra;
                support.SupportEmailAction action = new support.SupportEmailAction(intValue, 0, s);
                app.attach.sheets.AttachmentFragment attachment = (app.attach.sheets.AttachmentFragment) holder.fragment;
                // No action is taken while the holder has no attachment fragment.
                if (attachment != null) {
                    action.invoke(attachment);
                }
                return unit;
            }

            case 17: {
                Fragment fragment = (Fragment) value;
                Intrinsics.checkNotNullParameter(fragment, "$this$withFragment");
                String cameraKey = (String) ((Map) ((helpers.AttachmentHost) target).values).get(attach.AttachmentSource.CAMERA);
                // Without a key for the camera source the action is skipped.
                if (cameraKey != null) {
                    ((kotlin.jvm.functions.Function2) (kotlin.jvm.internal.Lambda) extra).invoke(fragment, cameraKey);
                }
                return unit;
            }

            */
            case 18: {
                Boolean liked = (Boolean) value;
                // Unboxing here throws on a null value before the view's rating callback runs.
                boolean booleanValue = liked;
                AppNotificationView view = (AppNotificationView) target;
                // The raw choice reaches the view's callback before the rate panel is rebuilt from
                // it below.
                view.getOnClickActionRateByLikes().invoke(liked);
                Integer cardColor = ((CardItem) extra).colorResId;
                RateByActionsView rateView = view.rateByActionsView;
                f1_2.j0(rateView, true, false, 6);
                ActionItem actionItem;
                // A like builds the item with itemId id_positive and a dislike the one with
                // id_negative. Both use string 2131820599 as the second action and carry the
                // card's color.
                if (booleanValue) {
                    Context context = rateView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String string = context.getString(2131821104);
                    String string1 = context.getString(2131821101);
                    Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.string.rate_descriptoin_ok)");
                    String string2 = context.getString(2131820600);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.action_rate_ok)");
                    String string3 = context.getString(2131820599);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.action_rate_later)");
                    actionItem = new ActionItem(string, string1, 2131231282, string2, string3, cardColor, "id_positive");
                } else {
                    Context context = rateView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String string = context.getString(2131821103);
                    String string1 = context.getString(2131821100);
                    Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.string.rate_descriptoin_bad)");
                    String string2 = context.getString(2131820598);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.action_rate_bad)");
                    String string3 = context.getString(2131820599);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.action_rate_later)");
                    actionItem = new ActionItem(string, string1, 2131231281, string2, string3, cardColor, "id_negative");
                }
                // The two handlers hold the same view and choice and differ only in the last
                // argument: 0 for the main button, 1 for the secondary text.
                AppNotificationClickAction clickFirst = new AppNotificationClickAction(view, booleanValue, 0);
                AppNotificationClickAction clickSecond = new AppNotificationClickAction(view, booleanValue, 1);
                Button actionButton = rateView.actionButton;
                TextView actionText = rateView.actionText;
                f1_2.T(rateView.title, actionItem.title);
                f1_2.T(rateView.description, actionItem.description);
                ImageView icon = rateView.icon;
                icon.setImageResource(actionItem.iconResId);
                boolean equals = actionItem.itemId.equals("id_positive");
                Number color = actionItem.colorResId;
                // The icon is tinted only for the positive item and only when the card has a
                // color; a null color also leaves the secondary text color unchanged.
                if (equals && color != null) {
                    int intValue = color.intValue();
                    icon.setColorFilter(ContextCompat.getColor(icon.getContext(), intValue));
                }
                f1_2.T(actionButton, actionItem.action);
                actionButton.setOnClickListener(new app.selratra.flow.ViewClickListener(27, clickFirst));
                f1_2.T(actionText, actionItem.secondAction);
                actionText.setOnClickListener(new app.selratra.flow.ViewClickListener(28, clickSecond));
                if (color != null) {
                    int intValue = color.intValue();
                    actionText.setTextColor(ContextCompat.getColor(rateView.getContext(), intValue));
                }
                return unit;
            }

            // Cases 19 to 21 only check the clicked attachment, then forward the one captured in
            // extra to the adapter's callback or listener.
            case 19: {
                Intrinsics.checkNotNullParameter((ru.selratra.sdk.uikit.model.FileAttachment) value, "it");
                ((app.docs.MultiTypeAdapter) target).callback.invoke((ru.selratra.sdk.uikit.model.FileAttachment) extra);
                return unit;
            }

            case 20: {
                Intrinsics.checkNotNullParameter((ru.selratra.sdk.uikit.model.FileAttachment) value, "it");
                ((app.flavor.CallbackArgFunction) ((app.votes.ui.MultiTypeAdapter) target).listener).invoke((ru.selratra.sdk.uikit.model.FileAttachment) extra);
                return unit;
            }

            case 21: {
                Intrinsics.checkNotNullParameter((ru.selratra.sdk.uikit.model.FileAttachment) value, "it");
                ((app.flavor.CallbackArgFunction) ((app.docs.MultiTypeAdapter) target).callback).invoke((ru.selratra.sdk.uikit.model.FileAttachment) extra);
                return unit;
            }

            case 22: {
                TextView view = (TextView) value;
                KeyValueColumnHolder holder = (KeyValueColumnHolder) extra;
                Intrinsics.checkNotNullParameter(view, "it");
                ColumnValue column = (ColumnValue) target;
                // Phone columns use the platform phone pattern with the tel: scheme and its match
                // and transform filters. Other types take their Linkify mask from
                // holder.typePriorities.
                ColumnValueType columnType = column.type;
                switch (columnType) {
                    case PHONE:
                        Linkify.addLinks(view, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
                        break;
                    default:
                        // MapsKt.getValue throws NoSuchElementException when the column type has
                        // no entry in typePriorities, so every non-phone type needs one.
                        Linkify.addLinks(view, ((Number) kotlin.collections.MapsKt.getValue((Map) holder.typePriorities, columnType)).intValue());
                        break;
                }
                // DarkTheme picks 2131100147 and any other theme 2131100146 as the link color,
                // resolved with the holder's item view context.
                int linkColor = column.theme instanceof ru.selratra.sdk.uikit.thememanager.DarkTheme ? 2131100147 : 2131100146;
                view.setLinkTextColor(ContextCompat.getColor(holder.itemView.getContext(), linkColor));
                return unit;
            }

            case 23: {
                TextView view = (TextView) value;
                Intrinsics.checkNotNullParameter(view, "it");
                // Uses the same mask lookup as case 22, keyed by the line's type and with no phone
                // special case; a missing key throws NoSuchElementException.
                Linkify.addLinks(view, ((Number) kotlin.collections.MapsKt.getValue((Map) ((KeyValueLineHolder) target).typePriorities, ((LineValue) extra).type)).intValue());
                return unit;
            }

            case 24: {
                TextView view = (TextView) value;
                Intrinsics.checkNotNullParameter(view, "it");
                ru.selratra.sdk.uikit.thememanager.Theme theme = ((LineValue) target).theme;
                Context context = ((KeyValueLineListView) extra).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The text color comes from the line's theme, resolved with the list view's
                // context rather than the text view's.
                view.setTextColor(theme.getTextColor(context));
                return unit;
            }

            case 25: {
                // The argument is only checked; the adapter host function receives the
                // SettingsItem2 captured in extra.
                Intrinsics.checkNotNullParameter((SettingsItem2) value, "it");
                ((Function1) ((form.MultiTypeAdapter) target).host).invoke((SettingsItem2) extra);
                return unit;
            }

            case 26: {
                boolean booleanValue = (Boolean) value;
                SettingsItem2 item = (SettingsItem2) target;
                // The new switch state is stored on the item before the callback, so the callback
                // sees the updated item.
                item.state = booleanValue;
                ((Function1) extra).invoke(item);
                return unit;
            }

            case 27: {
                SelectableItem item = (SelectableItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // indexOf returns -1 when the item is not in the list, and that index is passed to
                // the success action unchanged.
                int indexOf = ((ArrayList) extra).indexOf(item);
                support.TechSupportPresenter presenter = ((app.home.menu.MoreFragment) target).techSupportPresenter;
                // An unset lateinit presenter throws UninitializedPropertyAccessException here, so
                // the following throw null is never reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("techSupportPresenter");
                    throw null;
                }
                services.ConfigPresenter configPresenter = presenter.configPresenter;
                repository.PersonalAccountSelector selector = configPresenter.selector;
                api.ApiService api = selector.api;
                // The organization and apartment requests are zipped and combined by a
                // CallbackDispatcher over the selector, then wrapped with progress and schedulers.
                // Success goes to a SupportEmailAction carrying the index, and errors go to an
                // ActionHandler.
                presenter.safeSubscribe(configPresenter.applySchedulers(configPresenter.withProgress(io.reactivex.Single.zip(api.getOrganization(), api.getApartment(), new appeals2.CallbackDispatcher(28, selector)))),
                        new support.SupportEmailAction(indexOf, 1, presenter), new ActionHandler(12, presenter));
                return unit;
            }

            /* Left out of the build: kind 28 is kotlin-reflect's deserialized member lookup (library internal, not served as source); nothing in the app builds it.
            case 28: {
                names.Name name = (names.Name) value;
                Intrinsics.checkNotNullParameter(name, "name");
                com.google.firebase.messaging.p_2 p = (com.google.firebase.messaging.p_2) target;
                ProtoEntry entry = (ProtoEntry) ((LinkedHashMap) p.m).get(name);
                // A name with no entry returns null without resolving; otherwise the entry is
                // loaded lazily through the owner's storage manager.
                if (entry != null) {
                    lookup.LookupScope host = (lookup.LookupScope) extra;
                    scope.ScopeContext scopeContext = host.scopeContext;
                    result = helpers.MemberResolver.resolve(((storage.StorageHolder) scopeContext.owner).manager, host, name, (members.MemberTable) p.o,
                            new lookup.LazyValue(((storage.StorageHolder) scopeContext.owner).manager, new accounts.ActionTask(8, host, entry)), AppLogger.DEFAULT);
                }
                return result;
            }
            */

            default: {
                // Any kind without its own case lands here and must receive a Throwable, or the
                // cast fails.
                Throwable e = (Throwable) value;
                Intrinsics.checkNotNullParameter(e, "it");
                n2.NewsDetailsPresenter presenter = (n2.NewsDetailsPresenter) target;
                // The presenter updates progress and handles the error before extra receives it,
                // so extra runs after the presenter's own handling.
                presenter.showProgress(2);
                presenter.onBaseError(e);
                ((Function1) extra).invoke(e);
                return unit;
            }
        }
    }
}
