/*
 * A single click listener shared by many list rows and views. Each instance carries a kind number,
 * a target and a payload, and onClick casts those two objects to the types that kind expects
 * before routing the click. Most kinds simply pass the payload to a callback held in the target. A
 * few kinds read a view's current state, change adapter data or open a bottom sheet. The kind
 * chosen at construction must match the objects supplied: a mismatch only shows up as a
 * ClassCastException when the view is clicked.
 */
package form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.selratra.ru.selratra.presentation.ui.view.ReceiptCardView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptKeyValueView;
import app.selratra.ru.selratra.presentation.ui.view.SuggestView;
import app.selratra.ru.selratra.presentation.ui.view.ValueView;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteItemView;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionItemView;

import java.util.ArrayList;
import java.util.Iterator;

import ru.selratra.sdk.uikit.view.AppThemeSettingView;
import ru.selratra.sdk.uikit.view.CommentInputView;
import ru.selratra.sdk.uikit.view.FileView;
import ru.selratra.sdk.uikit.view.InfoCardView;
import ru.selratra.sdk.uikit.view.MeterInfoView;
import ru.selratra.sdk.uikit.view.NotificationView;
import ru.selratra.sdk.uikit.view.RateView;
import ru.selratra.sdk.uikit.view.SelectableItemView;
import ru.selratra.sdk.uikit.view.SwitchableView;

