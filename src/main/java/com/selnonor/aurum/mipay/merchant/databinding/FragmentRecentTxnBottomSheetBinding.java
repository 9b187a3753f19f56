/*
 * Binds a recent-transaction bottom sheet layout to typed fields. inflate loads
 * R.layout.fragment_recent_txn_bottom_sheet and passes its root to bind, which looks up nine
 * TextView children and one ProgressBar, checking each for null in turn. The container field is
 * filled from the root itself rather than by lookup. A complete set of views goes to the private
 * constructor; the first missing view instead ends bind with a NullPointerException naming its
 * resource ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentRecentTxnBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogButtonShare;

  @NonNull
  public final TextView recentTxnBtmSheetHead;

  @NonNull
  public final TextView recentTxnBtmSheetSheetAmount;

  @NonNull
  public final TextView recentTxnBtmSheetSheetBatchRefNo;

  @NonNull
  public final TextView recentTxnBtmSheetSheetCheckStatus;

  /**
   * The same object as rootView: bind assigns the root here, so getRoot and this field return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout recentTxnBtmSheetSheetContainer;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDate;

  @NonNull
  public final TextView recentTxnBtmSheetSheetDescription;

  @NonNull
  public final TextView recentTxnBtmSheetSheetPaymentmode;

  @NonNull
  public final ProgressBar recentTxnBtmSheetSheetProgressbar;

  @NonNull
  public final TextView recentTxnBtmSheetSheetTxnId;

  /**
   * Private, so only bind builds instances; its arguments follow the field order, with the root
   * passed both as rootView and as the container.
   */
  private FragmentRecentTxnBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogButtonShare, @NonNull TextView recentTxnBtmSheetHead,
      @NonNull TextView recentTxnBtmSheetSheetAmount,
      @NonNull TextView recentTxnBtmSheetSheetBatchRefNo,
      @NonNull TextView recentTxnBtmSheetSheetCheckStatus,
      @NonNull ConstraintLayout recentTxnBtmSheetSheetContainer,
      @NonNull TextView recentTxnBtmSheetSheetDate,
      @NonNull TextView recentTxnBtmSheetSheetDescription,
      @NonNull TextView recentTxnBtmSheetSheetPaymentmode,
      @NonNull ProgressBar recentTxnBtmSheetSheetProgressbar,
      @NonNull TextView recentTxnBtmSheetSheetTxnId) {
    this.rootView = rootView;
    this.dialogButtonShare = dialogButtonShare;
    this.recentTxnBtmSheetHead = recentTxnBtmSheetHead;
    this.recentTxnBtmSheetSheetAmount = recentTxnBtmSheetSheetAmount;
    this.recentTxnBtmSheetSheetBatchRefNo = recentTxnBtmSheetSheetBatchRefNo;
    this.recentTxnBtmSheetSheetCheckStatus = recentTxnBtmSheetSheetCheckStatus;
    this.recentTxnBtmSheetSheetContainer = recentTxnBtmSheetSheetContainer;
    this.recentTxnBtmSheetSheetDate = recentTxnBtmSheetSheetDate;
    this.recentTxnBtmSheetSheetDescription = recentTxnBtmSheetSheetDescription;
    this.recentTxnBtmSheetSheetPaymentmode = recentTxnBtmSheetSheetPaymentmode;
    this.recentTxnBtmSheetSheetProgressbar = recentTxnBtmSheetSheetProgressbar;
    this.recentTxnBtmSheetSheetTxnId = recentTxnBtmSheetSheetTxnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentTxnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and is not
    // attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentTxnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size layout params for it,
    // while attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_recent_txn_bottom_sheet, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because bind casts it twice, once for the container field
   * and once for the root argument.
   */
  @NonNull
  public static FragmentRecentTxnBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block; only the return inside the block
    // leaves bind normally.
    missingId: {
      // Lookups run in a fixed order starting with dialog_button_share, so if several views are
      // missing, only the earliest one in this order appears in the exception.
      id = R.id.dialog_button_share;
      TextView dialogButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonShare == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_head;
      TextView recentTxnBtmSheetHead = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetHead == null) {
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

      // No lookup here, so this step cannot break out, but a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the date, description, payment mode,
      // progress bar and transaction ID lookups run.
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

      id = R.id.recent_txn_btm_sheet_sheet_paymentmode;
      TextView recentTxnBtmSheetSheetPaymentmode = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetPaymentmode == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_progressbar;
      ProgressBar recentTxnBtmSheetSheetProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetProgressbar == null) {
        break missingId;
      }

      id = R.id.recent_txn_btm_sheet_sheet_txnId;
      TextView recentTxnBtmSheetSheetTxnId = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnBtmSheetSheetTxnId == null) {
        break missingId;
      }

      return new FragmentRecentTxnBottomSheetBinding((ConstraintLayout) rootView, dialogButtonShare,
          recentTxnBtmSheetHead, recentTxnBtmSheetSheetAmount, recentTxnBtmSheetSheetBatchRefNo,
          recentTxnBtmSheetSheetCheckStatus, recentTxnBtmSheetSheetContainer,
          recentTxnBtmSheetSheetDate, recentTxnBtmSheetSheetDescription,
          recentTxnBtmSheetSheetPaymentmode, recentTxnBtmSheetSheetProgressbar,
          recentTxnBtmSheetSheetTxnId);
    }
    // getResourceName gives package:type/entry form, for example
    // package:id/recent_txn_btm_sheet_sheet_txnId when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
