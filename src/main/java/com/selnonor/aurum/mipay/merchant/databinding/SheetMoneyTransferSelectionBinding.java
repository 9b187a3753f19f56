/*
 * Binds the sheet_money_transfer_selection layout: a root LinearLayout with three TextViews for
 * authorise, receive and send. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view they already have. Both paths end in bind, which checks the three IDs in
 * order and throws with the first missing one's resource name.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout file R.layout.sheet_money_transfer_selection Use the static
 * functions to create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetMoneyTransferSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneytransferAuthorise;

  @NonNull
  public final TextView moneytransferReceive;

  @NonNull
  public final TextView moneytransferSend;

  private SheetMoneyTransferSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneytransferAuthorise, @NonNull TextView moneytransferReceive,
      @NonNull TextView moneytransferSend) {
    this.rootView = rootView;
    this.moneytransferAuthorise = moneytransferAuthorise;
    this.moneytransferReceive = moneytransferReceive;
    this.moneytransferSend = moneytransferSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMoneyTransferSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag is required here. A null parent inflates without container layout params, and
    // true with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMoneyTransferSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_money_transfer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMoneyTransferSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the reported ID. With moneytransfer_receive and moneytransfer_send both
      // absent, the block exits after the receive lookup and only that name appears.
      id = R.id.moneytransfer_authorise;
      TextView moneytransferAuthorise = ViewBindings.findChildViewById(rootView, R.id.moneytransfer_authorise);
      if (moneytransferAuthorise == null) {
        break missingId;
      }

      id = R.id.moneytransfer_receive;
      TextView moneytransferReceive = ViewBindings.findChildViewById(rootView, R.id.moneytransfer_receive);
      if (moneytransferReceive == null) {
        break missingId;
      }

      id = R.id.moneytransfer_send;
      TextView moneytransferSend = ViewBindings.findChildViewById(rootView, R.id.moneytransfer_send);
      if (moneytransferSend == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast needs the layout's top
      // element to be a LinearLayout.
      return new SheetMoneyTransferSelectionBinding((LinearLayout) rootView, moneytransferAuthorise,
          moneytransferReceive, moneytransferSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
