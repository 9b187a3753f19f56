/*
 * Holds typed references to the views of one bottom-sheet layout, so callers need no findViewById.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and returns a new instance only when every lookup succeeds; otherwise it throws. The
 * root ConstraintLayout is exposed twice, as getRoot() and as recentTxnBtmSheetSheetContainer,
 * because bind uses the root itself for the container.
 */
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
 * View binding for R.layout.bottomsheet_stock_purchase; bind() names the first missing view.
 */
public final class BottomsheetStockPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentTxnBtmSheetSheetAccno;

  @NonNull
  public final TextView recentTxnBtmSheetSheetAmount;

  @NonNull
  public final TextView recentTxnBtmSheetSheetBatchRefNo;

  @NonNull
  public final TextView recentTxnBtmSheetSheetCheckStatus;

  @NonNull
  public final ConstraintLayout recentTxnBtmSheetSheetContainer;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDate;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDescription;

  @NonNull
  public final TextView recentTxnBtmSheetSheetTxnId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BottomsheetStockPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentTxnBtmSheetSheetAccno, @NonNull TextView recentTxnBtmSheetSheetAmount,
      @NonNull TextView recentTxnBtmSheetSheetBatchRefNo,
      @NonNull TextView recentTxnBtmSheetSheetCheckStatus,
      @NonNull ConstraintLayout recentTxnBtmSheetSheetContainer,
      @NonNull TextView recentTxnBtmSheetSheetDate,
      @NonNull TextView recentTxnBtmSheetSheetDescription,
      @NonNull TextView recentTxnBtmSheetSheetTxnId) {
    this.rootView = rootView;
    this.recentTxnBtmSheetSheetAccno = recentTxnBtmSheetSheetAccno;
    this.recentTxnBtmSheetSheetAmount = recentTxnBtmSheetSheetAmount;
    this.recentTxnBtmSheetSheetBatchRefNo = recentTxnBtmSheetSheetBatchRefNo;
    this.recentTxnBtmSheetSheetCheckStatus = recentTxnBtmSheetSheetCheckStatus;
    this.recentTxnBtmSheetSheetContainer = recentTxnBtmSheetSheetContainer;
    this.recentTxnBtmSheetSheetDate = recentTxnBtmSheetSheetDate;
    this.recentTxnBtmSheetSheetDescription = recentTxnBtmSheetSheetDescription;
    this.recentTxnBtmSheetSheetTxnId = recentTxnBtmSheetSheetTxnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetStockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetStockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root itself when asked. Passing
    // parent still lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.bottomsheet_stock_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetStockPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can report which view was
    // absent.
    int id;
    // Labeled block: break missingId skips the return and falls through to the throw.
    missingId: {
      // Lookups run in this order, so with several views absent the message names the earliest,
      // starting with recent_txn_btm_sheet_sheet_accno.
      id = R.id.recent_txn_btm_sheet_sheet_accno;
      // findChildViewById searches the root's children and returns null, rather than throwing,
      // when the id is not found.
      TextView recentTxnBtmSheetSheetAccno = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetAccno == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_amount;
      TextView recentTxnBtmSheetSheetAmount = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetAmount == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_batchRefNo;
      TextView recentTxnBtmSheetSheetBatchRefNo = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetBatchRefNo == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_check_status;
      TextView recentTxnBtmSheetSheetCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetCheckStatus == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and cannot be
      // missing; id still names the previous lookup at this point.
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

      id = R.id.recent_txn_btm_sheet_sheet_txnId;
      TextView recentTxnBtmSheetSheetTxnId = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetTxnId == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new BottomsheetStockPurchaseBinding((ConstraintLayout) rootView,
          recentTxnBtmSheetSheetAccno, recentTxnBtmSheetSheetAmount,
          recentTxnBtmSheetSheetBatchRefNo, recentTxnBtmSheetSheetCheckStatus,
          recentTxnBtmSheetSheetContainer, recentTxnBtmSheetSheetDate,
          recentTxnBtmSheetSheetDescription, recentTxnBtmSheetSheetTxnId);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the date text is absent, the message ends in
    // id/recent_txn_btm_sheet_sheet_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
