/*
 * Gives typed access to one row of layout adapter_airtime_txn_history_layout: a CardView root and
 * six views found inside it. inflate builds the row from the layout resource, using the parent's
 * layout params when a parent is supplied, and hands it to bind. bind resolves the six ids in
 * order and either builds the object or throws, naming the first id it could not find.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * An instance exists only after bind has found every view, so all six public fields are non-null.
 */
public final class AdapterAirtimeTxnHistoryLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView airtimeAdapterTransactionAmountTv;

  @NonNull
  public final ConstraintLayout airtimeAdapterTransactionContainer;

  @NonNull
  public final TextView airtimeAdapterTransactionStatus;

  @NonNull
  public final TextView airtimeAdapterTransactionTimeTv;

  @NonNull
  public final TextView airtimeAdapterTransactionTransactiontype;

  @NonNull
  public final LinearLayout linear;

  /**
   * Private, so every instance goes through bind's checks. It stores exactly the references it is
   * given.
   */
  private AdapterAirtimeTxnHistoryLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView airtimeAdapterTransactionAmountTv,
      @NonNull ConstraintLayout airtimeAdapterTransactionContainer,
      @NonNull TextView airtimeAdapterTransactionStatus,
      @NonNull TextView airtimeAdapterTransactionTimeTv,
      @NonNull TextView airtimeAdapterTransactionTransactiontype, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.airtimeAdapterTransactionAmountTv = airtimeAdapterTransactionAmountTv;
    this.airtimeAdapterTransactionContainer = airtimeAdapterTransactionContainer;
    this.airtimeAdapterTransactionStatus = airtimeAdapterTransactionStatus;
    this.airtimeAdapterTransactionTimeTv = airtimeAdapterTransactionTimeTv;
    this.airtimeAdapterTransactionTransactiontype = airtimeAdapterTransactionTransactiontype;
    this.linear = linear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAirtimeTxnHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the row's root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is always the row itself. Attaching, when requested, is
   * done by addView on the next lines.
   */
  @NonNull
  public static AdapterAirtimeTxnHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_airtime_txn_history_layout, parent, false);
    // Calling this with true requires a non-null parent, because addView is invoked on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of the wrong class throws ClassCastException when
   * assigned, since findChildViewById returns a generic type.
   */
  @NonNull
  public static AdapterAirtimeTxnHistoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break lands on the error lines below with id set to the lookup that failed. Success
    // returns from inside this block.
    missingId: {
      // With six lookups in order, a missing container means only the amount text was found, and
      // the container's id is reported.
      id = R.id.airtime_adapter_transaction_amount_tv;
      TextView airtimeAdapterTransactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAdapterTransactionAmountTv == null) {
        break missingId;
      }

      id = R.id.airtime_adapter_transaction_container;
      ConstraintLayout airtimeAdapterTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAdapterTransactionContainer == null) {
        break missingId;
      }

      id = R.id.airtime_adapter_transaction_status;
      TextView airtimeAdapterTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAdapterTransactionStatus == null) {
        break missingId;
      }

      id = R.id.airtime_adapter_transaction_time_tv;
      TextView airtimeAdapterTransactionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAdapterTransactionTimeTv == null) {
        break missingId;
      }

      id = R.id.airtime_adapter_transaction_transactiontype;
      TextView airtimeAdapterTransactionTransactiontype = ViewBindings.findChildViewById(rootView, id);
      if (airtimeAdapterTransactionTransactiontype == null) {
        break missingId;
      }

      // This last lookup must succeed too before the constructor runs.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The CardView cast is checked only after all six children are found, so a tree with a
      // different root type fails here with ClassCastException.
      return new AdapterAirtimeTxnHistoryLayoutBinding((CardView) rootView,
          airtimeAdapterTransactionAmountTv, airtimeAdapterTransactionContainer,
          airtimeAdapterTransactionStatus, airtimeAdapterTransactionTimeTv,
          airtimeAdapterTransactionTransactiontype, linear);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
