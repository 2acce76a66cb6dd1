/*
 * Row holder whose kind decides what the bound model is. Kind 0 renders a payment with themed
 * title, sum, destination and a type icon. Any other kind renders a personal account with
 * selection mark, loading indicator, account and address. Models are cast without a type check, so
 * the adapter must supply the type that matches the kind.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.selratra.ru.selratra.R;

import app.flavor.AppUtils;

import com.google.android.gms.internal.measurement.ViewVisibility;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentViewModel;

import account.model.PersonalAccountPresentationModel;

public final class DetailsViewHolder extends ItemViewHolder
{
    /**
     * 0 selects payment binding; any other value selects account binding.
     */
    public final int kind;

    public DetailsViewHolder(View view, int kind)
    {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(int position, Object model)
    {
        switch (kind)
        {
            case 0: {
                PaymentViewModel it = (PaymentViewModel)model;
                Intrinsics.checkNotNullParameter(it, "model");
                Theme theme = it.theme;
                View itemView = this.itemView;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Both colors are read from the model's own theme: the primary color goes to title
                // and sum, and the secondary color to the destination.
                int textColor = theme.getPrimaryTextColor(context);
                Theme theme_ = ((PaymentViewModel) it).theme;
                Context context_ = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context_, "context");
                int secondaryColor = theme_.getSecondaryTextColor(context_);
                ((TextView) itemView.findViewById(R.id.item_list_payment_details_title)).setText(((PaymentViewModel) it).purpose);
                ((TextView) itemView.findViewById(R.id.item_list_payment_details_title)).setTextColor(textColor);
                String formattedSum = AppUtils.formatRuble(((PaymentViewModel) it).sum);
                // Drop a zero fraction from the formatted sum
                if (StringsKt.contains(formattedSum, ",00", false)) {
                    // Every ",00" is removed, not only a trailing one, so 100,00 becomes 100 while
                    // a fraction such as ,50 stays.
                    formattedSum = StringsKt.replace(formattedSum, ",00", "", false);
                }
                ((TextView) itemView.findViewById(R.id.item_list_payment_sum)).setText(formattedSum);
                ((TextView) itemView.findViewById(R.id.item_list_payment_sum)).setTextColor(textColor);
                TextView it_ = (TextView) itemView.findViewById(R.id.item_list_payment_destination);
                Intrinsics.checkNotNullExpressionValue(it_, "item_list_payment_destination");
                ViewExtensionsKt.setTextOrGone(it_, it.destination);
                ((TextView) itemView.findViewById(R.id.item_list_payment_destination)).setTextColor(secondaryColor);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.item_list_payment_image);
                String str = it.type;
                // Hiding the icon first means a recycled row shows no icon from an earlier model
                // when this model's type is null.
                imageView.setVisibility(View.GONE);
                if (str != null) {
                    ViewVisibility.changeVisibility(imageView, true, false, 4);
                    Theme theme_1 = ((PaymentViewModel) it).theme;
                    int drawable;
                    // Type "gku" picks the gku icon and any other non-null type picks the
                    // paid-services icon; DarkTheme swaps in the white variant. Example: type "x"
                    // under DarkTheme gives ic_payment_paid_services_white.
                    if (str.equals("gku"))
                    {
                        drawable = R.drawable.ic_payment_gku;
                    }
                    else
                    {
                        drawable = R.drawable.ic_payment_paid_services;
                    }
                    if (theme_1 instanceof DarkTheme)
                    {
                        if (str.equals("gku"))
                        {
                            drawable = R.drawable.ic_payment_gku_white;
                        }
                        else
                        {
                            drawable = R.drawable.ic_payment_paid_services_white;
                        }
                    }
                    imageView.setImageResource(drawable);
                }
                return;
            }
            default:
            {
                // The account branch uses no theme: it toggles the selected image and progress bar
                // from the model's flags and sets the account and address text.
                PersonalAccountPresentationModel it_ = (PersonalAccountPresentationModel)model;
                Intrinsics.checkNotNullParameter(it_, "model");
                View itemView = this.itemView;
                ImageView imageView = (ImageView) itemView.findViewById(R.id.account_item_selected_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "selectedImageView");
                ViewExtensionsKt.setVisible(imageView, it_.isSelected);
                ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.global_progress_bar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.setVisible(progressBar, it_.isLoadingMenu);
                ((TextView) itemView.findViewById(R.id.account_item_title_text_view)).setText(it_.account);
                ((TextView) itemView.findViewById(R.id.account_item_description_text_view)).setText(it_.address);
            }
        }
    }
}
