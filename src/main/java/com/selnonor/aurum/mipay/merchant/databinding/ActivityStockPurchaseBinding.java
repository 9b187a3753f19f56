/*
 * Gives typed access to sixteen views of the activity_stock_purchase layout, whose root is a
 * ConstraintLayout. One of the sixteen is an included sub-layout, which is exposed as its own
 * PlaceholderOopsBinding rather than as a plain view. The inflate overloads inflate without
 * attaching and pass the root to bind. bind checks each ID in field order and builds the nested
 * binding as soon as its view is found. It constructs this binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityStockPurchaseBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through this object instead of looking them up themselves.
   */
  @NonNull
  public final PlaceholderOopsBinding airttimeTransactionPlaceholder;

  /**
   * Like every public field here, final and non-null, since the constructor runs only after each
   * lookup in bind succeeded.
   */
  @NonNull
  public final RecyclerView airttimeTransactionRecyclerView;

  @NonNull
  public final MaterialCardView cardviewHistory;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button stockPurchaseAdd;

  @NonNull
  public final ProgressBar stockPurchaseAddProgressbar;

  @NonNull
  public final TextInputEditText stockPurchaseAmount;

  @NonNull
  public final TextInputLayout stockPurchaseAmountLayout;

  @NonNull
  public final AppBarLayout stockPurchaseAppBar;

  @NonNull
  public final TextInputEditText stockPurchaseDescription;

  @NonNull
  public final TextInputLayout stockPurchaseDescriptionLayout;

  @NonNull
  public final TextInputLayout stockPurchasePinLayout;

  @NonNull
  public final TextInputEditText stockPurchaseTPinEdittext;

  @NonNull
  public final TextView stockPurchaseTextview;

  @NonNull
  public final Toolbar stockPurchaseToolbar;

  @NonNull
  public final TextView stockPurchaseTotalAmount;

  /**
   * Private, so bind is the single place instances are created, and every argument has passed a
   * null check first.
   */
  private ActivityStockPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderOopsBinding airttimeTransactionPlaceholder,
      @NonNull RecyclerView airttimeTransactionRecyclerView,
      @NonNull MaterialCardView cardviewHistory, @NonNull LinearLayout linearLayout3,
      @NonNull Button stockPurchaseAdd, @NonNull ProgressBar stockPurchaseAddProgressbar,
      @NonNull TextInputEditText stockPurchaseAmount,
      @NonNull TextInputLayout stockPurchaseAmountLayout,
      @NonNull AppBarLayout stockPurchaseAppBar,
      @NonNull TextInputEditText stockPurchaseDescription,
      @NonNull TextInputLayout stockPurchaseDescriptionLayout,
      @NonNull TextInputLayout stockPurchasePinLayout,
      @NonNull TextInputEditText stockPurchaseTPinEdittext,
      @NonNull TextView stockPurchaseTextview, @NonNull Toolbar stockPurchaseToolbar,
      @NonNull TextView stockPurchaseTotalAmount) {
    this.rootView = rootView;
    this.airttimeTransactionPlaceholder = airttimeTransactionPlaceholder;
    this.airttimeTransactionRecyclerView = airttimeTransactionRecyclerView;
    this.cardviewHistory = cardviewHistory;
    this.linearLayout3 = linearLayout3;
    this.stockPurchaseAdd = stockPurchaseAdd;
    this.stockPurchaseAddProgressbar = stockPurchaseAddProgressbar;
    this.stockPurchaseAmount = stockPurchaseAmount;
    this.stockPurchaseAmountLayout = stockPurchaseAmountLayout;
    this.stockPurchaseAppBar = stockPurchaseAppBar;
    this.stockPurchaseDescription = stockPurchaseDescription;
    this.stockPurchaseDescriptionLayout = stockPurchaseDescriptionLayout;
    this.stockPurchasePinLayout = stockPurchasePinLayout;
    this.stockPurchaseTPinEdittext = stockPurchaseTPinEdittext;
    this.stockPurchaseTextview = stockPurchaseTextview;
    this.stockPurchaseToolbar = stockPurchaseToolbar;
    this.stockPurchaseTotalAmount = stockPurchaseTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; the caller receives an unattached root
   * through getRoot.
   */
  @NonNull
  public static ActivityStockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout root. When attachToParent is true,
    // parent must be non-null, because it receives the root through addView.
    View root = inflater.inflate(R.layout.activity_stock_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labelled block to the throw after it, with id holding
    // the ID that was being looked up. A successful run returns from inside the block.
    missingId: {
      id = R.id.airttime_transaction_placeholder;
      // The included layout is fetched as a plain View because its root type belongs to the
      // included layout; only the null check happens here.
      View airttimeTransactionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionPlaceholder == null) {
        break missingId;
      }
      // The nested binding is built right after the include's null check, before any later
      // lookups, and it is this binding object that is stored in the field.
      PlaceholderOopsBinding binding_airttimeTransactionPlaceholder = PlaceholderOopsBinding.bind(airttimeTransactionPlaceholder);

      // Lookups continue in field order. For example, if stock_purchase_appBar, the ninth ID, is
      // absent, the first eight succeed, including the nested bind, the break reports
      // stock_purchase_appBar, and the remaining seven IDs are never checked.
      id = R.id.airttime_transaction_recyclerView;
      RecyclerView airttimeTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardview_history;
      MaterialCardView cardviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHistory == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.stock_purchase_add;
      Button stockPurchaseAdd = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseAdd == null) {
        break missingId;
      }

      id = R.id.stock_purchase_add_progressbar;
      ProgressBar stockPurchaseAddProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseAddProgressbar == null) {
        break missingId;
      }

      id = R.id.stock_purchase_amount;
      TextInputEditText stockPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.stock_purchase_amount_layout;
      TextInputLayout stockPurchaseAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseAmountLayout == null) {
        break missingId;
      }

      id = R.id.stock_purchase_appBar;
      AppBarLayout stockPurchaseAppBar = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseAppBar == null) {
        break missingId;
      }

      id = R.id.stock_purchase_description;
      TextInputEditText stockPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.stock_purchase_description_layout;
      TextInputLayout stockPurchaseDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.stock_purchase_pin_layout;
      TextInputLayout stockPurchasePinLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchasePinLayout == null) {
        break missingId;
      }

      id = R.id.stock_purchase_tPin_edittext;
      TextInputEditText stockPurchaseTPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseTPinEdittext == null) {
        break missingId;
      }

      id = R.id.stock_purchase_textview;
      TextView stockPurchaseTextview = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseTextview == null) {
        break missingId;
      }

      id = R.id.stock_purchase_toolbar;
      Toolbar stockPurchaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseToolbar == null) {
        break missingId;
      }

      id = R.id.stock_purchase_total_amount;
      TextView stockPurchaseTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchaseTotalAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityStockPurchaseBinding((ConstraintLayout) rootView,
          binding_airttimeTransactionPlaceholder, airttimeTransactionRecyclerView, cardviewHistory,
          linearLayout3, stockPurchaseAdd, stockPurchaseAddProgressbar, stockPurchaseAmount,
          stockPurchaseAmountLayout, stockPurchaseAppBar, stockPurchaseDescription,
          stockPurchaseDescriptionLayout, stockPurchasePinLayout, stockPurchaseTPinEdittext,
          stockPurchaseTextview, stockPurchaseToolbar, stockPurchaseTotalAmount);
    }
    // The numeric ID is converted to its full package:type/entry resource name so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
