/*
 * Gathers the views of the activity_pay_roll layout into one object, with a typed final field for
 * each view and a nested binding for the included bottom sheet. Either inflate method inflates the
 * layout and then hands the root to bind, or a caller can pass a root it inflated itself straight
 * to bind. bind resolves every id once, in a fixed order. It either returns an instance with every
 * field filled or throws, so no field is left null and callers need no lookups of their own.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances can only come from bind because the constructor is private. Each instance holds the
 * views found under one root for as long as the caller keeps it.
 */
public final class ActivityPayRollBinding implements ViewBinding {
  /**
   * This is the root that bind received, stored as a CoordinatorLayout because bind casts it to
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText payrollAmount;

  @NonNull
  public final LinearLayout payrollAmountlayout;

  @NonNull
  public final AppBarLayout payrollAppBar;

  /**
   * This is the binding object for the included sheet, not a view, so the sheet's own children are
   * reached through its fields.
   */
  @NonNull
  public final LoadCardsBottomsheetBinding payrollBottomsheet;

  @NonNull
  public final Button payrollButton;

  @NonNull
  public final TextView payrollChargesAndCommision;

  @NonNull
  public final TextView payrollFeecommision;

  @NonNull
  public final ImageView payrollLogo;

  @NonNull
  public final TextInputEditText payrollPhonenumber;

  @NonNull
  public final ProgressBar payrollProgressbar;

  @NonNull
  public final LinearLayout payrollPushlayout;

  @NonNull
  public final Toolbar payrollToolbar;

  @NonNull
  public final TextView payrollTotalAmount;

  @NonNull
  public final LinearLayout payrollWalletlayout;

  @NonNull
  public final TextInputEditText payrollWalletnumber;

  /**
   * The constructor only stores references; all checking happens in bind, which is its only
   * caller.
   */
  private ActivityPayRollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText payrollAmount, @NonNull LinearLayout payrollAmountlayout,
      @NonNull AppBarLayout payrollAppBar, @NonNull LoadCardsBottomsheetBinding payrollBottomsheet,
      @NonNull Button payrollButton, @NonNull TextView payrollChargesAndCommision,
      @NonNull TextView payrollFeecommision, @NonNull ImageView payrollLogo,
      @NonNull TextInputEditText payrollPhonenumber, @NonNull ProgressBar payrollProgressbar,
      @NonNull LinearLayout payrollPushlayout, @NonNull Toolbar payrollToolbar,
      @NonNull TextView payrollTotalAmount, @NonNull LinearLayout payrollWalletlayout,
      @NonNull TextInputEditText payrollWalletnumber) {
    this.rootView = rootView;
    this.payrollAmount = payrollAmount;
    this.payrollAmountlayout = payrollAmountlayout;
    this.payrollAppBar = payrollAppBar;
    this.payrollBottomsheet = payrollBottomsheet;
    this.payrollButton = payrollButton;
    this.payrollChargesAndCommision = payrollChargesAndCommision;
    this.payrollFeecommision = payrollFeecommision;
    this.payrollLogo = payrollLogo;
    this.payrollPhonenumber = payrollPhonenumber;
    this.payrollProgressbar = payrollProgressbar;
    this.payrollPushlayout = payrollPushlayout;
    this.payrollToolbar = payrollToolbar;
    this.payrollTotalAmount = payrollTotalAmount;
    this.payrollWalletlayout = payrollWalletlayout;
    this.payrollWalletnumber = payrollWalletnumber;
  }

  /**
   * Returns the same object that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the XML root's layout attributes
   * against, and the root stays detached.
   */
  @NonNull
  public static ActivityPayRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the root is added by hand
   * afterwards when asked. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPayRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params that suit it, even though
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_pay_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks run here, so a layout that lacks a required view fails right after inflation.
    return bind(root);
  }

  /**
   * Each required id is looked up among the descendants of rootView. The views found are passed to
   * the constructor unchanged.
   */
  @NonNull
  public static ActivityPayRollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.payroll__amount;
      // findChildViewById returns null when nothing under the root carries the id, and that null
      // triggers the break.
      EditText payrollAmount = ViewBindings.findChildViewById(rootView, id);
      if (payrollAmount == null) {
        break missingId;
      }

      id = R.id.payroll_amountlayout;
      LinearLayout payrollAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (payrollAmountlayout == null) {
        break missingId;
      }

      id = R.id.payroll_appBar;
      AppBarLayout payrollAppBar = ViewBindings.findChildViewById(rootView, id);
      if (payrollAppBar == null) {
        break missingId;
      }

      id = R.id.payroll_bottomsheet;
      // This view is fetched as a plain View because it is wrapped in its own binding rather than
      // stored directly.
      View payrollBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (payrollBottomsheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If it throws, the exception
      // leaves this method before payrollButton and the later views are looked up.
      LoadCardsBottomsheetBinding binding_payrollBottomsheet = LoadCardsBottomsheetBinding.bind(payrollBottomsheet);

      id = R.id.payrollButton;
      Button payrollButton = ViewBindings.findChildViewById(rootView, id);
      if (payrollButton == null) {
        break missingId;
      }

      id = R.id.payroll_chargesAndCommision;
      TextView payrollChargesAndCommision = ViewBindings.findChildViewById(rootView, id);
      if (payrollChargesAndCommision == null) {
        break missingId;
      }

      id = R.id.payroll_feecommision;
      TextView payrollFeecommision = ViewBindings.findChildViewById(rootView, id);
      if (payrollFeecommision == null) {
        break missingId;
      }

      id = R.id.payroll_logo;
      ImageView payrollLogo = ViewBindings.findChildViewById(rootView, id);
      if (payrollLogo == null) {
        break missingId;
      }

      id = R.id.payroll_phonenumber;
      TextInputEditText payrollPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (payrollPhonenumber == null) {
        break missingId;
      }

      id = R.id.payroll_Progressbar;
      ProgressBar payrollProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (payrollProgressbar == null) {
        break missingId;
      }

      id = R.id.payroll_pushlayout;
      LinearLayout payrollPushlayout = ViewBindings.findChildViewById(rootView, id);
      if (payrollPushlayout == null) {
        break missingId;
      }

      id = R.id.payroll_toolbar;
      Toolbar payrollToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payrollToolbar == null) {
        break missingId;
      }

      id = R.id.payroll_totalAmount;
      TextView payrollTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (payrollTotalAmount == null) {
        break missingId;
      }

      id = R.id.payroll_walletlayout;
      LinearLayout payrollWalletlayout = ViewBindings.findChildViewById(rootView, id);
      if (payrollWalletlayout == null) {
        break missingId;
      }

      id = R.id.payroll_walletnumber;
      TextInputEditText payrollWalletnumber = ViewBindings.findChildViewById(rootView, id);
      if (payrollWalletnumber == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A root of any other class throws
      // ClassCastException even when every child was found.
      return new ActivityPayRollBinding((CoordinatorLayout) rootView, payrollAmount,
          payrollAmountlayout, payrollAppBar, binding_payrollBottomsheet, payrollButton,
          payrollChargesAndCommision, payrollFeecommision, payrollLogo, payrollPhonenumber,
          payrollProgressbar, payrollPushlayout, payrollToolbar, payrollTotalAmount,
          payrollWalletlayout, payrollWalletnumber);
    }
    // This line is reached only through a break, so id holds the failing value. For example, if
    // payroll__amount exists but payroll_amountlayout does not, id is R.id.payroll_amountlayout
    // and the later ids are never checked. getResourceName turns the id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
