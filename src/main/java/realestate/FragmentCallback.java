/*
 * A one-argument callback bound to a RealEstateListFragment, whose behaviour is chosen by index.
 * Index 0 takes an inset and pads the empty-data text and the progress bar by half of it. Any
 * other index treats the argument as a clicked ListItemValue, finds the matching account in the
 * presenter's loaded list and passes it to a DispatchLambda. Both paths return Unit.
 */
package realestate;

import app.flavor.DispatchLambda;

import kotlin.Unit;

import util.collections.ViewExtensionsKt;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccount;
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountList;

import form.ListItemValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback extends Lambda implements Function1 {
   public final int index;
   public final RealEstateListFragment fragment;

   public FragmentCallback(RealEstateListFragment fragment, int index) {
      super(1);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.index) {
      case 0:
         // Padding is half the inset, truncated: an inset of 45 gives 22.
         int inset = ((Number)value).intValue();
         int padding = (int)(0.5F * (float)inset);
         RealEstateListFragment listFragment = this.fragment;
         TextView emptyView = (TextView)listFragment.findCachedView(R.id.emptyData);
         Intrinsics.checkNotNullExpressionValue(emptyView, "emptyData");
         ViewExtensionsKt.setPaddingDpWithDefaults(emptyView, null, null, padding, 7);
         ProgressBar progressBar = (ProgressBar)listFragment.findCachedView(R.id.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         ViewExtensionsKt.setPaddingDpWithDefaults(progressBar, null, null, padding, 7);
         value = Unit.INSTANCE;
         break;
      default:
         this.invoke((ListItemValue)value);
         value = Unit.INSTANCE;
         break;
      }

      return value;
   }

   /**
    * Requires the presenter to be initialised; an unset presenter throws as an uninitialised
    * lateinit property.
    */
   private void invoke(ListItemValue item) {
      Intrinsics.checkNotNullParameter(item, "value");
      RealEstateListFragment view = this.fragment;
      ListPresenter presenter = view.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      String id = item.id;
      DispatchLambda lambda = new DispatchLambda(8, view, item);
      Intrinsics.checkNotNullParameter(id, "id");
      // accountList is filled by RealEstateLoadHandler after a successful load. Before that, or
      // when no account id matches, the click does nothing.
      RealEstateAccountList accountList = presenter.accountList;
      RealEstateAccount account = null;
      if (accountList != null) {
         Iterable accounts = accountList.getAccounts();
         Object result = null;
         if (accounts != null) {
            // A linear search for the first account whose id equals the item's id; a duplicate id
            // resolves to the earliest entry.
            for (Object candidate : accounts) {
               if (Intrinsics.areEqual(((RealEstateAccount) candidate).getGetId(), id)) {
                  result = candidate;
                  break;
               }
            }
            account = (RealEstateAccount) result;
            if (account != null) {
               lambda.invoke(account);
            }
         }
      }
   }
}
