/*
 * Binds the sheet_kyc_already_signed layout: a root ConstraintLayout holding a hint TextView and
 * two sign-up TextViews, one for customer and one for merchant. The static inflate overloads
 * create the view tree and pass it to bind. bind resolves the three children in order and fails
 * fast with the resource name of the first absent one.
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
 * A view binding class for the layout file R.layout.sheet_kyc_already_signed Use the static
 * functions to create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetKycAlreadySignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyCustomerHintTextView;

  @NonNull
  public final TextView signUpCustomer;

  @NonNull
  public final TextView signUpMerchant;

  private SheetKycAlreadySignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyCustomerHintTextView, @NonNull TextView signUpCustomer,
      @NonNull TextView signUpMerchant) {
    this.rootView = rootView;
    this.alreadyCustomerHintTextView = alreadyCustomerHintTextView;
    this.signUpCustomer = signUpCustomer;
    this.signUpMerchant = signUpMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetKycAlreadySignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetKycAlreadySignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here. Passing true to inflate would return
    // parent instead of the sheet's root, and bind would then search and cast parent.
    View root = inflater.inflate(R.layout.sheet_kyc_already_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetKycAlreadySignedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so only the earliest missing child is named. For example, with
      // both signUp IDs absent, the message names signUp_customer and signUp_Merchant is never
      // checked.
      id = R.id.already_customer_hint_textView;
      TextView alreadyCustomerHintTextView = ViewBindings.findChildViewById(rootView, R.id.already_customer_hint_textView);
      if (alreadyCustomerHintTextView == null) {
        break missingId;
      }

      id = R.id.signUp_customer;
      TextView signUpCustomer = ViewBindings.findChildViewById(rootView, R.id.signUp_customer);
      if (signUpCustomer == null) {
        break missingId;
      }

      id = R.id.signUp_Merchant;
      TextView signUpMerchant = ViewBindings.findChildViewById(rootView, R.id.signUp_Merchant);
      if (signUpMerchant == null) {
        break missingId;
      }

      // The cast is unchecked: the layout's root must be a ConstraintLayout, or this throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new SheetKycAlreadySignedBinding((ConstraintLayout) rootView,
          alreadyCustomerHintTextView, signUpCustomer, signUpMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
