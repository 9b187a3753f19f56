/*
 * Binds layout fragment_push_pull_otp_page. inflate() builds the tree, and bind() finds a
 * TextView, an EditText, a ProgressBar and a MaterialButton, in that order. It then builds the
 * binding around the ConstraintLayout root. A missing child stops bind() with a
 * NullPointerException, so any instance holds all four views in final fields.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_push_pull_otp_page (PushPullOtpPageFragment).
 */
public final class FragmentPushPullOtpPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pushPullOtpPhone;

  /**
   * Declared as android.widget.EditText, so any EditText subclass with this id, such as a Material
   * TextInputEditText, binds here.
   */
  @NonNull
  public final EditText pushPullOtpPin;

  @NonNull
  public final ProgressBar pushPullOtpProgressbar;

  @NonNull
  public final MaterialButton pushPullOtpVerifyButton;

  /**
   * Only bind() calls this, once all four lookups returned non-null views.
   */
  private FragmentPushPullOtpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pushPullOtpPhone, @NonNull EditText pushPullOtpPin,
      @NonNull ProgressBar pushPullOtpProgressbar,
      @NonNull MaterialButton pushPullOtpVerifyButton) {
    this.rootView = rootView;
    this.pushPullOtpPhone = pushPullOtpPhone;
    this.pushPullOtpPin = pushPullOtpPin;
    this.pushPullOtpProgressbar = pushPullOtpProgressbar;
    this.pushPullOtpVerifyButton = pushPullOtpVerifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPullOtpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPullOtpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; the addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_pull_otp_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPullOtpPageBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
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

      // Example: if only the verify button is missing, three lookups succeed and id holds
      // R.id.push_pull_otp_verify_button when the block is left.
      id = R.id.push_pull_otp_verify_button;
      MaterialButton pushPullOtpVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (pushPullOtpVerifyButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentPushPullOtpPageBinding((ConstraintLayout) rootView, pushPullOtpPhone,
          pushPullOtpPin, pushPullOtpProgressbar, pushPullOtpVerifyButton);
    }
    // getResourceName yields the package:id/entry name of the single view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
