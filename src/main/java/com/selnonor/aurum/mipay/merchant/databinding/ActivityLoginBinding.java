/*
 * Gives typed access to the activity_login layout and its ConstraintLayout root. The fields cover
 * two LinearLayouts, a MaterialButton, two TextViews and two ProgressBars. They also cover an
 * ImageView, username and password TextInputEditTexts with their TextInputLayouts, and a nested
 * PoweredByMlabsBinding for powered_layout. inflate builds the tree without attaching it, adds it
 * to a parent on request, and calls bind. bind checks thirteen IDs in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. Only when all are found
 * does it bind the nested layout and construct the instance.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances come only from bind through the private constructor, so all thirteen fields are
 * non-null once a caller has one.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginForgotPwdTv;

  /**
   * Two distinct ProgressBar fields are kept, found under login_home_content_progressbar and
   * login_progressBar, and each refers to its own view.
   */
  @NonNull
  public final ProgressBar loginHomeContentProgressbar;

  @NonNull
  public final ImageView loginLogoImageView;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView loginSignUpTextView;

  @NonNull
  public final TextInputEditText loginUsernameEditText;

  @NonNull
  public final TextInputLayout loginUsernameInputLayout;

  /**
   * This field holds a nested binding object rather than a View, and its root and children are
   * reached through that object.
   */
  @NonNull
  public final PoweredByMlabsBinding poweredLayout;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialButton loginButton, @NonNull TextView loginForgotPwdTv,
      @NonNull ProgressBar loginHomeContentProgressbar, @NonNull ImageView loginLogoImageView,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordInputLayout, @NonNull ProgressBar loginProgressBar,
      @NonNull TextView loginSignUpTextView, @NonNull TextInputEditText loginUsernameEditText,
      @NonNull TextInputLayout loginUsernameInputLayout,
      @NonNull PoweredByMlabsBinding poweredLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loginButton = loginButton;
    this.loginForgotPwdTv = loginForgotPwdTv;
    this.loginHomeContentProgressbar = loginHomeContentProgressbar;
    this.loginLogoImageView = loginLogoImageView;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.loginProgressBar = loginProgressBar;
    this.loginSignUpTextView = loginSignUpTextView;
    this.loginUsernameEditText = loginUsernameEditText;
    this.loginUsernameInputLayout = loginUsernameInputLayout;
    this.poweredLayout = poweredLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The two LinearLayouts are checked first, so a layout missing both a LinearLayout and a
      // login view reports the LinearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_pwd_tv;
      TextView loginForgotPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPwdTv == null) {
        break missingId;
      }

      id = R.id.login_home_content_progressbar;
      ProgressBar loginHomeContentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginHomeContentProgressbar == null) {
        break missingId;
      }

      id = R.id.login_logo_imageView;
      ImageView loginLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImageView == null) {
        break missingId;
      }

      id = R.id.login_password_editText;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_password_inputLayout;
      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.login_progressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_sign_up_textView;
      TextView loginSignUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpTextView == null) {
        break missingId;
      }

      id = R.id.login_username_editText;
      TextInputEditText loginUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEditText == null) {
        break missingId;
      }

      id = R.id.login_username_inputLayout;
      TextInputLayout loginUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameInputLayout == null) {
        break missingId;
      }

      id = R.id.powered_layout;
      // Fetched as a plain View and handed to PoweredByMlabsBinding.bind; this null check is what
      // reports powered_layout as missing.
      View poweredLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredLayout == null) {
        break missingId;
      }
      // Runs only after all twelve direct views have been found, and any exception the nested bind
      // throws propagates unchanged, since this method catches nothing.
      PoweredByMlabsBinding binding_poweredLayout = PoweredByMlabsBinding.bind(poweredLayout);

      // The unchecked cast requires the root to be a ConstraintLayout; any other root class raises
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, linearLayout, linearLayout2,
          loginButton, loginForgotPwdTv, loginHomeContentProgressbar, loginLogoImageView,
          loginPasswordEditText, loginPasswordInputLayout, loginProgressBar, loginSignUpTextView,
          loginUsernameEditText, loginUsernameInputLayout, binding_poweredLayout);
    }
    // Example: if login_button is the only absent view, the search passes both LinearLayouts,
    // breaks at the third check, and the message ends with id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
