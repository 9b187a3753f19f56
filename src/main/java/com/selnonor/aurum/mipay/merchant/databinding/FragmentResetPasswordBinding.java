/*
 * Binds a reset-password screen layout whose root is a LinearLayout. inflate loads
 * R.layout.fragment_reset_password, and bind looks up six required views: an app bar, two password
 * edit texts, a progress bar, a save TextView and a toolbar. Only a fully found set reaches the
 * private constructor; the first view not found stops bind with a NullPointerException naming its
 * ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching getRoot and the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout resetpwdAppbar;

  @NonNull
  public final TextInputEditText resetpwdConfirmNewpwd;

  @NonNull
  public final TextInputEditText resetpwdNewpwd;

  @NonNull
  public final ProgressBar resetpwdProgressbar;

  @NonNull
  public final TextView resetpwdSave;

  @NonNull
  public final Toolbar resetpwdToolbar;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout resetpwdAppbar, @NonNull TextInputEditText resetpwdConfirmNewpwd,
      @NonNull TextInputEditText resetpwdNewpwd, @NonNull ProgressBar resetpwdProgressbar,
      @NonNull TextView resetpwdSave, @NonNull Toolbar resetpwdToolbar) {
    this.rootView = rootView;
    this.resetpwdAppbar = resetpwdAppbar;
    this.resetpwdConfirmNewpwd = resetpwdConfirmNewpwd;
    this.resetpwdNewpwd = resetpwdNewpwd;
    this.resetpwdProgressbar = resetpwdProgressbar;
    this.resetpwdSave = resetpwdSave;
    this.resetpwdToolbar = resetpwdToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build fitting layout params while
    // deferring the attach to the branch below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type throws ClassCastException at the constructor
   * call, but only after all six lookups succeed.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw; the return at the block's end is the only success
    // exit.
    missingId: {
      id = R.id.resetpwd_appbar;
      AppBarLayout resetpwdAppbar = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdAppbar == null) {
        break missingId;
      }

      // The confirm field is looked up before the new-password field, so if both are missing, the
      // confirm ID is the one reported.
      id = R.id.resetpwd_confirm_newpwd;
      TextInputEditText resetpwdConfirmNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdConfirmNewpwd == null) {
        break missingId;
      }

      id = R.id.resetpwd_newpwd;
      TextInputEditText resetpwdNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdNewpwd == null) {
        break missingId;
      }

      id = R.id.resetpwd_progressbar;
      ProgressBar resetpwdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdProgressbar == null) {
        break missingId;
      }

      id = R.id.resetpwd_save;
      TextView resetpwdSave = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdSave == null) {
        break missingId;
      }

      id = R.id.resetpwd_toolbar;
      Toolbar resetpwdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetpwdToolbar == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((LinearLayout) rootView, resetpwdAppbar,
          resetpwdConfirmNewpwd, resetpwdNewpwd, resetpwdProgressbar, resetpwdSave, resetpwdToolbar);
    }
    // For example, a missing save view yields a message ending in package:id/resetpwd_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
