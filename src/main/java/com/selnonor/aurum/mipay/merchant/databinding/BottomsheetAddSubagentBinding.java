/*
 * Gives typed access to the fourteen views of the add-subagent bottom sheet layout: text inputs
 * for company, email, license, mobile number, password and percent, their input layouts, a
 * progress bar and a save view. Callers inflate the layout through either inflate method, or pass
 * an existing root to bind. bind looks up each view by id in a fixed sequence and creates the
 * object only when every lookup succeeds. On the first missing view it throws with that view's
 * resource name, so a returned binding never has a null field.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class BottomsheetAddSubagentBinding implements ViewBinding {
  /**
   * The root handed to bind, stored as a ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned exactly once by the constructor and refers to a view
   * found under rootView by bind.
   */
  @NonNull
  public final TextInputLayout addSubAgentCompanyLayout;

  @NonNull
  public final TextInputEditText addSubAgentCompanyname;

  @NonNull
  public final TextInputEditText addSubAgentEmail;

  @NonNull
  public final TextInputLayout addSubAgentEmailLayout;

  @NonNull
  public final TextInputEditText addSubAgentLicense;

  @NonNull
  public final TextInputLayout addSubAgentLicenseLayout;

  @NonNull
  public final TextInputLayout addSubAgentMobileLayout;

  @NonNull
  public final TextInputEditText addSubAgentMobilenumber;

  @NonNull
  public final TextInputEditText addSubAgentPassword;

  @NonNull
  public final TextInputLayout addSubAgentPercentLayout;

  @NonNull
  public final TextInputEditText addSubAgentPerecnt;

  @NonNull
  public final ProgressBar addSubAgentProgessbar;

  @NonNull
  public final TextInputLayout addSubAgentPwdLayout;

  @NonNull
  public final TextView addSubAgentSave;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private BottomsheetAddSubagentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addSubAgentCompanyLayout,
      @NonNull TextInputEditText addSubAgentCompanyname,
      @NonNull TextInputEditText addSubAgentEmail, @NonNull TextInputLayout addSubAgentEmailLayout,
      @NonNull TextInputEditText addSubAgentLicense,
      @NonNull TextInputLayout addSubAgentLicenseLayout,
      @NonNull TextInputLayout addSubAgentMobileLayout,
      @NonNull TextInputEditText addSubAgentMobilenumber,
      @NonNull TextInputEditText addSubAgentPassword,
      @NonNull TextInputLayout addSubAgentPercentLayout,
      @NonNull TextInputEditText addSubAgentPerecnt, @NonNull ProgressBar addSubAgentProgessbar,
      @NonNull TextInputLayout addSubAgentPwdLayout, @NonNull TextView addSubAgentSave) {
    this.rootView = rootView;
    this.addSubAgentCompanyLayout = addSubAgentCompanyLayout;
    this.addSubAgentCompanyname = addSubAgentCompanyname;
    this.addSubAgentEmail = addSubAgentEmail;
    this.addSubAgentEmailLayout = addSubAgentEmailLayout;
    this.addSubAgentLicense = addSubAgentLicense;
    this.addSubAgentLicenseLayout = addSubAgentLicenseLayout;
    this.addSubAgentMobileLayout = addSubAgentMobileLayout;
    this.addSubAgentMobilenumber = addSubAgentMobilenumber;
    this.addSubAgentPassword = addSubAgentPassword;
    this.addSubAgentPercentLayout = addSubAgentPercentLayout;
    this.addSubAgentPerecnt = addSubAgentPerecnt;
    this.addSubAgentProgessbar = addSubAgentProgessbar;
    this.addSubAgentPwdLayout = addSubAgentPwdLayout;
    this.addSubAgentSave = addSubAgentSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers show or attach this root; the fields point to views inside it.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddSubagentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddSubagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, and attaching happens in the branch
    // below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.bottomsheet_add_subagent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddSubagentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is overwritten before every lookup, so on a break it identifies the absent view. For
    // example, if everything through addSubAgent_password is found but addSubAgent_percent_layout
    // is not, id stays R.id.addSubAgent_percent_layout and the remaining lookups are skipped.
    missingId: {
      id = R.id.addSubAgent_company_layout;
      TextInputLayout addSubAgentCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentCompanyLayout == null) {
        break missingId;
      }

      id = R.id.addSubAgent_companyname_;
      TextInputEditText addSubAgentCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentCompanyname == null) {
        break missingId;
      }

      id = R.id.addSubAgent_email;
      TextInputEditText addSubAgentEmail = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentEmail == null) {
        break missingId;
      }

      id = R.id.addSubAgent_email_layout;
      TextInputLayout addSubAgentEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentEmailLayout == null) {
        break missingId;
      }

      id = R.id.addSubAgent_license;
      TextInputEditText addSubAgentLicense = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentLicense == null) {
        break missingId;
      }

      id = R.id.addSubAgent_license_layout;
      TextInputLayout addSubAgentLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentLicenseLayout == null) {
        break missingId;
      }

      id = R.id.addSubAgent_mobile_layout;
      TextInputLayout addSubAgentMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentMobileLayout == null) {
        break missingId;
      }

      id = R.id.addSubAgent_mobilenumber;
      TextInputEditText addSubAgentMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentMobilenumber == null) {
        break missingId;
      }

      id = R.id.addSubAgent_password;
      TextInputEditText addSubAgentPassword = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentPassword == null) {
        break missingId;
      }

      id = R.id.addSubAgent_percent_layout;
      TextInputLayout addSubAgentPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentPercentLayout == null) {
        break missingId;
      }

      id = R.id.addSubAgent_perecnt;
      TextInputEditText addSubAgentPerecnt = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentPerecnt == null) {
        break missingId;
      }

      // Looked up by R.id.addSubAgentProgessbar, whose spelling differs from the underscore style
      // of the other ids; a layout must use exactly this id or bind fails here.
      id = R.id.addSubAgentProgessbar;
      ProgressBar addSubAgentProgessbar = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentProgessbar == null) {
        break missingId;
      }

      id = R.id.addSubAgent_pwd_layout;
      TextInputLayout addSubAgentPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentPwdLayout == null) {
        break missingId;
      }

      // Last of the fourteen checks; passing it leads to the return below.
      id = R.id.addSubAgent_save;
      TextView addSubAgentSave = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentSave == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even with every child
      // present.
      return new BottomsheetAddSubagentBinding((ConstraintLayout) rootView,
          addSubAgentCompanyLayout, addSubAgentCompanyname, addSubAgentEmail,
          addSubAgentEmailLayout, addSubAgentLicense, addSubAgentLicenseLayout,
          addSubAgentMobileLayout, addSubAgentMobilenumber, addSubAgentPassword,
          addSubAgentPercentLayout, addSubAgentPerecnt, addSubAgentProgessbar,
          addSubAgentPwdLayout, addSubAgentSave);
    }
    // Converts the failing id into its resource name so the message names the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
