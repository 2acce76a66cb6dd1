/*
 * A single RecyclerView adapter that serves four different lists, picked by the constructor
 * through `variant`: vote question results (0), pin-pad keys (1), comments (2), and file
 * attachments (3, also the fallback for any other value). The shared fields `items`, `source`,
 * `config` and `listener` mean different things in each variant, so every override switches on
 * `variant` first and casts them to match. onCreateViewHolder builds the holder class for the
 * variant, and those holders keep a reference to this adapter. onBindViewHolder then reads the
 * theme from `config` and the callbacks from `source` and `listener`. Only variant 1 gives rows
 * more than one view type.
 */
package app.votes.ui;

import util.ViewInflater;

import app.flavor.ImageLoaderKt;

import app.flavor.CallbackArgFunction;

import app.flavor.AppUtils;

import kotlin.text.StringsKt;

import account.settings.FormActionLambda;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.votes.VoteQuestionResultItem;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionItemView;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteResultQuestionOptionsView;

import app.ui.dialog.DateUtils;

import app.ui.ActionLambda;
import app.ui.CommentClickListener;
import app.ui.CommentViewHolder;
import app.ui.FileViewHolder;

import app.meters.ui.UiBindingLambda;

import a9.CommentItem;
import ru.selratra.sdk.uikit.model.FileAttachment;

import appeals2.AppealActionHandler;
import appeals2.IgnoreAction;

import com.google.android.gms.internal.measurement.f1_2;

import d9.KeyViewHolder;

import c9.TextKeyViewHolder;
import c9.IconKeyViewHolder;

import f3.ViewCallback;
import f3.VoteOptionItem;

import form.ActionHandler;
import form.ClickHandler2;
import form.ItemAdapter;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import ui.clicks.DispatchingClickListener;

