/*
 * Wraps the fragment_third_party_otp layout, exposing its animation, two text labels, phone text,
 * PIN field, button and progress bar as typed fields. The inflate methods produce the root and
 * hand it to bind. Bind looks up each child by id and constructs the binding only once all seven
 * are found; otherwise it throws, naming the first absent id. It holds no state beyond these final
 * references.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentThirdPartyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView otpLtAnimation;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button thirdPartyOtpButton;

  @NonNull
  public final TextView thirdPartyOtpPhone;

  @NonNull
  public final EditText thirdPartyOtpPin;

  @NonNull
  public final ProgressBar thirdPartyOtpProgressbar;

  private FragmentThirdPartyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView otpLtAnimation, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull Button thirdPartyOtpButton,
      @NonNull TextView thirdPartyOtpPhone, @NonNull EditText thirdPartyOtpPin,
      @NonNull ProgressBar thirdPartyOtpProgressbar) {
    this.rootView = rootView;
    this.otpLtAnimation = otpLtAnimation;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.thirdPartyOtpButton = thirdPartyOtpButton;
    this.thirdPartyOtpPhone = thirdPartyOtpPhone;
    this.thirdPartyOtpPin = thirdPartyOtpPin;
    this.thirdPartyOtpProgressbar = thirdPartyOtpProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, using parent only for its
    // layout params; attaching then happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_third_party_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labelled block with id still holding that view's id,
    // skipping the constructor. Checks run in field order, so if both the button and the PIN field
    // are absent, the message names third_party_otp_button.
    missingId: {
      id = R.id.otp_ltAnimation;
      LottieAnimationView otpLtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (otpLtAnimation == null) {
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

      id = R.id.third_party_otp_button;
      Button thirdPartyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOtpButton == null) {
        break missingId;
      }

      id = R.id.third_party_otp_phone;
      TextView thirdPartyOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOtpPhone == null) {
        break missingId;
      }

      id = R.id.third_party_otp_pin;
      EditText thirdPartyOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOtpPin == null) {
        break missingId;
      }

      id = R.id.third_party_otp_progressbar;
      ProgressBar thirdPartyOtpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyOtpProgressbar == null) {
        break missingId;
      }

      return new FragmentThirdPartyOtpBinding((ConstraintLayout) rootView, otpLtAnimation, textView2,
          textView3, thirdPartyOtpButton, thirdPartyOtpPhone, thirdPartyOtpPin,
          thirdPartyOtpProgressbar);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view
    // rather than giving only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
