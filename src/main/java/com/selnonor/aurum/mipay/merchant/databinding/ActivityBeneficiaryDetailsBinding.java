/*
 * Gives typed access to seventeen child views of the activity_beneficiary_details layout: text
 * views, a token input, pay and verify buttons, a progress bar, and an app bar with its toolbar.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds each view by
 * id in a fixed order and builds the object only when all of them exist. A layout missing any of
 * these views stops with a NullPointerException that carries the resource name of the first absent
 * id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityBeneficiaryDetailsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It must be a ConstraintLayout, because bind casts the view it
   * receives to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benDetAccNoTv;

  @NonNull
  public final TextView benDetAddressTv;

  @NonNull
  public final TextView benDetAltNoTv;

  @NonNull
  public final TextView benDetAmountTv;

  /**
   * The app bar and the toolbar are bound as separate fields, each found directly from the root by
   * its own id.
   */
  @NonNull
  public final AppBarLayout benDetAppBar;

  @NonNull
  public final TextView benDetFatherNameTv;

  @NonNull
  public final TextView benDetLoaTv;

  @NonNull
  public final TextView benDetMobileTv;

  @NonNull
  public final TextView benDetNameTv;

  @NonNull
  public final Button benDetPayButton;

  @NonNull
  public final TextView benDetPayStatus;

  @NonNull
  public final ProgressBar benDetProgressBar;

  @NonNull
  public final TextView benDetRefNoTv;

  /**
   * The only editable view in this binding; the surrounding text views are plain TextViews, whose
   * content the caller sets.
   */
  @NonNull
  public final TextInputEditText benDetTokenEt;

  @NonNull
  public final TextView benDetTokenStatus;

  /**
   * This is the androidx.appcompat Toolbar, so the view with id ben_det_toolBar must be that
   * class, not the platform Toolbar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar benDetToolBar;

  @NonNull
  public final Button benDetVerifyButton;

  private ActivityBeneficiaryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benDetAccNoTv, @NonNull TextView benDetAddressTv,
      @NonNull TextView benDetAltNoTv, @NonNull TextView benDetAmountTv,
      @NonNull AppBarLayout benDetAppBar, @NonNull TextView benDetFatherNameTv,
      @NonNull TextView benDetLoaTv, @NonNull TextView benDetMobileTv,
      @NonNull TextView benDetNameTv, @NonNull Button benDetPayButton,
      @NonNull TextView benDetPayStatus, @NonNull ProgressBar benDetProgressBar,
      @NonNull TextView benDetRefNoTv, @NonNull TextInputEditText benDetTokenEt,
      @NonNull TextView benDetTokenStatus, @NonNull Toolbar benDetToolBar,
      @NonNull Button benDetVerifyButton) {
    this.rootView = rootView;
    this.benDetAccNoTv = benDetAccNoTv;
    this.benDetAddressTv = benDetAddressTv;
    this.benDetAltNoTv = benDetAltNoTv;
    this.benDetAmountTv = benDetAmountTv;
    this.benDetAppBar = benDetAppBar;
    this.benDetFatherNameTv = benDetFatherNameTv;
    this.benDetLoaTv = benDetLoaTv;
    this.benDetMobileTv = benDetMobileTv;
    this.benDetNameTv = benDetNameTv;
    this.benDetPayButton = benDetPayButton;
    this.benDetPayStatus = benDetPayStatus;
    this.benDetProgressBar = benDetProgressBar;
    this.benDetRefNoTv = benDetRefNoTv;
    this.benDetTokenEt = benDetTokenEt;
    this.benDetTokenStatus = benDetTokenStatus;
    this.benDetToolBar = benDetToolBar;
    this.benDetVerifyButton = benDetVerifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root passed to bind; callers use it to place the whole layout, while the
    // fields reach individual views inside it.
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root carries no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in all cases so the returned view is the layout root, which
    // bind needs. When attachToParent is true, the root is added separately, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_beneficiary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before looking it up, so after a break id names the failing view.
    // Example: if ben_det_pay_button is missing, the nine lookups before it succeed, the break
    // happens with id equal to R.id.ben_det_pay_button, and later views are not checked.
    missingId: {
      id = R.id.ben_det_acc_no_tv;
      TextView benDetAccNoTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetAccNoTv == null) {
        break missingId;
      }

      id = R.id.ben_det_address_tv;
      TextView benDetAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetAddressTv == null) {
        break missingId;
      }

      id = R.id.ben_det_alt_no_tv;
      TextView benDetAltNoTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetAltNoTv == null) {
        break missingId;
      }

      id = R.id.ben_det_amount_tv;
      TextView benDetAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetAmountTv == null) {
        break missingId;
      }

      id = R.id.ben_det_appBar;
      // Looked up from rootView like the others; the search covers all descendants, so views
      // nested inside other containers, such as a toolbar inside the app bar, are still found.
      AppBarLayout benDetAppBar = ViewBindings.findChildViewById(rootView, id);
      if (benDetAppBar == null) {
        break missingId;
      }

      id = R.id.ben_det_father_name_tv;
      TextView benDetFatherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetFatherNameTv == null) {
        break missingId;
      }

      id = R.id.ben_det_loa_tv;
      TextView benDetLoaTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetLoaTv == null) {
        break missingId;
      }

      id = R.id.ben_det_mobile_tv;
      TextView benDetMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetMobileTv == null) {
        break missingId;
      }

      id = R.id.ben_det_name_tv;
      TextView benDetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetNameTv == null) {
        break missingId;
      }

      id = R.id.ben_det_pay_button;
      Button benDetPayButton = ViewBindings.findChildViewById(rootView, id);
      if (benDetPayButton == null) {
        break missingId;
      }

      id = R.id.ben_det_pay_status;
      TextView benDetPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (benDetPayStatus == null) {
        break missingId;
      }

      id = R.id.ben_det_progressBar;
      ProgressBar benDetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (benDetProgressBar == null) {
        break missingId;
      }

      id = R.id.ben_det_ref_no_tv;
      TextView benDetRefNoTv = ViewBindings.findChildViewById(rootView, id);
      if (benDetRefNoTv == null) {
        break missingId;
      }

      id = R.id.ben_det_token_et;
      TextInputEditText benDetTokenEt = ViewBindings.findChildViewById(rootView, id);
      if (benDetTokenEt == null) {
        break missingId;
      }

      id = R.id.ben_det_token_status;
      TextView benDetTokenStatus = ViewBindings.findChildViewById(rootView, id);
      if (benDetTokenStatus == null) {
        break missingId;
      }

      id = R.id.ben_det_toolBar;
      Toolbar benDetToolBar = ViewBindings.findChildViewById(rootView, id);
      if (benDetToolBar == null) {
        break missingId;
      }

      id = R.id.ben_det_verify_button;
      Button benDetVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (benDetVerifyButton == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the labeled block, so every argument here is a
      // real view.
      return new ActivityBeneficiaryDetailsBinding((ConstraintLayout) rootView, benDetAccNoTv,
          benDetAddressTv, benDetAltNoTv, benDetAmountTv, benDetAppBar, benDetFatherNameTv,
          benDetLoaTv, benDetMobileTv, benDetNameTv, benDetPayButton, benDetPayStatus,
          benDetProgressBar, benDetRefNoTv, benDetTokenEt, benDetTokenStatus, benDetToolBar,
          benDetVerifyButton);
    }
    // Converts the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error goes out as a NullPointerException, so a wrong layout fails at bind time instead
    // of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
