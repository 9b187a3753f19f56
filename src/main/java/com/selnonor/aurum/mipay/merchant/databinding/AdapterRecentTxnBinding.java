/*
 * Binds the card layout R.layout.adapter_recent_txn to typed fields: two TextViews and a
 * ConstraintLayout under a CardView root. inflate builds the views and passes them to bind. bind
 * finds the three children in order and throws on the first one missing, so a constructed binding
 * never has a null field.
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

public final class AdapterRecentTxnBinding implements ViewBinding {
  /**
   * The CardView root of the layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adapterRecentTxnAmount;

  @NonNull
  public final ConstraintLayout adapterRecentTxnContainer;

  @NonNull
  public final TextView adapterRecentTxnDate;

  /**
   * Only bind calls this, and only after all three lookups have found a view.
   */
  private AdapterRecentTxnBinding(@NonNull CardView rootView,
      @NonNull TextView adapterRecentTxnAmount, @NonNull ConstraintLayout adapterRecentTxnContainer,
      @NonNull TextView adapterRecentTxnDate) {
    this.rootView = rootView;
    this.adapterRecentTxnAmount = adapterRecentTxnAmount;
    this.adapterRecentTxnContainer = adapterRecentTxnContainer;
    this.adapterRecentTxnDate = adapterRecentTxnDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentTxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recent_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentTxnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookup order is amount, container, date, so if the amount and date views were both
    // absent, the error would name adapter_recent_txn_amount.
    missingId: {
      id = R.id.adapter_recent_txn_amount;
      TextView adapterRecentTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecentTxnAmount == null) {
        break missingId;
      }

      id = R.id.adapter_recent_txn_container;
      ConstraintLayout adapterRecentTxnContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecentTxnContainer == null) {
        break missingId;
      }

      id = R.id.adapter_recent_txn_date;
      TextView adapterRecentTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecentTxnDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView.
      return new AdapterRecentTxnBinding((CardView) rootView, adapterRecentTxnAmount,
          adapterRecentTxnContainer, adapterRecentTxnDate);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
