/*
 * Wraps the card layout R.layout.adapter_beneficiary as typed fields: one ConstraintLayout, five
 * TextViews and two Buttons, with a CardView as root. Callers either inflate, which builds the
 * views and passes the result to bind, or call bind themselves on a view already inflated from
 * that layout. bind looks up the nine children in a fixed order. The private constructor runs only
 * after all nine are found, so every public field holds a real view for the life of the binding,
 * and the binding keeps no other state.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdapterBeneficiaryBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout; bind casts the view it is given to this type, and
   * getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout benContainer;

  @NonNull
  public final TextView benLoaTextView;

  @NonNull
  public final TextView benLoaTitle;

  @NonNull
  public final TextView benNameTextView;

  @NonNull
  public final TextView benPaidStatus;

  @NonNull
  public final Button benPayButton;

  @NonNull
  public final TextView benPhoneTextView;

  @NonNull
  public final TextView benTokenStatus;

  @NonNull
  public final Button benVerifyButton;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * references are stored without being checked again.
   */
  private AdapterBeneficiaryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout benContainer, @NonNull TextView benLoaTextView,
      @NonNull TextView benLoaTitle, @NonNull TextView benNameTextView,
      @NonNull TextView benPaidStatus, @NonNull Button benPayButton,
      @NonNull TextView benPhoneTextView, @NonNull TextView benTokenStatus,
      @NonNull Button benVerifyButton) {
    this.rootView = rootView;
    this.benContainer = benContainer;
    this.benLoaTextView = benLoaTextView;
    this.benLoaTitle = benLoaTitle;
    this.benNameTextView = benNameTextView;
    this.benPaidStatus = benPaidStatus;
    this.benPayButton = benPayButton;
    this.benPhoneTextView = benPhoneTextView;
    this.benTokenStatus = benTokenStatus;
    this.benVerifyButton = benVerifyButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater gives the root no layout params from a container and
   * nothing is attached.
   */
  @NonNull
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view as the card
    // itself, since LayoutInflater returns the parent when attachToRoot is true; passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.adapter_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a CardView for the final cast, or a ClassCastException is thrown after all
   * lookups pass.
   */
  @NonNull
  public static AdapterBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups stop at the first null, so if both ben_container and ben_pay_button were absent,
    // only ben_container would be named in the error.
    missingId: {
      id = R.id.ben_container;
      ConstraintLayout benContainer = ViewBindings.findChildViewById(rootView, id);
      if (benContainer == null) {
        break missingId;
      }

      id = R.id.ben_loa_textView;
      TextView benLoaTextView = ViewBindings.findChildViewById(rootView, id);
      if (benLoaTextView == null) {
        break missingId;
      }

      id = R.id.ben_loa_title;
      TextView benLoaTitle = ViewBindings.findChildViewById(rootView, id);
      if (benLoaTitle == null) {
        break missingId;
      }

      id = R.id.ben_name_textView;
      TextView benNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (benNameTextView == null) {
        break missingId;
      }

      id = R.id.ben_paid_status;
      TextView benPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (benPaidStatus == null) {
        break missingId;
      }

      id = R.id.ben_pay_button;
      Button benPayButton = ViewBindings.findChildViewById(rootView, id);
      if (benPayButton == null) {
        break missingId;
      }

      id = R.id.ben_phone_textView;
      TextView benPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (benPhoneTextView == null) {
        break missingId;
      }

      id = R.id.ben_token_status;
      TextView benTokenStatus = ViewBindings.findChildViewById(rootView, id);
      if (benTokenStatus == null) {
        break missingId;
      }

      id = R.id.ben_verify_button;
      Button benVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (benVerifyButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new AdapterBeneficiaryBinding((CardView) rootView, benContainer, benLoaTextView,
          benLoaTitle, benNameTextView, benPaidStatus, benPayButton, benPhoneTextView,
          benTokenStatus, benVerifyButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
