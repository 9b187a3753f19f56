/*
 * Wraps the inflated fragment_air_time_topup layout in an object whose final fields hold each
 * required child view, so callers reach them without repeated ID lookups. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. bind resolves every ID in a
 * fixed order and throws on the first one that is absent, so an instance exists only when the root
 * and all thirteen children are present. The placeholder child is stored as a nested
 * PlaceholderOopsBinding rather than as a raw view, and getRoot exposes the ConstraintLayout root.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentAirTimeTopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText airtimeAmount;

  @NonNull
  public final AppBarLayout airtimeAppbar;

  @NonNull
  public final TextView airtimeIspnameTv;

  @NonNull
  public final EditText airtimePhonenumber;

  @NonNull
  public final MaterialButton airtimeProceedButton;

  @NonNull
  public final ProgressBar airtimeProceedProgressbar;

  @NonNull
  public final TextView airtimeStockBalance;

  @NonNull
  public final Toolbar airtimeToolbar;

  @NonNull
  public final EditText airtimeTransferpin;

  @NonNull
  public final LinearLayout airtimeTransferpinLayout;

  /**
   * Holds the binding built from the placeholder view rather than the view itself, so callers go
   * through that binding's members to reach inside the included layout.
   */
  @NonNull
  public final PlaceholderOopsBinding airttimeTransactionPlaceholder;

  @NonNull
  public final RecyclerView airttimeTransactionRecyclerView;

  @NonNull
  public final ImageView contactsIv;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * as non-null before it was assigned here.
   */
  private FragmentAirTimeTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText airtimeAmount, @NonNull AppBarLayout airtimeAppbar,
      @NonNull TextView airtimeIspnameTv, @NonNull EditText airtimePhonenumber,
      @NonNull MaterialButton airtimeProceedButton, @NonNull ProgressBar airtimeProceedProgressbar,
      @NonNull TextView airtimeStockBalance, @NonNull Toolbar airtimeToolbar,
      @NonNull EditText airtimeTransferpin, @NonNull LinearLayout airtimeTransferpinLayout,
      @NonNull PlaceholderOopsBinding airttimeTransactionPlaceholder,
      @NonNull RecyclerView airttimeTransactionRecyclerView, @NonNull ImageView contactsIv) {
    this.rootView = rootView;
    this.airtimeAmount = airtimeAmount;
    this.airtimeAppbar = airtimeAppbar;
    this.airtimeIspnameTv = airtimeIspnameTv;
    this.airtimePhonenumber = airtimePhonenumber;
    this.airtimeProceedButton = airtimeProceedButton;
    this.airtimeProceedProgressbar = airtimeProceedProgressbar;
    this.airtimeStockBalance = airtimeStockBalance;
    this.airtimeToolbar = airtimeToolbar;
    this.airtimeTransferpin = airtimeTransferpin;
    this.airtimeTransferpinLayout = airtimeTransferpinLayout;
    this.airttimeTransactionPlaceholder = airttimeTransactionPlaceholder;
    this.airttimeTransactionRecyclerView = airttimeTransactionRecyclerView;
    this.contactsIv = contactsIv;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTimeTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container; the
    // three-argument form is for when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTimeTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from the parent without
    // attaching. Attaching happens below only on request, so a true flag needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_air_time_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so freshly inflated views go through the same checks as a tree
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAirTimeTopupBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. For
    // example, if airtime_toolbar is absent, the first seven lookups succeed, id equals
    // R.id.airtime_toolbar, and the remaining five are never tried.
    missingId: {
      id = R.id.airtime_amount;
      EditText airtimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAmount == null) {
        break missingId;
      }

      id = R.id.airtime_appbar;
      AppBarLayout airtimeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAppbar == null) {
        break missingId;
      }

      id = R.id.airtime_ispname_tv;
      TextView airtimeIspnameTv = ViewBindings.findChildViewById(rootView, id);
      if (airtimeIspnameTv == null) {
        break missingId;
      }

      id = R.id.airtime_phonenumber;
      EditText airtimePhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (airtimePhonenumber == null) {
        break missingId;
      }

      id = R.id.airtime_proceed_button;
      MaterialButton airtimeProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (airtimeProceedButton == null) {
        break missingId;
      }

      id = R.id.airtime_proceed_progressbar;
      ProgressBar airtimeProceedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (airtimeProceedProgressbar == null) {
        break missingId;
      }

      id = R.id.airtime_stock_balance;
      TextView airtimeStockBalance = ViewBindings.findChildViewById(rootView, id);
      if (airtimeStockBalance == null) {
        break missingId;
      }

      id = R.id.airtime_toolbar;
      Toolbar airtimeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (airtimeToolbar == null) {
        break missingId;
      }

      id = R.id.airtime_transferpin;
      EditText airtimeTransferpin = ViewBindings.findChildViewById(rootView, id);
      if (airtimeTransferpin == null) {
        break missingId;
      }

      id = R.id.airtime_transferpin_layout;
      LinearLayout airtimeTransferpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (airtimeTransferpinLayout == null) {
        break missingId;
      }

      id = R.id.airttime_transaction_placeholder;
      // Looked up as a plain View because it is wrapped in its own binding on the next step.
      View airttimeTransactionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionPlaceholder == null) {
        break missingId;
      }
      // This nested bind runs before the last two lookups, so anything it throws surfaces ahead of
      // a missing recycler view or contacts icon.
      PlaceholderOopsBinding binding_airttimeTransactionPlaceholder = PlaceholderOopsBinding.bind(airttimeTransactionPlaceholder);

      id = R.id.airttime_transaction_recyclerView;
      RecyclerView airttimeTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.contacts_iv;
      ImageView contactsIv = ViewBindings.findChildViewById(rootView, id);
      if (contactsIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentAirTimeTopupBinding((ConstraintLayout) rootView, airtimeAmount,
          airtimeAppbar, airtimeIspnameTv, airtimePhonenumber, airtimeProceedButton,
          airtimeProceedProgressbar, airtimeStockBalance, airtimeToolbar, airtimeTransferpin,
          airtimeTransferpinLayout, binding_airttimeTransactionPlaceholder,
          airttimeTransactionRecyclerView, contactsIv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that expects a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
