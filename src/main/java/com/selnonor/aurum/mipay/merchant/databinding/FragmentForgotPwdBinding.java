/*
 * Binds the forgot-password screen layout, giving typed access to its app bar, toolbar, input,
 * button, progress and radio views under a ConstraintLayout root. inflate inflates the layout,
 * attaches it to the parent only on request, and always returns through bind. bind searches the
 * ten required children in the order the fields are declared and builds the binding only after all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout forgotPwdAppbar;

  @NonNull
  public final Button forgotPwdBtn;

  @NonNull
  public final TextInputEditText forgotPwdEmail;

  @NonNull
  public final ProgressBar forgotPwdProgressbar;

  @NonNull
  public final Toolbar forgotPwdToolbar;

  /**
   * The two radio buttons are looked up under the root independently of the radio group, so bind
   * does not check that they sit inside forgotPwdUsertype.
   */
  @NonNull
  public final RadioButton forgotPwdUserTypeCorporate;

  @NonNull
  public final RadioButton forgotPwdUserTypeCustomer;

  @NonNull
  public final RadioGroup forgotPwdUsertype;

  /**
   * Required like every other field: if the layout drops the view with this id, bind throws
   * instead of returning a binding.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView5;

  private FragmentForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout forgotPwdAppbar, @NonNull Button forgotPwdBtn,
      @NonNull TextInputEditText forgotPwdEmail, @NonNull ProgressBar forgotPwdProgressbar,
      @NonNull Toolbar forgotPwdToolbar, @NonNull RadioButton forgotPwdUserTypeCorporate,
      @NonNull RadioButton forgotPwdUserTypeCustomer, @NonNull RadioGroup forgotPwdUsertype,
      @NonNull ImageView imageView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.forgotPwdAppbar = forgotPwdAppbar;
    this.forgotPwdBtn = forgotPwdBtn;
    this.forgotPwdEmail = forgotPwdEmail;
    this.forgotPwdProgressbar = forgotPwdProgressbar;
    this.forgotPwdToolbar = forgotPwdToolbar;
    this.forgotPwdUserTypeCorporate = forgotPwdUserTypeCorporate;
    this.forgotPwdUserTypeCustomer = forgotPwdUserTypeCustomer;
    this.forgotPwdUsertype = forgotPwdUsertype;
    this.imageView2 = imageView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The lookup order decides only which id the error reports; for example, if both
      // forgot_pwd_btn and textView5 are absent, the message names forgot_pwd_btn.
      id = R.id.forgot_pwd_appbar;
      AppBarLayout forgotPwdAppbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdAppbar == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_btn;
      Button forgotPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdBtn == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_email;
      TextInputEditText forgotPwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_progressbar;
      ProgressBar forgotPwdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdProgressbar == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_toolbar;
      Toolbar forgotPwdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_userTypeCorporate;
      RadioButton forgotPwdUserTypeCorporate = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdUserTypeCorporate == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_userTypeCustomer;
      RadioButton forgotPwdUserTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdUserTypeCustomer == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_usertype;
      RadioGroup forgotPwdUsertype = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdUsertype == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Every field is now non-null, which matches the NonNull promise on each public field; the
      // cast needs a ConstraintLayout root.
      return new FragmentForgotPwdBinding((ConstraintLayout) rootView, forgotPwdAppbar,
          forgotPwdBtn, forgotPwdEmail, forgotPwdProgressbar, forgotPwdToolbar,
          forgotPwdUserTypeCorporate, forgotPwdUserTypeCustomer, forgotPwdUsertype, imageView2,
          textView5);
    }
    // Reached only through break missingId, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
