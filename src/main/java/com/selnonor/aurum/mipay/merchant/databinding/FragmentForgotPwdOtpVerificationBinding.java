/*
 * Binds the OTP verification layout of the password-reset screens: ten typed fields for its
 * toolbar, phone and timer text, PIN input, button, progress bar, an image and two text views
 * under a ConstraintLayout root. inflate always returns through bind, which checks the children in
 * order and throws a NullPointerException naming the first absent id. The ids forgot_pwd_appbar
 * and forgot_pwd_toolbar also appear in FragmentForgotPwdBinding, which does no harm because each
 * bind searches only below the root it is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentForgotPwdOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout forgotPwdAppbar;

  @NonNull
  public final Button forgotPwdOtpButton;

  @NonNull
  public final TextView forgotPwdOtpPhone;

  /**
   * Typed as EditText, so the layout's forgot_pwd_otp_pin view may be any EditText subclass; a
   * view of another type fails the cast in bind.
   */
  @NonNull
  public final EditText forgotPwdOtpPin;

  @NonNull
  public final ProgressBar forgotPwdOtpProgressbar;

  @NonNull
  public final TextView forgotPwdTimer;

  @NonNull
  public final Toolbar forgotPwdToolbar;

  /**
   * Only ImageView behaviour is assumed, so any ImageView subclass in the layout works with this
   * field.
   */
  @NonNull
  public final ImageView otpLtAnimation;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentForgotPwdOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout forgotPwdAppbar, @NonNull Button forgotPwdOtpButton,
      @NonNull TextView forgotPwdOtpPhone, @NonNull EditText forgotPwdOtpPin,
      @NonNull ProgressBar forgotPwdOtpProgressbar, @NonNull TextView forgotPwdTimer,
      @NonNull Toolbar forgotPwdToolbar, @NonNull ImageView otpLtAnimation,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.forgotPwdAppbar = forgotPwdAppbar;
    this.forgotPwdOtpButton = forgotPwdOtpButton;
    this.forgotPwdOtpPhone = forgotPwdOtpPhone;
    this.forgotPwdOtpPin = forgotPwdOtpPin;
    this.forgotPwdOtpProgressbar = forgotPwdOtpProgressbar;
    this.forgotPwdTimer = forgotPwdTimer;
    this.forgotPwdToolbar = forgotPwdToolbar;
    this.otpLtAnimation = otpLtAnimation;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwdOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwdOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the parent's layout params to the root, while
    // attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.fragment_forgot_pwd_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwdOtpVerificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each break leaves id at the value of the lookup that failed, which the throw after this
    // block uses for its message.
    missingId: {
      id = R.id.forgot_pwd_appbar;
      AppBarLayout forgotPwdAppbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdAppbar == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_otp_button;
      Button forgotPwdOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdOtpButton == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_otp_phone;
      TextView forgotPwdOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdOtpPhone == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_otp_pin;
      EditText forgotPwdOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdOtpPin == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_otp_progressbar;
      ProgressBar forgotPwdOtpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdOtpProgressbar == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_timer;
      TextView forgotPwdTimer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdTimer == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_toolbar;
      Toolbar forgotPwdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdToolbar == null) {
        break missingId;
      }

      id = R.id.otp_ltAnimation;
      ImageView otpLtAnimation = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups returned non-null views, so every NonNull field is
      // filled; the cast needs the layout's root to be a ConstraintLayout.
      return new FragmentForgotPwdOtpVerificationBinding((ConstraintLayout) rootView,
          forgotPwdAppbar, forgotPwdOtpButton, forgotPwdOtpPhone, forgotPwdOtpPin,
          forgotPwdOtpProgressbar, forgotPwdTimer, forgotPwdToolbar, otpLtAnimation, textView2,
          textView3);
    }
    // getResourceName gives the full resource name for the missing id, so the message shows the
    // id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
