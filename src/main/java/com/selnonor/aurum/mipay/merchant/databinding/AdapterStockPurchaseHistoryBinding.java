/*
 * Binds the card layout R.layout.adapter_stock_purchase_history to seven typed child fields under
 * a CardView root: six TextViews and one ConstraintLayout. inflate builds the views and passes
 * them to bind, which finds each child by id in a fixed order and throws on the first id it cannot
 * find. Apart from adapter_name, the ids have the same names as those used by the other
 * transaction and stock bindings here; they are resolved inside the view given to bind, so only
 * this layout's views are picked up. A constructed binding has every field set.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdapterStockPurchaseHistoryBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot and cast from bind's argument at the end of the
   * lookups.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adapterName;

  @NonNull
  public final TextView adapterTransactionAmountTv;

  @NonNull
  public final ConstraintLayout adapterTransactionContainer;

  @NonNull
  public final TextView adapterTransactionCreditordebit;

  @NonNull
  public final TextView adapterTransactionStatus;

  @NonNull
  public final TextView adapterTransactionTimeTv;

  /**
   * Looked up and stored as a TextView, so the layout must put a TextView at this id.
   */
  @NonNull
  public final TextView adapterTransactionTransactionstatusPng;

  /**
   * Private, so instances come only from bind once all seven references are known to be non-null.
   */
  private AdapterStockPurchaseHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView adapterName, @NonNull TextView adapterTransactionAmountTv,
      @NonNull ConstraintLayout adapterTransactionContainer,
      @NonNull TextView adapterTransactionCreditordebit,
      @NonNull TextView adapterTransactionStatus, @NonNull TextView adapterTransactionTimeTv,
      @NonNull TextView adapterTransactionTransactionstatusPng) {
    this.rootView = rootView;
    this.adapterName = adapterName;
    this.adapterTransactionAmountTv = adapterTransactionAmountTv;
    this.adapterTransactionContainer = adapterTransactionContainer;
    this.adapterTransactionCreditordebit = adapterTransactionCreditordebit;
    this.adapterTransactionStatus = adapterTransactionStatus;
    this.adapterTransactionTimeTv = adapterTransactionTimeTv;
    this.adapterTransactionTransactionstatusPng = adapterTransactionTransactionstatusPng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStockPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done afterwards so the
    // card root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.adapter_stock_purchase_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStockPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // adapter_name is checked first, so a layout lacking it reports that id even if other views
    // are also missing.
    missingId: {
      id = R.id.adapter_name;
      // The typed assignment throws ClassCastException if the view at this id is not a TextView,
      // before any null check runs.
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_amount_tv;
      TextView adapterTransactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionAmountTv == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_container;
      ConstraintLayout adapterTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionContainer == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_creditordebit;
      TextView adapterTransactionCreditordebit = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionCreditordebit == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_status;
      TextView adapterTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionStatus == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_time_tv;
      TextView adapterTransactionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionTimeTv == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_transactionstatus_png;
      TextView adapterTransactionTransactionstatusPng = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionTransactionstatusPng == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the root is not a
      // CardView.
      return new AdapterStockPurchaseHistoryBinding((CardView) rootView, adapterName,
          adapterTransactionAmountTv, adapterTransactionContainer, adapterTransactionCreditordebit,
          adapterTransactionStatus, adapterTransactionTimeTv,
          adapterTransactionTransactionstatusPng);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
