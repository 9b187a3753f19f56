/*
 * Gives typed access to fourteen views inside the activity_request_otp layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout without attaching it and hand its
 * root to bind. bind looks up each view by ID in a fixed order and calls the private constructor
 * only when all fourteen are found. The first lookup that returns null ends in a
 * NullPointerException whose message carries that ID's resource name, so a mismatch between this
 * class and the layout surfaces as soon as binding is attempted.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityRequestOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and non-null, because the constructor is reached only after
   * each lookup in bind has returned a view; callers never need null checks on these fields.
   */
  @NonNull
  public final Button requestOtpBtn;

  @NonNull
  public final ProgressBar requestOtpBtnProgressbar;

  @NonNull
  public final CardView requestOtpCardLayout;

  @NonNull
  public final CardView requestOtpCardview;

  @NonNull
  public final TextInputLayout requestOtpLayout;

  @NonNull
  public final TextInputEditText requestOtpMail;

  @NonNull
  public final TextInputLayout requestOtpMaillayout;

  @NonNull
  public final TextInputEditText requestOtpPhone;

  @NonNull
  public final TextInputLayout requestOtpPhonelayout;

  @NonNull
  public final TextInputEditText requestOtpTxt;

  @NonNull
  public final Button requestOtpVerifyBtn;

  @NonNull
  public final ProgressBar requestOtpVerifyBtnProgressbar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * delegate to it.
   */
  private ActivityRequestOtpBinding(@NonNull NestedScrollView rootView,
      @NonNull Button requestOtpBtn, @NonNull ProgressBar requestOtpBtnProgressbar,
      @NonNull CardView requestOtpCardLayout, @NonNull CardView requestOtpCardview,
      @NonNull TextInputLayout requestOtpLayout, @NonNull TextInputEditText requestOtpMail,
      @NonNull TextInputLayout requestOtpMaillayout, @NonNull TextInputEditText requestOtpPhone,
      @NonNull TextInputLayout requestOtpPhonelayout, @NonNull TextInputEditText requestOtpTxt,
      @NonNull Button requestOtpVerifyBtn, @NonNull ProgressBar requestOtpVerifyBtnProgressbar,
      @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.requestOtpBtn = requestOtpBtn;
    this.requestOtpBtnProgressbar = requestOtpBtnProgressbar;
    this.requestOtpCardLayout = requestOtpCardLayout;
    this.requestOtpCardview = requestOtpCardview;
    this.requestOtpLayout = requestOtpLayout;
    this.requestOtpMail = requestOtpMail;
    this.requestOtpMaillayout = requestOtpMaillayout;
    this.requestOtpPhone = requestOtpPhone;
    this.requestOtpPhonelayout = requestOtpPhonelayout;
    this.requestOtpTxt = requestOtpTxt;
    this.requestOtpVerifyBtn = requestOtpVerifyBtn;
    this.requestOtpVerifyBtnProgressbar = requestOtpVerifyBtnProgressbar;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root,
   * for example as an activity's content view.
   */
  @NonNull
  public static ActivityRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here with addView rather than by the inflater, so bind always receives
    // the layout root and never the parent. A true attachToParent with a null parent fails on this
    // addView call.
    View root = inflater.inflate(R.layout.activity_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding the ID that failed. The success path returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups run in field order. For example, if request_otp_mail is absent, the first five
      // lookups succeed, the sixth breaks out, and the last eight IDs are never checked. Only the
      // first missing view is ever reported.
      id = R.id.request_otp_btn;
      Button requestOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpBtn == null) {
        break missingId;
      }

      id = R.id.request_otp_btnProgressbar;
      ProgressBar requestOtpBtnProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpBtnProgressbar == null) {
        break missingId;
      }

      id = R.id.request_otp_card_layout;
      CardView requestOtpCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpCardLayout == null) {
        break missingId;
      }

      id = R.id.request_otp_cardview;
      CardView requestOtpCardview = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpCardview == null) {
        break missingId;
      }

      id = R.id.request_otp_layout;
      TextInputLayout requestOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpLayout == null) {
        break missingId;
      }

      id = R.id.request_otp_mail;
      TextInputEditText requestOtpMail = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpMail == null) {
        break missingId;
      }

      id = R.id.request_otp_maillayout;
      TextInputLayout requestOtpMaillayout = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpMaillayout == null) {
        break missingId;
      }

      id = R.id.request_otp_phone;
      TextInputEditText requestOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpPhone == null) {
        break missingId;
      }

      id = R.id.request_otp_phonelayout;
      TextInputLayout requestOtpPhonelayout = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpPhonelayout == null) {
        break missingId;
      }

      id = R.id.request_otp_txt;
      TextInputEditText requestOtpTxt = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpTxt == null) {
        break missingId;
      }

      id = R.id.request_otp_verify_btn;
      Button requestOtpVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpVerifyBtn == null) {
        break missingId;
      }

      id = R.id.request_otp_verify_btnProgressbar;
      ProgressBar requestOtpVerifyBtnProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpVerifyBtnProgressbar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a different root type would fail
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityRequestOtpBinding((NestedScrollView) rootView, requestOtpBtn,
          requestOtpBtnProgressbar, requestOtpCardLayout, requestOtpCardview, requestOtpLayout,
          requestOtpMail, requestOtpMaillayout, requestOtpPhone, requestOtpPhonelayout,
          requestOtpTxt, requestOtpVerifyBtn, requestOtpVerifyBtnProgressbar, textView4, textView7);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
