/*
 * Binds a transaction-details layout under a ConstraintLayout root with thirteen required child
 * views: a card-number text, PIN, CVV and expiry entry fields, their container layouts, an app
 * bar, a toolbar, a progress bar and a transfer button. inflate builds the tree and hands its root
 * to bind. bind looks up each id in a fixed order and throws with the resource name of the first
 * one absent. Only when all are present does it construct the binding, whose public final fields
 * callers then read directly.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.fragment_aps_transaction_details; bind() names the first missing view.
 */
public final class FragmentApsTransactionDetailsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is checked non-null in bind before the constructor receives it.
   */
  @NonNull
  public final TextView apsDetailsCardnumber;

  @NonNull
  public final TextInputEditText apsDetailsCardpinEt;

  @NonNull
  public final LinearLayout apsDetailsCvvLayout;

  @NonNull
  public final LinearLayout apsDetailsExpiryLayout;

  @NonNull
  public final EditText apsDetailsExpiryearEt;

  @NonNull
  public final EditText apsDetailsExpirymonthEt;

  @NonNull
  public final EditText apsDetailscvvnumberEt;

  @NonNull
  public final AppBarLayout apsLayoutAppbar;

  @NonNull
  public final Toolbar apsLayoutToolbar;

  @NonNull
  public final ProgressBar apsTransactionDetailsProgressbar;

  @NonNull
  public final MaterialButton apsTransactionDetailsTransferButton;

  @NonNull
  public final TextInputLayout fragmentApsDetailsPinlayout;

  /**
   * Bound alongside apsDetailsCvvLayout and apsDetailsExpiryLayout; the lookup searches the whole
   * subtree, so a container and the views inside it can each be bound directly.
   */
  @NonNull
  public final LinearLayout linearLayoutCvvExpiry;

  /**
   * Private; bind is its only caller and calls it only after every lookup succeeded.
   */
  private FragmentApsTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apsDetailsCardnumber, @NonNull TextInputEditText apsDetailsCardpinEt,
      @NonNull LinearLayout apsDetailsCvvLayout, @NonNull LinearLayout apsDetailsExpiryLayout,
      @NonNull EditText apsDetailsExpiryearEt, @NonNull EditText apsDetailsExpirymonthEt,
      @NonNull EditText apsDetailscvvnumberEt, @NonNull AppBarLayout apsLayoutAppbar,
      @NonNull Toolbar apsLayoutToolbar, @NonNull ProgressBar apsTransactionDetailsProgressbar,
      @NonNull MaterialButton apsTransactionDetailsTransferButton,
      @NonNull TextInputLayout fragmentApsDetailsPinlayout,
      @NonNull LinearLayout linearLayoutCvvExpiry) {
    this.rootView = rootView;
    this.apsDetailsCardnumber = apsDetailsCardnumber;
    this.apsDetailsCardpinEt = apsDetailsCardpinEt;
    this.apsDetailsCvvLayout = apsDetailsCvvLayout;
    this.apsDetailsExpiryLayout = apsDetailsExpiryLayout;
    this.apsDetailsExpiryearEt = apsDetailsExpiryearEt;
    this.apsDetailsExpirymonthEt = apsDetailsExpirymonthEt;
    this.apsDetailscvvnumberEt = apsDetailscvvnumberEt;
    this.apsLayoutAppbar = apsLayoutAppbar;
    this.apsLayoutToolbar = apsLayoutToolbar;
    this.apsTransactionDetailsProgressbar = apsTransactionDetailsProgressbar;
    this.apsTransactionDetailsTransferButton = apsTransactionDetailsTransferButton;
    this.fragmentApsDetailsPinlayout = fragmentApsDetailsPinlayout;
    this.linearLayoutCvvExpiry = linearLayoutCvvExpiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApsTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApsTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's own root, not parent, as bind's
    // cast needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_aps_transaction_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApsTransactionDetailsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the last id looked up, which is the one that failed.
    int id;
    // Lookups run in field order; if both aps_details_cvv_layout and linearLayout_cvv_expiry are
    // absent, the error names aps_details_cvv_layout because it is checked third.
    missingId: {
      id = R.id.aps_details_cardnumber;
      // Returns null when no view beneath rootView has this id, and that ends the block.
      TextView apsDetailsCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsCardnumber == null) {
        break missingId;
      }

      id = R.id.aps_details_cardpin_et;
      TextInputEditText apsDetailsCardpinEt = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsCardpinEt == null) {
        break missingId;
      }

      id = R.id.aps_details_cvv_layout;
      LinearLayout apsDetailsCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsCvvLayout == null) {
        break missingId;
      }

      id = R.id.aps_details_expiry_layout;
      LinearLayout apsDetailsExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsExpiryLayout == null) {
        break missingId;
      }

      id = R.id.aps_details_expiryear_et;
      EditText apsDetailsExpiryearEt = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsExpiryearEt == null) {
        break missingId;
      }

      id = R.id.aps_details_expirymonth_et;
      EditText apsDetailsExpirymonthEt = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailsExpirymonthEt == null) {
        break missingId;
      }

      id = R.id.aps_detailscvvnumber_et;
      EditText apsDetailscvvnumberEt = ViewBindings.findChildViewById(rootView, id);
      if (apsDetailscvvnumberEt == null) {
        break missingId;
      }

      id = R.id.aps_layout_appbar;
      AppBarLayout apsLayoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (apsLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.aps_layout_toolbar;
      Toolbar apsLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apsLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.aps_transaction_details_progressbar;
      ProgressBar apsTransactionDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apsTransactionDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.aps_transaction_details_transferButton;
      MaterialButton apsTransactionDetailsTransferButton = ViewBindings.findChildViewById(rootView,
          id);
      if (apsTransactionDetailsTransferButton == null) {
        break missingId;
      }

      id = R.id.fragment_aps_details_pinlayout;
      TextInputLayout fragmentApsDetailsPinlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentApsDetailsPinlayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_cvv_expiry;
      LinearLayout linearLayoutCvvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCvvExpiry == null) {
        break missingId;
      }

      // Reached after all thirteen lookups; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentApsTransactionDetailsBinding((ConstraintLayout) rootView,
          apsDetailsCardnumber, apsDetailsCardpinEt, apsDetailsCvvLayout, apsDetailsExpiryLayout,
          apsDetailsExpiryearEt, apsDetailsExpirymonthEt, apsDetailscvvnumberEt, apsLayoutAppbar,
          apsLayoutToolbar, apsTransactionDetailsProgressbar, apsTransactionDetailsTransferButton,
          fragmentApsDetailsPinlayout, linearLayoutCvvExpiry);
    }
    // getResourceName gives the package-qualified name, so the message names the id rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException means bind never returns null, in keeping with its @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
