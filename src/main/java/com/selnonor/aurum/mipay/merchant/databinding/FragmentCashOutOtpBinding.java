/*
 * Holds typed references to the views of the fragment_cash_out_otp layout, built either by
 * inflating that layout or by binding an existing root. bind looks up each of the seven child
 * views by id in a fixed order. Only when all seven are found does it cast the root to
 * ConstraintLayout and build the immutable binding. The first absent id ends the lookup with a
 * NullPointerException carrying that id's resource name.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentCashOutOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOutOtpPhone;

  @NonNull
  public final EditText cashOutOtpPin;

  @NonNull
  public final ProgressBar cashOutOtpProgressbar;

  @NonNull
  public final Button cashOutOtpVerifyButton;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only way to build an instance; three parameters are TextView, so only
   * the argument order in bind decides which view each of those fields holds.
   */
  private FragmentCashOutOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOutOtpPhone, @NonNull EditText cashOutOtpPin,
      @NonNull ProgressBar cashOutOtpProgressbar, @NonNull Button cashOutOtpVerifyButton,
      @NonNull ImageView imageview, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cashOutOtpPhone = cashOutOtpPhone;
    this.cashOutOtpPin = cashOutOtpPin;
    this.cashOutOtpProgressbar = cashOutOtpProgressbar;
    this.cashOutOtpVerifyButton = cashOutOtpVerifyButton;
    this.imageview = imageview;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent;
    // attachment is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_out_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks here with id still holding the id just searched for. For example,
    // if imageview is absent, textView2 and textView3 are never looked up and the message names
    // imageview's id.
    missingId: {
      id = R.id.cash_out_otp_phone;
      TextView cashOutOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (cashOutOtpPhone == null) {
        break missingId;
      }

      id = R.id.cash_out_otp_pin;
      EditText cashOutOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (cashOutOtpPin == null) {
        break missingId;
      }

      id = R.id.cash_out_otp_progressbar;
      ProgressBar cashOutOtpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cashOutOtpProgressbar == null) {
        break missingId;
      }

      id = R.id.cash_out_otp_verify_button;
      Button cashOutOtpVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutOtpVerifyButton == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCashOutOtpBinding((ConstraintLayout) rootView, cashOutOtpPhone,
          cashOutOtpPin, cashOutOtpProgressbar, cashOutOtpVerifyButton, imageview, textView2,
          textView3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