import app.meters.ui.UiBindingLambda;
import app.ui.ActionMessage;
import app.ui.NewsItem3;
import app.ui.NumberValue;
import app.ui.OrganizationItem;
import app.ui.RatingState;
import app.ui.TextValue;
import app.ui.ThemeOption;
import app.ui.ViewMode;
import a9.CommentItem;
import ru.selratra.sdk.uikit.model.FileAttachment;
import notifications.ItemCallback;
import voteitem.VoteItemBinding;
import app.ui.list.ItemViewHolder;
import app.list.AppealHost;
import garvirel.AppealDetailHost;
import appeals.AppealArgs;
import appeals2.IgnoreAction;
import news2.CaseDispatchLambda;
import n2.NewsDetailsFragment;
import image.UrlArgs;
import image.ImageDetailsBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch run by onClick. The general constructor takes it from the caller, and two
     * of the others fix it.
     */
    public final int kind;
    /**
     * Usually the callback itself or the object that owns it, such as a view, adapter, view holder
     * or fragment, cast per kind.
     */
    public final Object target;
    /**
     * The data handed on by the click. For kinds 14 and 17 it is instead the view whose current
     * state is read.
     */
    public final Object payload;

    public ClickHandler2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the callback as target and the layout as payload. onClick later casts them to
     * whatever the given kind expects.
     */
    public ClickHandler2(LinearLayout layout, Function1 onClick, int kind) {
        this.kind = kind;
        payload = layout;
        target = onClick;
    }

    /**
     * Fixes kind 11, whose branch passes the action to the callback.
     */
    public ClickHandler2(ActionMessage action, Function1 onClick) {
        kind = 11;
        target = (Lambda) onClick;
        payload = action;
    }

    /**
     * Fixes kind 16, whose branch passes the text value to the callback.
     */
    public ClickHandler2(Function1 onClick, TextValue value) {
        kind = 16;
        target = (Lambda) onClick;
        payload = value;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target and payload first. Any kind without its own case, including
        // values outside 0 to 20, falls through to the default branch.
        switch (kind) {
            case 0: {
                Function1 onClick = (Function1) target;
                Card card = (Card) payload;
                int flagsNone = ReceiptCardView.FLAGS_NONE;
                // The Kotlin checks throw if either object is null, so a listener built with nulls
                // fails here rather than inside the callback.
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(card, "$value");
                onClick.invoke(card);
                break;
            }
            case 1: {
                Function1 onClick2 = (Function1) target;
                MarginedKeyValue value = (MarginedKeyValue) payload;
                int defaultFlags = ReceiptKeyValueView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(onClick2, "$onClick");
                Intrinsics.checkNotNullParameter(value, "$value");
                onClick2.invoke(value);
                break;
            }
            case 2: {
                UiBindingLambda onClick3 = (UiBindingLambda) target;
                SuggestItem value = (SuggestItem) payload;
                int defaultFlags = SuggestView.DEFAULT_FLAGS;
                // Unlike most kinds, no null checks run before this callback is invoked.
                onClick3.invoke(value);
                break;
            }
            case 3: {
                Function1 onClick4 = (Function1) target;
                ValueItem2 value = (ValueItem2) payload;
                int defaultFlags_ = ValueView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(onClick4, "$onClick");
                Intrinsics.checkNotNullParameter(value, "$value");
                onClick4.invoke(value);
                break;
            }
            case 4: {
                UiBindingLambda onClick5 = (UiBindingLambda) target;
                VoteItemBinding value = (VoteItemBinding) payload;
                int defaultStyle = VoteItemView.defaultStyle;
                onClick5.invoke(value);
                break;
            }
            case 5: {
                VoteResultQuestionItemView imageView = (VoteResultQuestionItemView) target;
                String url = (String) payload;
                int defaultStyle_ = VoteResultQuestionItemView.defaultStyle;
                Intrinsics.checkNotNullParameter(imageView, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // The URL goes to the view's own image callback, read from the view when the click
                // happens.
                imageView.onImageClick.invoke(url);
                break;
            }
            case 6: {
                ItemAdapter adapter = (ItemAdapter) target;
                String url_ = (String) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(url_, "$url");
                // Same routing as the previous kind, but the callback is held by the adapter
                // instead of a view.
                adapter.onClick.invoke(url_);
                break;
            }
            case 7: {
                AppThemeSettingView settingView = (AppThemeSettingView) target;
                ThemeOption option = (ThemeOption) payload;
                int defaultStyle_ = AppThemeSettingView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(settingView, "this$0");
                Intrinsics.checkNotNullParameter(option, "$value");
                // While the setting view's availability flag is false, clicks are dropped and the
                // option is not reported.
                if (settingView.availabilityAction) {
                    settingView.onClickAction.invoke(option);
                }
                break;
            }
            case 8: {
                Function1 onClick5_ = (Function1) target;
                CommentInputView commentView = (CommentInputView) payload;
                int defaultStyle_2 = CommentInputView.DEFAULT_STYLE;
                // The callback receives the helper's result for the comment view's input field at
                // click time, not a value captured when the listener was built.
                onClick5_.invoke(com.google.android.gms.internal.measurement.f1_2.f0(commentView.inputView));
                break;
            }
            case 9: {
                // The adapter's config object is cast to the ignore action and given the clicked
                // answer.
                app.votes.ui.MultiTypeAdapter host = (app.votes.ui.MultiTypeAdapter) target;
                CommentItem answer = (CommentItem) payload;
                ((IgnoreAction) host.config).invoke(answer);
                break;
            }
            case 10: {
                Function1 onClick6 = (Function1) target;
                FileAttachment file = (FileAttachment) payload;
//                 int defaultStyle_3 = FileView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(onClick6, "$onClick");
                Intrinsics.checkNotNullParameter(file, "$file");
                // The file attachment is passed to the callback unchanged.
                onClick6.invoke(file);
                break;
            }
            case 11: {
                Lambda onClick7 = (Lambda) target;
                ActionMessage action = (ActionMessage) payload;
//                 int defaultFlags__ = InfoCardView.DEFAULT_FLAGS;
                ((Function1) onClick7).invoke(action);
                break;
            }
            case 12: {
                Function1 onClick_ = (Function1) target;
                NumberValue value_ = (NumberValue) payload;
//                 int defaultFlags___ = MeterInfoView.defaultFlags;
                Intrinsics.checkNotNullParameter(onClick_, "$onClick");
                Intrinsics.checkNotNullParameter(value_, "$value");
                // Passes the numeric value straight to the callback after both null checks.
                onClick_.invoke(value_);
                break;
            }
            case 13: {
                ItemCallback onClick8 = (ItemCallback) target;
                NewsItem3 news = (NewsItem3) payload;
                int defaultFlags_2 = NotificationView.defaultFlags;
                // The news item goes to the notification callback with no further checks.
                onClick8.invoke(news);
                break;
            }
            case 14: {
                RateView view = (RateView) payload;
                Function1 onClick9 = (Function1) target;
//                 int defaultFlags_3 = RateView.defaultFlags;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(onClick9, "$onClick");
                // The rating state is built from the rating bar and the text input as they are at
                // the moment of the click, so each click reports the latest values.
                onClick9.invoke(new RatingState(view.ratingBar.getRating(), view.input.getValue()));
                break;
            }
            case 15: {
                MultiTypeAdapter adapter_ = (MultiTypeAdapter) target;
                OrganizationItem item = (OrganizationItem) payload;
                // Linear search for the first item whose itemId equals the clicked one. For ids
                // [a, b, c] and b the index ends at 1, and with no match it becomes -1.
                java.util.List items = adapter_.items;
                Iterator it = items.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((OrganizationItem) next).itemId, item.itemId)) {
                        break;
                    }
                    index++;
                }
                // Removal and the removal notice happen only for an index inside the list. The
                // list changes before the adapter is told, so the adapter sees the new size. The
                // host's removed-item callback below runs either way, even when nothing was
                // removed.
                if (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(items)) {
                    items.remove(index);
                    adapter_.notifyItemRemoved(index);
                }
                ((ItemRemovedCallback) adapter_.host).invoke(item);
                break;
            }
            case 16: {
                Lambda onClick10 = (Lambda) target;
                TextValue value__ = (TextValue) payload;
//                 int defaultFlags_4 = SelectableItemView.defaultFlags;
                ((Function1) onClick10).invoke(value__);
                break;
            }
            case 17: {
                // Toggles the view between its second and third modes. If the current mode equals
                // the second, it becomes the third; if it equals the third, it becomes the second;
                // otherwise it stays unchanged. Each getter that returns null raises Kotlin's
                // uninitialized-property error, naming the matching property.
                SwitchableView settingView_ = (SwitchableView) payload;
                Function1 onClick11 = (Function1) target;
                int defaultStyle__ = SwitchableView.defaultStyle;
                ViewMode viewMode = settingView_.getStateOne();
                if (viewMode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentState");
                    throw null;
                }
                ViewMode state1 = settingView_.getStateTwo();
                if (state1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("state1");
                    throw null;
                }
                if (viewMode.equals(state1)) {
                    state1 = settingView_.getStateThree();
                    if (state1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("state2");
                        throw null;
                    }
                } else {
                    ViewMode state2 = settingView_.getStateThree();
                    if (state2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("state2");
                        throw null;
                    }
                    if (viewMode.equals(state2)) {
                        state1 = settingView_.getStateTwo();
                        if (state1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("state1");
                            throw null;
                        }
                    } else {
                        state1 = settingView_.getStateOne();
                        if (state1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentState");
                            throw null;
                        }
                    }
                }
                // The chosen mode is stored before the icon is refreshed and before the callback
                // runs, so the callback receives the mode now being shown.
                settingView_.setStateOne(state1);
                settingView_.updateStateIcon();
                ImageView imageView = settingView_.getStateIcon();
                ViewMode mode = settingView_.getStateOne();
                if (mode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentState");
                    throw null;
                }
                // The icon is set directly from the mode's resource id, between two refresh calls
                // on the view.
                imageView.setImageResource(mode.iconResId);
                settingView_.updateStateIcon();
                ViewMode mode_2 = settingView_.getStateOne();
                if (mode_2 != null) {
                    onClick11.invoke(mode_2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentState");
                    throw null;
                }
            }
            /* Left out: nothing builds the year list host (kind 4 of adapters.ItemViewHolder, see there); the year
               picker draws its list with yearpicker/YearsAdapter.
            case 18: {
                YearListHost host_ = (YearListHost) target;
                RecyclerView.ViewHolder holder = (ItemViewHolder) payload;
                ArrayList years = host_.years;
                // Re-selecting the year that is already selected does not fire the callback.
                if (!Intrinsics.areEqual(years.get(holder.getAdapterPosition()), host_.selected)) {
                    host_.onYearSelected.invoke(years.get(holder.getAdapterPosition()));
                }
                break;
            }
            */
            case 19: {
                RecyclerView.ViewHolder vh = (ItemViewHolder) target;
                AppealHost adapter2 = (AppealHost) payload;
                ArrayList items2 = adapter2.items;
                int position = vh.getAdapterPosition();
                // A position outside the list, such as a negative one for a holder no longer
                // bound, is skipped.
                if (position >= 0 && position < items2.size()) {
                    AppealArgs item2 = (AppealArgs) items2.get(position);
                    // The appeal is marked read and its row redrawn before the click callback, so
                    // the callback already sees isRead as true. An appeal that was already read is
                    // not redrawn.
                    if (!item2.isRead) {
                        item2.isRead = true;
                        adapter2.notifyItemChanged(position);
                    }
                    adapter2.onAppealClick.invoke(item2);
                    break;
                }
                break;
            }
            case 20: {
                androidx.fragment.app.Fragment fragment = (NewsDetailsFragment) target;
                String url2 = (String) payload;
                // Uses the manager the details fragment is attached to, so the sheet is added next
                // to that fragment rather than among its children.
                androidx.fragment.app.FragmentManager s = fragment.getParentFragmentManager();
                UrlArgs imageDetailsArgs = new UrlArgs(6, url2, null);
                ImageDetailsBottomSheetFragment imageDetailsBottomSheetFragment = new ImageDetailsBottomSheetFragment();
                // The sheet receives its arguments before show, wrapped in a bundle under the key
                // "arg_value".
                imageDetailsBottomSheetFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("arg_value", imageDetailsArgs)));
                // The sheet is shown with the tag "ImageDetailsSheetFragment" on that manager.
                imageDetailsBottomSheetFragment.show(s, "ImageDetailsSheetFragment");
                break;
            }
            default: {
                RecyclerView.ViewHolder vh_ = (ItemViewHolder) target;
                AppealDetailHost action_ = (AppealDetailHost) payload;
                ArrayList items3 = action_.items;
                // Uses the same position guard as the appeal branch: the holder's current adapter
                // position must fall inside the list. Unlike that branch, no read state changes
                // and no row is redrawn.
                if (vh_.getAdapterPosition() >= 0 && vh_.getAdapterPosition() < items3.size()) {
                    action_.onItemClick.invoke(items3.get(vh_.getAdapterPosition()));
                    break;
                }
                break;
            }
        }
    }
}
