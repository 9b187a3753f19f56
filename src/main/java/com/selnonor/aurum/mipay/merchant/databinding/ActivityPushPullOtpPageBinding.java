/*
 * Gathers the seven views of the activity_push_pull_otp_page layout, under a ConstraintLayout
 * root, into final typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks every id once and returns an instance only when all of them were found.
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

/**
 * The private constructor means bind is the only way to create an instance, and so the only place
 * where views are checked.
 */
public final class ActivityPushPullOtpPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView pushPullOtpPhone;

  @NonNull
  public final EditText pushPullOtpPin;

  @NonNull
  public final ProgressBar pushPullOtpProgressbar;

  @NonNull
  public final Button pushPullOtpVerifyButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivityPushPullOtpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview, @NonNull TextView pushPullOtpPhone,
      @NonNull EditText pushPullOtpPin, @NonNull ProgressBar pushPullOtpProgressbar,
      @NonNull Button pushPullOtpVerifyButton, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.pushPullOtpPhone = pushPullOtpPhone;
    this.pushPullOtpPin = pushPullOtpPin;
    this.pushPullOtpProgressbar = pushPullOtpProgressbar;
    this.pushPullOtpVerifyButton = pushPullOtpVerifyButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityPushPullOtpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and receives the root only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityPushPullOtpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_pull_otp_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView in a fixed order and stops at the first one
   * that is missing.
   */
  @NonNull
  public static ActivityPushPullOtpPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.push_pull_otp_phone;
      TextView pushPullOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (pushPullOtpPhone == null) {
        break missingId;
      }

      id = R.id.push_pull_otp_pin;
      EditText pushPullOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (pushPullOtpPin == null) {
        break missingId;
      }

      id = R.id.push_pull_otp_progressbar;
      ProgressBar pushPullOtpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pushPullOtpProgressbar == null) {
        break missingId;
      }

      id = R.id.push_pull_otp_verify_button;
      Button pushPullOtpVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (pushPullOtpVerifyButton == null) {
        break missingId;
      }

      // textView2 and textView3 are as required as the named views, so a layout without either one
      // fails binding.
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

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityPushPullOtpPageBinding((ConstraintLayout) rootView, imageview,
          pushPullOtpPhone, pushPullOtpPin, pushPullOtpProgressbar, pushPullOtpVerifyButton,
          textView2, textView3);
    }
    // This line is reached only after a break. For example, a layout missing push_pull_otp_pin
    // leaves id equal to R.id.push_pull_otp_pin, and the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