import kotlin.jvm.functions.Function2;
import util.collections.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import ru.selratra.sdk.uikit.pinpad.model.Key;
import ru.selratra.sdk.uikit.view.AvatarView;
import ru.selratra.sdk.uikit.view.CommentView;
import ru.selratra.sdk.uikit.view.FileAttachmentView;
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsView;
import ru.selratra.sdk.uikit.view.GroupFilesView;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed by the constructor that was used: 0 results, 1 keys, 2 comments, 3 files. Each switch
     * below treats any value other than 0, 1 and 2 as files.
     */
    public final int variant;
    /**
     * Variants 0 and 2 keep their mutable row List here and variant 3 keeps the caller's
     * ArrayList. Variant 1 keeps the Context used to build key holders, not rows.
     */
    public final Object items;
    /**
     * Variant 0 keeps the results callback, later cast to Function2 for file clicks. Variant 1
     * keeps the key list, variant 2 the appeal action handler and variant 3 the callback function.
     */
    public final Object source;
    /**
     * Holds a Theme for variants 0 and 3 (starting as DefaultTheme) and IgnoreAction for variant
     * 2. Variant 1 leaves it null. The field is public and not final, so it can be replaced after
     * construction.
     */
    public Object config;
    /**
     * Variant 2 reads this as the Function1 run from a comment's actions button. Variant 3 reads
     * it as the GroupFilesAttachmentsView that supplies the file background colour. Variant 0
     * stores the receipt callback dispatcher here.
     */
    public Object listener;

    /**
     * Key pad adapter: the context goes into `items` and the key list into `source`, so both the
     * row count and the view types come from `source`.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList) {
        this.variant = 1;
        this.items = context;
        this.source = arrayList;
    }

    /**
     * Comment list that starts with no rows. The actions callback defaults to
     * ActionLambda.COMMENT_ACTION.
     */
    public MultiTypeAdapter(AppealActionHandler appealActionHandler) {
        this.variant = 2;
        this.items = new ArrayList();
        this.listener = ActionLambda.COMMENT_ACTION;
        this.source = appealActionHandler;
        this.config = IgnoreAction.INSTANCE;
    }

    /**
     * Vote results list that starts empty. VoteResultCallback later replaces the question rows in
     * `items` and dispatches a diff.
     */
    public MultiTypeAdapter(VoteResultsCallback voteResultsHandler, ReceiptCallbackDispatcher receiptCallbackDispatcher) {
        this.variant = 0;
        this.items = new ArrayList();
        this.source = voteResultsHandler;
        this.listener = receiptCallbackDispatcher;
        this.config = new DefaultTheme();
    }

    /**
     * File list over the caller's ArrayList itself, not a new list, so changes the caller makes to
     * that list appear as rows once the adapter is notified.
     */
    public MultiTypeAdapter(GroupFilesAttachmentsView groupFilesAttachmentsView, ArrayList arrayList, CallbackArgFunction callbackArgFunction) {
        this.variant = 3;
        this.listener = groupFilesAttachmentsView;
        this.items = arrayList;
        this.source = callbackArgFunction;
        this.config = new DefaultTheme();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Only variant 1 counts `source`, because its `items` holds a Context. The others count
        // the row list in `items`, and an empty list gives zero rows.
        int i = this.variant;
        Object obj = this.items;
        switch (i) {
            case 0:
                return ((List) obj).size();
            case 1:
                return ((ArrayList) this.source).size();
            case 2:
                return ((List) obj).size();
            default:
                return ((ArrayList) obj).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // All other variants use one view type, the default from RecyclerView.Adapter.
        if (this.variant != 1) {
            return super.getItemViewType(i);
        }
        // The values returned here must stay in step with the key branch of onCreateViewHolder (0,
        // -2, -1, -3, anything else): the key type's ordinal negated, so DIGIT 0, TEXT -1, ICON -2,
        // EMPTY -3.
        return -((Key) ((ArrayList) this.source).get(i)).getType().ordinal();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj2 = this.items;
        // Each branch casts the holder to the class onCreateViewHolder made for the same variant,
        // so a holder from another variant would throw ClassCastException.
        switch (this.variant) {
            case 0: {
                VoteResultViewHolder voteResultViewHolder = (VoteResultViewHolder) viewHolder;
                VoteQuestionResultItem voteQuestionResultItem = (VoteQuestionResultItem) ((List) obj2).get(i);
                View view = voteResultViewHolder.dividerView;
                Intrinsics.checkNotNullParameter(voteQuestionResultItem, "value");
                // Question numbers count from 1, so position 0 is labelled as question 1.
                String valueOf = String.valueOf(i + 1);
                VoteResultQuestionItemView voteResultQuestionItemView = voteResultViewHolder.questionView;
                MultiTypeAdapter multiTypeAdapter2 = voteResultViewHolder.adapter;
                // The theme comes from the adapter the holder was built with. It is stored on the
                // question view so that option rows and attachments use the same theme.
                Theme theme = (Theme) multiTypeAdapter2.config;
                TextView textView = voteResultQuestionItemView.noDataView;
                ImageView imageView = voteResultQuestionItemView.imageView;
                TextView textView2 = voteResultQuestionItemView.questionView;
                TextView textView3 = voteResultQuestionItemView.orderView;
                Intrinsics.checkNotNullParameter(theme, "theme");
                voteResultQuestionItemView.state = theme;
                ViewExtensionsKt.setTextOrHide(textView3, valueOf != null ? voteResultQuestionItemView.getContext().getString(R.string.vote_question_number, valueOf) : null);
                textView2.setText(voteQuestionResultItem.getQuestionResult().getQuestion());
                // 0 and 8 are View.VISIBLE and View.GONE. The no-data label shows only when the
                // item is flagged as having no answer results.
                textView.setVisibility(voteQuestionResultItem.getWithoutAnswersResults() ? 0 : 8);
                VoteResultQuestionOptionsView voteResultQuestionOptionsView = voteResultQuestionItemView.optionsView;
                voteResultQuestionOptionsView.setOnImageClick(new ViewCallback(voteResultQuestionItemView, 1));
                Iterable options = voteQuestionResultItem.getOptions();
                // Each option becomes a VoteOptionItem carrying its percent as text. The new list
                // is sized to the option count, or 10 if that count is unknown.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (VoteQuestionResultItem.Option option : (Iterable<VoteQuestionResultItem.Option>) options) {
                    String optionId = option.getOptionId();
                    // The value is multiplied by 100, turned into text and then parsed back to a
                    // float. Text that does not parse leaves no number, which later gives an empty
                    // percent.
                    String valueOf2 = String.valueOf(option.getPercent() * 100);
                    Intrinsics.checkNotNullParameter(valueOf2, "<this>");
                    Number percentNumber;
                    try {
                        if (StringsKt.toFloatOrNull(valueOf2) != null) {
                            percentNumber = Float.parseFloat(valueOf2);
                        } else {
                            percentNumber = null;
                        }
                    } catch (NumberFormatException unused) {
                        percentNumber = null;
                    }
                    String str;
                    if (percentNumber != null) {
                        float floatValue = percentNumber.floatValue();
                        // A whole number prints without decimals, so 50.0 becomes "50". Other
                        // values use two decimals in the default locale, with a comma separator
                        // swapped for a dot, so 33.333 becomes "33.33".
                        if (Float.valueOf(floatValue % 1).equals(Float.valueOf(0.0f))) {
                            str = String.valueOf((int) floatValue);
                        } else {
                            str = StringsKt.replace(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue)}, 1)), ",", ".", false);
                        }
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                    // Drop one trailing zero after the decimal point
                    try {
                        // For "12.50" this gives "12.5". "12.05" stays as it is, and whole-number
                        // text has no dot so it is skipped.
                        if (StringsKt.contains(str, ".", false) && str.length() > 1) {
                            if (str.length() == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            if (str.charAt(StringsKt.getLastIndex(str)) == '0') {
                                str = StringsKt.removeRange(str, StringsKt.getLastIndex(str), str.length()).toString();
                            }
                        }
                    } catch (Exception unused2) {
                    }
                    // A percent that did not parse still shows as "%" on its own.
                    String percentText = str + "%";
                    String str2 = option.getOption();
                    String optImage = option.getOptImage();
                    Boolean isMyAnswer = option.isMyAnswer();
                    // A null isMyAnswer counts as not the user's answer.
                    arrayList.add(new VoteOptionItem(optionId, percentText, str2, optImage, isMyAnswer != null ? isMyAnswer.booleanValue() : false, voteResultQuestionItemView.state));
                }
                ItemAdapter itemAdapter = voteResultQuestionOptionsView.adapter;
                List optionItems = itemAdapter.items;
                // The nested option adapter belongs to the reused question view, so its old rows
                // are cleared before this question's options are added and the whole list is
                // redrawn.
                optionItems.clear();
                optionItems.addAll(arrayList);
                itemAdapter.notifyDataSetChanged();
                // The options list hides when there are no options or when the item has no answer
                // results.
                voteResultQuestionOptionsView.setVisibility(voteQuestionResultItem.getOptions().isEmpty() || voteQuestionResultItem.getWithoutAnswersResults() ? 8 : 0);
                View view2 = voteResultQuestionItemView.attachmentsView;
                // The attachment and image areas both start hidden so a recycled view does not
                // keep the previous question's file. After that, only the first file decides which
                // area comes back.
                view2.setVisibility(8);
                View view3 = voteResultQuestionItemView.imageCardView;
                view3.setVisibility(8);
                List<VoteQuestionResultItem.File> files = voteQuestionResultItem.getQuestionResult().getFiles();
                if (!files.isEmpty()) {
                    VoteQuestionResultItem.File file = files.get(0);
                    String url = file.getUrl();
                    boolean isImageFile = AppUtils.isImageFile(file.getExtensions());
                    // The image preview needs a non-empty url and an image extension. The click
                    // listener is set even when the preview stays hidden.
                    boolean z = url.length() > 0 && isImageFile;
                    view3.setVisibility(z ? 0 : 8);
                    if (z) {
                        ImageLoaderKt.loadImage(imageView, url);
                    }
                    imageView.setOnClickListener(new ClickHandler2(5, voteResultQuestionItemView, url));
                    // A non-image first file shows the attachments view listing every file of the
                    // question, not only the first one.
                    if (url.length() > 0 && !isImageFile) {
                        view2.setVisibility(0);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                        for (VoteQuestionResultItem.File file2 : files) {
                            String size;
                            try {
                                // A size that parses as a byte count is shown in short form by
                                // Formatter.formatShortFileSize. On any failure the raw size
                                // string is kept.
                                long parseLong = Long.parseLong(file2.getSize());
                                BaseApp baseApp = BaseApp.instance;
                                size = Formatter.formatShortFileSize(f1_2.u(), parseLong);
                                Intrinsics.checkNotNullExpressionValue(size, "{\n                      …                        }");
                            } catch (Exception unused3) {
                                size = file2.getSize();
                            }
                            // The file id must parse as a long. Unlike the size parse, a failure
                            // here is not caught.
                            arrayList2.add(new FileAttachment(Long.parseLong(file2.getId()), file2.getTitle(), size, file2.getExtensions(), file2.getUrl()));
                        }
                        voteResultQuestionItemView.attachmentsView.bindFiles(null, arrayList2, voteResultQuestionItemView.state, new ViewCallback(voteResultQuestionItemView, 0));
                    }
                }
                Context context = voteResultQuestionItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The text colours come from the adapter's theme, resolved against the question
                // view's context.
                int titleColor = theme.titleColor(context);
                Context context2 = voteResultQuestionItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                int subtitleColor = theme.subtitleColor(context2);
                Context context3 = voteResultQuestionItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                int hintColor = theme.hintColor(context3);
                textView3.setTextColor(subtitleColor);
                textView2.setTextColor(titleColor);
                textView.setTextColor(hintColor);
                // File clicks go to the callback that the constructor stored in `source`.
                voteResultQuestionItemView.setOnFileClick((Function2) multiTypeAdapter2.source);
                voteResultQuestionItemView.setOnImageClick(new ReceiptCallbackDispatcher(24, multiTypeAdapter2));
                // The divider is hidden under the last row, so `items` must be the list being
                // bound. With 3 questions, position 2 has no divider.
                view.setVisibility(i == CollectionsKt.getLastIndex((List) multiTypeAdapter2.items) ? 8 : 0);
                Theme theme2 = (Theme) multiTypeAdapter2.config;
                View view4 = voteResultViewHolder.itemView;
                Context context4 = view4.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
                view.setBackgroundColor(theme2.backgroundColor(context4));
                return;
            }
            case 1: {
                KeyViewHolder keyViewHolder = (KeyViewHolder) viewHolder;
                // Keys are read from `source` by position. Only clickable keys get a click
                // listener, which is given this adapter and the key.
                Key key = (Key) ((ArrayList) this.source).get(i);
                keyViewHolder.bind(key);
                if (key.isClickable()) {
                    keyViewHolder.itemView.setOnClickListener(new DispatchingClickListener(19, this, key));
                    return;
                }
                return;
            }
            case 2: {
                CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
                List list = (List) obj2;
                // The previous comment, or null for the first row, decides whether a date header
                // appears above this one.
                CommentItem commentItem2 = i == 0 ? null : (CommentItem) list.get(i - 1);
                if (i < CollectionsKt.getLastIndex(list)) {
                    CommentItem nextItem = (CommentItem) list.get(i + 1);
                }
                CommentItem commentItem3 = (CommentItem) list.get(i);
                Intrinsics.checkNotNullParameter(commentItem3, "current");
                String str3 = commentItem3.date;
                View itemView = commentViewHolder.itemView;
                MultiTypeAdapter multiTypeAdapter3 = commentViewHolder.adapter;
                itemView.setOnClickListener(new ClickHandler2(9, multiTypeAdapter3, commentItem3));
                CommentView commentView = commentViewHolder.commentView;
                // The actions callback is this adapter's `listener`, which the comment constructor
                // sets to ActionLambda.COMMENT_ACTION.
                Function1 onClickActions = (Function1) multiTypeAdapter3.listener;
                Intrinsics.checkNotNullExpressionValue(commentView, "commentCV");
                TextView dateView = commentView.dateView;
                ActionHandler actionHandler = new ActionHandler(5, multiTypeAdapter3);
                int style = CommentView.DEFAULT_STYLE;
                ActionLambda clickAction = ActionLambda.COMMENT_CLICK_ACTION;
                View actionsView = commentView.actionsButton;
                TextView timeView = commentView.timeView;
                TextView authorView = commentView.fioView;
                TextView messageView = commentView.messageView;
                String text = commentItem3.text;
                String initials = "";
                String authorName = commentItem3.authorName;
                Theme commentTheme = commentItem3.theme;
                Intrinsics.checkNotNullParameter(onClickActions, "onClickActions");
                String accountType = commentItem3.accountType;
                // The bubble background uses one pair of drawables for "company" accounts and
                // another pair for everyone else. The second resource of each pair is used under
                // DarkTheme.
                int defaultBackground = Intrinsics.areEqual(accountType, "company") ? 2131230887 : 2131230885;
                int bubbleBackground = commentTheme instanceof DarkTheme ? Intrinsics.areEqual(accountType, "company") ? 2131230888 : 2131230886 : defaultBackground;
                commentView.container.setBackgroundResource(bubbleBackground);
                // Company comments pass no name to the avatar, so it shows no initials.
                String avatarName = Intrinsics.areEqual(accountType, "company") ? null : authorName;
                int companyColor = Intrinsics.areEqual(accountType, "company") ? 2131099953 : 2131099785;
                // Users of type "app_lk_citizen" get companyColor. Other users get one fixed
                // colour, or the company colour when the account is a company. userType must not
                // be null, because equals is called on it.
                int avatarColor = !commentItem3.userType.equals("app_lk_citizen") ? !Intrinsics.areEqual(accountType, "company") ? 2131099885 : 2131099953 : companyColor;
                Number avatarIcon;
                // Only company accounts get an avatar icon. For others the icon stays hidden.
                if (Intrinsics.areEqual(accountType, "company")) {
                    avatarIcon = 2131231069;
                } else {
                    avatarIcon = null;
                }
                AvatarView avatarView = commentView.avatarView;
                TextView initialsView = avatarView.initialsView;
                if (avatarName == null) {
                    avatarName = "";
                }
                // Initials from the first letters of the first two words, else of the first one
                try {
                    if (avatarName.length() > 0) {
                        initials = String.valueOf(avatarName.charAt(0));
                        // For "ab cd" the result, after upper-casing, is "AC". For "ab  cd" with
                        // two spaces the second word is empty, so its charAt fails and only "A" is
                        // kept.
                        List words = StringsKt.split(avatarName, new String[]{" "}, false, 0);
                        if (words.size() > 1) {
                            try {
                                initials = new StringBuilder().append(((String) words.get(0)).charAt(0)).append(((String) words.get(1)).charAt(0)).toString();
                            } catch (Exception unused) {
                                try {
                                    initials = String.valueOf(((String) words.get(0)).charAt(0));
                                } catch (Exception unused2) {
                                }
                            }
                        }
                    }
                } catch (Exception unused3) {
                }
                // Upper-casing with Locale.ROOT keeps the initials the same whatever the device
                // language is.
                String upperInitials = initials.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperInitials, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                initialsView.setText(upperInitials);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(ContextCompat.getColor(avatarView.getContext(), avatarColor));
                Context avatarContext = avatarView.getContext();
                Intrinsics.checkNotNullExpressionValue(avatarContext, "context");
                drawable.setCornerRadius(f1_2.q(avatarContext, 20));
                avatarView.backgroundView.setBackground(drawable);
                ImageView iconView = avatarView.iconView;
                // The icon is hidden first so that a recycled row from a company comment does not
                // keep it.
                iconView.setVisibility(8);
                if (avatarIcon != null) {
                    f1_2.j0(iconView, true, false, 4);
                    iconView.setImageResource(avatarIcon.intValue());
                }
                // The date header starts hidden and is shown again at the end only for the first
                // row or for a new day.
                dateView.setVisibility(8);
                authorView.setText(authorName);
                // Only the hour and minute of the server time are shown on each comment.
                timeView.setText(DateUtils.formatServerTime(str3, "HH:mm"));
                messageView.setText(text);
                messageView.setVisibility(text.length() > 0 ? 0 : 8);
                commentView.filesView.bindFiles(null, commentItem3.files, commentItem3.theme, new CallbackArgFunction(actionHandler, 5));
                // The actions button stays hidden. Its listener passes this comment to the
                // adapter's `listener`.
                actionsView.setVisibility(8);
                actionsView.setOnClickListener(new CommentClickListener(onClickActions, commentItem3, 0));
                commentView.setOnClickListener(new CommentClickListener(clickAction, commentItem3, 1));
                Context context1 = commentView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "context");
                int titleColor = commentTheme.titleColor(context1);
                Context context2 = commentView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                int subtitleColor = commentTheme.subtitleColor(context2);
                authorView.setTextColor(titleColor);
                dateView.setTextColor(subtitleColor);
                timeView.setTextColor(subtitleColor);
                messageView.setTextColor(titleColor);
                commentView.filesView.applyTheme(commentTheme);
                // A header shows for the first row, or when the previous and current dates, both
                // read as "dd.MM.yyyy HH:mm", fall on different days. For example, 23:50 followed
                // by 00:10 the next day shows one. If either date does not parse, or the previous
                // date is null, no header shows.
                boolean isFirst = commentItem2 == null;
                boolean dayChanged;
                if (commentItem2 != null) {
                    String previousDate = commentItem2.date;
                    if (previousDate != null) {
                        Date date = DateUtils.parseServerTime(previousDate, "dd.MM.yyyy HH:mm");
                        Date date1 = DateUtils.parseServerTime(str3, "dd.MM.yyyy HH:mm");
                        dayChanged = date != null && date1 != null
                                && !DateUtils.formatDate(date, "dd MMMM yyyy").equals(DateUtils.formatDate(date1, "dd MMMM yyyy"));
                    } else {
                        dayChanged = false;
                    }
                } else {
                    dayChanged = false;
                }
                if (isFirst || dayChanged) {
                    String day = DateUtils.formatServerTime(str3, "dd MMMM yyyy");
                    // An empty formatted day keeps the header hidden.
                    dateView.setVisibility(day.length() > 0 ? 0 : 8);
                    dateView.setText(day);
                }
                return;
            }
            default: {
                FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
                FileAttachment fileAttachment = (FileAttachment) ((ArrayList) obj2).get(i);
                Intrinsics.checkNotNullParameter(fileAttachment, "file");
                FileAttachmentView fileAttachmentView = fileViewHolder.fileView;
                ViewGroup viewGroup = fileAttachmentView.container;
                Integer num = 16;
                Integer num2 = 0;
                f1_2.R(viewGroup, num, num2, num, num2, 16);
                f1_2.Q(fileAttachmentView.container, num2, 8, null, num2, 4);
                MultiTypeAdapter multiTypeAdapter4 = fileViewHolder.adapter;
                Theme theme = (Theme) multiTypeAdapter4.config;
                GroupFilesAttachmentsView attachmentsView = (GroupFilesAttachmentsView) multiTypeAdapter4.listener;
                // The file is bound with two callbacks built from this adapter and the file. The
                // first also gets the attachments view held in `listener`.
                fileAttachmentView.bind(fileAttachment, theme, new FormActionLambda(multiTypeAdapter4, fileAttachment, attachmentsView, 10), new UiBindingLambda(20, multiTypeAdapter4, fileAttachment));
                Theme theme2 = (Theme) multiTypeAdapter4.config;
                Context context5 = attachmentsView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "context");
                // The file background colour is resolved against the attachments view's context,
                // not the row's.
                fileAttachmentView.setContainerFileBackgroundColor(theme2.fileBackgroundColor(context5));
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder except the key holders receives this adapter and reads its fields while
        // binding.
        Object obj = this.items;
        switch (this.variant) {
            case 0:
                View inflate = ViewInflater.inflate(viewGroup, R.layout.vote_result_item, viewGroup, false, "from(parent.context).inf…      false\n            )");
                return new VoteResultViewHolder(this, inflate);
            case 1:
                Context context = (Context) obj;
                // The type comes from getItemViewType. 0 and -2 use the key_text and key_icon
                // layouts, -1 builds an icon holder without a layout argument, and -3 or any other
                // value builds a plain text holder.
                if (i == 0) {
                    return new TextKeyViewHolder(context, R.layout.key_text, viewGroup);
                } else if (i == -2) {
                    return new IconKeyViewHolder(context, R.layout.key_icon, viewGroup);
                } else if (i == -1) {
                    return new IconKeyViewHolder(context, viewGroup);
                } else if (i == -3) {
                    return new TextKeyViewHolder(context, viewGroup);
                } else {
                    return new TextKeyViewHolder(context, viewGroup);
                }
            case 2:
                View inflate2 = ViewInflater.inflate(viewGroup, R.layout.comment_item, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new CommentViewHolder(this, inflate2);
            default:
                View inflate3 = ViewInflater.inflate(viewGroup, R.layout.file_item, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new FileViewHolder(this, inflate3);
        }
    }
}
