/*
 * Binds the card layout R.layout.adapter_transaction_history to seven typed child fields under a
 * CardView root: six TextViews and one ConstraintLayout. inflate builds the views and hands them
 * to bind, which finds each child by id in the order the fields are declared. It returns a binding
 * only when all seven are present and otherwise throws naming the first absent id. It holds the
 * same set of views and ids as AdapterStockHistoryBinding but inflates a different layout
 * resource, so each class depends only on the view it is given.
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

public final class AdapterTransactionHistoryBinding implements ViewBinding {
  /**
   * The CardView root; getRoot returns it, and bind casts its argument to this type only after
   * every child is found.
   */
  @NonNull
  private final CardView rootView;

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
   * Typed as TextView, so the layout must provide a TextView at
   * adapter_transaction_transactionstatus_png or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TextView adapterTransactionTransactionstatusPng;

  @NonNull
  public final TextView adapterTransactionTransactiontype;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are final and
   * never change afterwards.
   */
  private AdapterTransactionHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView adapterTransactionAmountTv,
      @NonNull ConstraintLayout adapterTransactionContainer,
      @NonNull TextView adapterTransactionCreditordebit,
      @NonNull TextView adapterTransactionStatus, @NonNull TextView adapterTransactionTimeTv,
      @NonNull TextView adapterTransactionTransactionstatusPng,
      @NonNull TextView adapterTransactionTransactiontype) {
    this.rootView = rootView;
    this.adapterTransactionAmountTv = adapterTransactionAmountTv;
    this.adapterTransactionContainer = adapterTransactionContainer;
    this.adapterTransactionCreditordebit = adapterTransactionCreditordebit;
    this.adapterTransactionStatus = adapterTransactionStatus;
    this.adapterTransactionTimeTv = adapterTransactionTimeTv;
    this.adapterTransactionTransactionstatusPng = adapterTransactionTransactionstatusPng;
    this.adapterTransactionTransactiontype = adapterTransactionTransactiontype;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root stays unattached,
    // which suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view as this layout's
    // root rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups stop at the first null. For example, with the status and time views both absent, the
    // check on adapter_transaction_status fails first and the message names that id.
    missingId: {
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

      id = R.id.adapter_transaction_transactiontype;
      TextView adapterTransactionTransactiontype = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionTransactiontype == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new AdapterTransactionHistoryBinding((CardView) rootView, adapterTransactionAmountTv,
          adapterTransactionContainer, adapterTransactionCreditordebit, adapterTransactionStatus,
          adapterTransactionTimeTv, adapterTransactionTransactionstatusPng,
          adapterTransactionTransactiontype);
    }
    // Only a break reaches this line, so id always holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
