/*
 * Gives typed access to the activity_electricity_payment layout: a ConstraintLayout root holding
 * an AppBarLayout and a Toolbar. inflate creates the view tree detached, adds it to the parent
 * only on request, and passes it to bind. bind looks up the app bar and then the toolbar, in that
 * order, and stops at the first one that is absent. Only a tree holding both views yields a
 * binding; otherwise a NullPointerException names the missing ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityElectricityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout electricitypaymentAppbar;

  @NonNull
  public final Toolbar electricitypaymentToolbar;

  private ActivityElectricityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout electricitypaymentAppbar, @NonNull Toolbar electricitypaymentToolbar) {
    this.rootView = rootView;
    this.electricitypaymentAppbar = electricitypaymentAppbar;
    this.electricitypaymentToolbar = electricitypaymentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electricity_payment, parent, false);
    // A true flag with a null parent fails at addView, so callers that want attachment must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricityPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.electricitypayment_Appbar;
      AppBarLayout electricitypaymentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (electricitypaymentAppbar == null) {
        break missingId;
      }

      // This line runs only after the app bar was found, and reassigning id here makes a missing
      // toolbar the view that gets reported. Example: if both views are absent, only
      // electricitypayment_Appbar appears in the message, because the lookup stops at the first
      // failure.
      id = R.id.electricitypayment_Toolbar;
      Toolbar electricitypaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (electricitypaymentToolbar == null) {
        break missingId;
      }

      return new ActivityElectricityPaymentBinding((ConstraintLayout) rootView,
          electricitypaymentAppbar, electricitypaymentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
