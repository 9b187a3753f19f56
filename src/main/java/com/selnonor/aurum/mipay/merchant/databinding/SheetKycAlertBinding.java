/*
 * Exposes the sheet_kyc_alert layout's root LinearLayout and its single kyc_complete_button
 * TextView, created either by inflating the layout or by binding a view that was already inflated.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout file R.layout.sheet_kyc_alert Use the static functions to
 * create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetKycAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kycCompleteButton;

  private SheetKycAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kycCompleteButton) {
    this.rootView = rootView;
    this.kycCompleteButton = kycCompleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetKycAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever later adds it
    // to a view group supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetKycAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_kyc_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetKycAlertBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the missing-view exception can only name kyc_complete_button. A
    // rootView that is not a LinearLayout instead fails at the cast below with ClassCastException.
    missingId: {
      id = R.id.kyc_complete_button;
      TextView kycCompleteButton = ViewBindings.findChildViewById(rootView, R.id.kyc_complete_button);
      if (kycCompleteButton == null) {
        break missingId;
      }

      return new SheetKycAlertBinding((LinearLayout) rootView, kycCompleteButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
