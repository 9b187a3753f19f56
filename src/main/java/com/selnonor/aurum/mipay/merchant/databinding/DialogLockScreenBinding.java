/*
 * Binds the dialog_lock_screen layout to typed fields. Its CardView root holds a biometric
 * ImageView, a login button with its ProgressBar, a cancel text, an EditText (dialogLoginpinEt)
 * and a title. Either inflate overload creates the tree and passes its root to bind. bind checks
 * six child ids in a fixed order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first absent one. Callers read the views through the
 * public fields and the CardView through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class DialogLockScreenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogLoginBiometric;

  @NonNull
  public final Button dialogLoginBtn;

  @NonNull
  public final ProgressBar dialogLoginBtnProgressbar;

  @NonNull
  public final TextView dialogLoginCancel;

  @NonNull
  public final EditText dialogLoginpinEt;

  @NonNull
  public final TextView dialogTitle;

  private DialogLockScreenBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogLoginBiometric, @NonNull Button dialogLoginBtn,
      @NonNull ProgressBar dialogLoginBtnProgressbar, @NonNull TextView dialogLoginCancel,
      @NonNull EditText dialogLoginpinEt, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogLoginBiometric = dialogLoginBiometric;
    this.dialogLoginBtn = dialogLoginBtn;
    this.dialogLoginBtnProgressbar = dialogLoginBtnProgressbar;
    this.dialogLoginCancel = dialogLoginCancel;
    this.dialogLoginpinEt = dialogLoginpinEt;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied, and whatever later
    // hosts getRoot sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root that bind casts. When
    // attaching, the root is added afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Six lookups run top to bottom. With the first five present and dialog_title absent, id is
    // R.id.dialog_title on exit, so the message names dialog_title. Views already found before a
    // failure are simply dropped.
    missingId: {
      id = R.id.dialog_login_biometric;
      ImageView dialogLoginBiometric = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBiometric == null) {
        break missingId;
      }

      id = R.id.dialog_login_btn;
      Button dialogLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBtn == null) {
        break missingId;
      }

      id = R.id.dialog_login_btn_progressbar;
      ProgressBar dialogLoginBtnProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBtnProgressbar == null) {
        break missingId;
      }

      id = R.id.dialog_login_cancel;
      TextView dialogLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginCancel == null) {
        break missingId;
      }

      id = R.id.dialog_loginpin_et;
      EditText dialogLoginpinEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginpinEt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The CardView cast is reached only once every child is found. A layout with all six ids but
      // a different root type therefore throws ClassCastException rather than the missing-view
      // error.
      return new DialogLockScreenBinding((CardView) rootView, dialogLoginBiometric, dialogLoginBtn,
          dialogLoginBtnProgressbar, dialogLoginCancel, dialogLoginpinEt, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
