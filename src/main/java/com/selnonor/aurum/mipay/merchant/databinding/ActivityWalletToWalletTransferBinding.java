/*
 * Maps layout activity_wallet_to_wallet_transfer onto an object holding its ConstraintLayout root
 * and eleven typed child views. The inflate overloads create the tree and pass it to bind. bind
 * looks up the eleven ids one after another and calls the private constructor only after every one
 * is found. If a view is missing, bind throws with the resource name of the first absent id. Once
 * built, the fields are fixed, and the class keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Its public final fields are the only way callers reach the widgets. The private constructor
 * means bind is the single place where an instance is created.
 */
public final class ActivityWalletToWalletTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a ConstraintLayout, so no cast is needed to use layout-specific
   * methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind rejects null for every field, so each of these can be used without a null check.
   */
  @NonNull
  public final ProgressBar wallettowalletBalanceProgressbar;

  @NonNull
  public final TextView wallettowalletBalanceTv;

  @NonNull
  public final LinearLayout wallettowalletBalancetlayout;

  @NonNull
  public final Button wallettowalletTransferButton;

  @NonNull
  public final EditText wallettowalletTransferamount;

  @NonNull
  public final LinearLayout wallettowalletTransferamountlayout;

  @NonNull
  public final AppBarLayout wallettowalletTransferappBar;

  @NonNull
  public final ImageView wallettowalletTransferlogo;

  @NonNull
  public final LinearLayout wallettowalletTransferpushlayout;

  @NonNull
  public final TextView wallettowalletTransfertextview;

  @NonNull
  public final Toolbar wallettowalletTransfertoolbar;

  /**
   * Only copies its arguments into the fields. All validation happens in bind before this is
   * called.
   */
  private ActivityWalletToWalletTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar wallettowalletBalanceProgressbar, @NonNull TextView wallettowalletBalanceTv,
      @NonNull LinearLayout wallettowalletBalancetlayout, @NonNull Button wallettowalletTransferButton,
      @NonNull EditText wallettowalletTransferamount,
      @NonNull LinearLayout wallettowalletTransferamountlayout,
      @NonNull AppBarLayout wallettowalletTransferappBar, @NonNull ImageView wallettowalletTransferlogo,
      @NonNull LinearLayout wallettowalletTransferpushlayout,
      @NonNull TextView wallettowalletTransfertextview,
      @NonNull Toolbar wallettowalletTransfertoolbar) {
    this.rootView = rootView;
    this.wallettowalletBalanceProgressbar = wallettowalletBalanceProgressbar;
    this.wallettowalletBalanceTv = wallettowalletBalanceTv;
    this.wallettowalletBalancetlayout = wallettowalletBalancetlayout;
    this.wallettowalletTransferButton = wallettowalletTransferButton;
    this.wallettowalletTransferamount = wallettowalletTransferamount;
    this.wallettowalletTransferamountlayout = wallettowalletTransferamountlayout;
    this.wallettowalletTransferappBar = wallettowalletTransferappBar;
    this.wallettowalletTransferlogo = wallettowalletTransferlogo;
    this.wallettowalletTransferpushlayout = wallettowalletTransferpushlayout;
    this.wallettowalletTransfertextview = wallettowalletTransfertextview;
    this.wallettowalletTransfertoolbar = wallettowalletTransfertoolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which keeps its return value the layout root. The
   * optional addView afterwards does the attaching, and bind still sees the correct root.
   */
  @NonNull
  public static ActivityWalletToWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_to_wallet_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local. A view found under the right id but of a different
   * class throws ClassCastException there, before the null check runs.
   */
  @NonNull
  public static ActivityWalletToWalletTransferBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break jumps past the return to the error lines below, while id keeps the value of the
    // failed lookup.
    missingId: {
      // If, for instance, the amount EditText is missing, the four lookups before it succeed, id
      // ends at R.id.wallettowallet_transferamount, and that entry name is reported.
      id = R.id.wallettowallet_balance_progressbar;
      ProgressBar wallettowalletBalanceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletBalanceProgressbar == null) {
        break missingId;
      }

      id = R.id.wallettowallet_balance_tv;
      TextView wallettowalletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletBalanceTv == null) {
        break missingId;
      }

      id = R.id.wallettowallet_balancetlayout;
      LinearLayout wallettowalletBalancetlayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletBalancetlayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferButton;
      Button wallettowalletTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferButton == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferamount;
      EditText wallettowalletTransferamount = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferamount == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferamountlayout;
      LinearLayout wallettowalletTransferamountlayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferamountlayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferappBar;
      AppBarLayout wallettowalletTransferappBar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferappBar == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferlogo;
      ImageView wallettowalletTransferlogo = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferlogo == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transferpushlayout;
      LinearLayout wallettowalletTransferpushlayout = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransferpushlayout == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transfertextview;
      TextView wallettowalletTransfertextview = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransfertextview == null) {
        break missingId;
      }

      id = R.id.wallettowallet_transfertoolbar;
      Toolbar wallettowalletTransfertoolbar = ViewBindings.findChildViewById(rootView, id);
      if (wallettowalletTransfertoolbar == null) {
        break missingId;
      }

      // All eleven children are non-null by this point. A root that is not a ConstraintLayout
      // still fails, with ClassCastException, at this cast.
      return new ActivityWalletToWalletTransferBinding((ConstraintLayout) rootView,
          wallettowalletBalanceProgressbar, wallettowalletBalanceTv, wallettowalletBalancetlayout,
          wallettowalletTransferButton, wallettowalletTransferamount,
          wallettowalletTransferamountlayout, wallettowalletTransferappBar,
          wallettowalletTransferlogo, wallettowalletTransferpushlayout,
          wallettowalletTransfertextview, wallettowalletTransfertoolbar);
    }
    // getResourceName gives the full package:type/entry name, which is more readable in a crash
    // log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
