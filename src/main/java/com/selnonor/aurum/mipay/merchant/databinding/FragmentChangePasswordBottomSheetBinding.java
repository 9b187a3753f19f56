/*
 * Holds the views of the change-password bottom sheet: the old, new and confirm password fields, a
 * progress bar and a save control. inflate builds the layout and hands its root to bind, which
 * finds all five children by id and throws, naming the first missing one, before any binding
 * exists. The root is exposed as a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentChangePasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText changepwdConfirmNewpwd;

  @NonNull
  public final TextInputEditText changepwdNewpwd;

  @NonNull
  public final TextInputEditText changepwdOldpwd;

  @NonNull
  public final ProgressBar changepwdProgressbar;

  @NonNull
  public final TextView changepwdSave;

  /**
   * Private, so an instance exists only after bind has found all five views; it just stores the
   * references.
   */
  private FragmentChangePasswordBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText changepwdConfirmNewpwd,
      @NonNull TextInputEditText changepwdNewpwd, @NonNull TextInputEditText changepwdOldpwd,
      @NonNull ProgressBar changepwdProgressbar, @NonNull TextView changepwdSave) {
    this.rootView = rootView;
    this.changepwdConfirmNewpwd = changepwdConfirmNewpwd;
    this.changepwdNewpwd = changepwdNewpwd;
    this.changepwdOldpwd = changepwdOldpwd;
    this.changepwdProgressbar = changepwdProgressbar;
    this.changepwdSave = changepwdSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done separately below, and parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, so the constructor never sees a
    // missing view.
    missingId: {
      // Checked in this order, so the confirm field is the one reported when it and later views
      // are both absent.
      id = R.id.changepwd_confirm_newpwd;
      TextInputEditText changepwdConfirmNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (changepwdConfirmNewpwd == null) {
        break missingId;
      }

      id = R.id.changepwd_newpwd;
      TextInputEditText changepwdNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (changepwdNewpwd == null) {
        break missingId;
      }

      id = R.id.changepwd_oldpwd;
      TextInputEditText changepwdOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (changepwdOldpwd == null) {
        break missingId;
      }

      id = R.id.changepwd_progressbar;
      ProgressBar changepwdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (changepwdProgressbar == null) {
        break missingId;
      }

      id = R.id.changepwd_save;
      // Typed as a TextView rather than a Button, so callers attach the save action through
      // TextView's listener methods.
      TextView changepwdSave = ViewBindings.findChildViewById(rootView, id);
      if (changepwdSave == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentChangePasswordBottomSheetBinding((LinearLayout) rootView,
          changepwdConfirmNewpwd, changepwdNewpwd, changepwdOldpwd, changepwdProgressbar,
          changepwdSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
