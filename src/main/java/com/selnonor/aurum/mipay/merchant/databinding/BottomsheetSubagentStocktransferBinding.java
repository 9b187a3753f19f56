package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.bottomsheet_subagent_stocktransfer; bind(
     ) names the first missing view.
 */
public final class BottomsheetSubagentStocktransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentTxnBtmSheetSheetAmount;

  @NonNull
  public final TextView recentTxnBtmSheetSheetCheckStatus;

  @NonNull
  public final ConstraintLayout recentTxnBtmSheetSheetContainer;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDate;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDescription;

  @NonNull
  public final TextView recentTxnBtmSheetSheetReceiver;

  @NonNull
  public final TextView recentTxnBtmSheetSheetRequestamount;

  @NonNull
  public final TextView recentTxnBtmSheetSheetSender;

  @NonNull
  public final TextView recentTxnBtmSheetSheetStatus;

  @NonNull
  public final TextView recentTxnBtmSheetSheetTxnId;

  private BottomsheetSubagentStocktransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentTxnBtmSheetSheetAmount,
      @NonNull TextView recentTxnBtmSheetSheetCheckStatus,
      @NonNull ConstraintLayout recentTxnBtmSheetSheetContainer,
      @NonNull TextView recentTxnBtmSheetSheetDate,
      @NonNull TextView recentTxnBtmSheetSheetDescription,
      @NonNull TextView recentTxnBtmSheetSheetReceiver,
      @NonNull TextView recentTxnBtmSheetSheetRequestamount,
      @NonNull TextView recentTxnBtmSheetSheetSender,
      @NonNull TextView recentTxnBtmSheetSheetStatus,
      @NonNull TextView recentTxnBtmSheetSheetTxnId) {
    this.rootView = rootView;
    this.recentTxnBtmSheetSheetAmount = recentTxnBtmSheetSheetAmount;
    this.recentTxnBtmSheetSheetCheckStatus = recentTxnBtmSheetSheetCheckStatus;
    this.recentTxnBtmSheetSheetContainer = recentTxnBtmSheetSheetContainer;
    this.recentTxnBtmSheetSheetDate = recentTxnBtmSheetSheetDate;
    this.recentTxnBtmSheetSheetDescription = recentTxnBtmSheetSheetDescription;
    this.recentTxnBtmSheetSheetReceiver = recentTxnBtmSheetSheetReceiver;
    this.recentTxnBtmSheetSheetRequestamount = recentTxnBtmSheetSheetRequestamount;
    this.recentTxnBtmSheetSheetSender = recentTxnBtmSheetSheetSender;
    this.recentTxnBtmSheetSheetStatus = recentTxnBtmSheetSheetStatus;
    this.recentTxnBtmSheetSheetTxnId = recentTxnBtmSheetSheetTxnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSubagentStocktransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSubagentStocktransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_subagent_stocktransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSubagentStocktransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_txn_btm_sheet_sheet_amount;
      TextView recentTxnBtmSheetSheetAmount = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetAmount == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_check_status;
      TextView recentTxnBtmSheetSheetCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetCheckStatus == null) {
        break missingId;
      }

      ConstraintLayout recentTxnBtmSheetSheetContainer = (ConstraintLayout) rootView;

      id = R.id.recent_txn_btm_sheet_sheet_date;
      TextView recentTxnBtmSheetSheetDate = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetDate == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_description;
      TextView recentTxnBtmSheetSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetDescription == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_receiver;
      TextView recentTxnBtmSheetSheetReceiver = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetReceiver == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_requestamount;
      TextView recentTxnBtmSheetSheetRequestamount = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetRequestamount == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_sender;
      TextView recentTxnBtmSheetSheetSender = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetSender == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_status;
      TextView recentTxnBtmSheetSheetStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetStatus == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_txnId;
      TextView recentTxnBtmSheetSheetTxnId = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetTxnId == null) {
        break missingId;
      }

      return new BottomsheetSubagentStocktransferBinding((ConstraintLayout) rootView,
          recentTxnBtmSheetSheetAmount, recentTxnBtmSheetSheetCheckStatus,
          recentTxnBtmSheetSheetContainer, recentTxnBtmSheetSheetDate,
          recentTxnBtmSheetSheetDescription, recentTxnBtmSheetSheetReceiver,
          recentTxnBtmSheetSheetRequestamount, recentTxnBtmSheetSheetSender,
          recentTxnBtmSheetSheetStatus, recentTxnBtmSheetSheetTxnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
