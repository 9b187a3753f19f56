/*
 * Gives typed access to the fourteen views of the add-merchant bottom sheet layout, including its
 * company, email, license, mobile, password and commission percentage inputs, their layouts, a
 * progress bar and a save view. The two inflate methods create the view tree and pass its root to
 * bind. bind resolves every child by id in a fixed order and builds the object only if all are
 * present. A missing view ends the process with an exception that names the first absent id, so a
 * returned binding never holds a null field.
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

public final class BottomsheetAddMerchantBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addMerchantCommissionpercent;

  @NonNull
  public final TextInputLayout addMerchantCompanyLayout;

  @NonNull
  public final TextInputEditText addMerchantCompanyname;

  @NonNull
  public final TextInputEditText addMerchantEmail;

  @NonNull
  public final TextInputLayout addMerchantEmailLayout;

  @NonNull
  public final TextInputEditText addMerchantLicense;

  @NonNull
  public final TextInputLayout addMerchantLicenseLayout;

  @NonNull
  public final TextInputLayout addMerchantMobileLayout;

  @NonNull
  public final TextInputEditText addMerchantMobilenumber;

  @NonNull
  public final TextInputEditText addMerchantPassword;

  @NonNull
  public final TextInputLayout addMerchantPercentageLayout;

  @NonNull
  public final ProgressBar addMerchantProgressbar;

  @NonNull
  public final TextInputLayout addMerchantPwdLayout;

  /**
   * Typed as a TextView rather than a Button, so the layout can use any TextView subclass for the
   * save control and bind still accepts it.
   */
  @NonNull
  public final TextView addMerchantSave;

  /**
   * Only bind calls this private constructor, after confirming each of the fourteen views exists.
   */
  private BottomsheetAddMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addMerchantCommissionpercent,
      @NonNull TextInputLayout addMerchantCompanyLayout,
      @NonNull TextInputEditText addMerchantCompanyname, @NonNull TextInputEditText addMerchantEmail,
      @NonNull TextInputLayout addMerchantEmailLayout, @NonNull TextInputEditText addMerchantLicense,
      @NonNull TextInputLayout addMerchantLicenseLayout,
      @NonNull TextInputLayout addMerchantMobileLayout,
      @NonNull TextInputEditText addMerchantMobilenumber,
      @NonNull TextInputEditText addMerchantPassword,
      @NonNull TextInputLayout addMerchantPercentageLayout,
      @NonNull ProgressBar addMerchantProgressbar, @NonNull TextInputLayout addMerchantPwdLayout,
      @NonNull TextView addMerchantSave) {
    this.rootView = rootView;
    this.addMerchantCommissionpercent = addMerchantCommissionpercent;
    this.addMerchantCompanyLayout = addMerchantCompanyLayout;
    this.addMerchantCompanyname = addMerchantCompanyname;
    this.addMerchantEmail = addMerchantEmail;
    this.addMerchantEmailLayout = addMerchantEmailLayout;
    this.addMerchantLicense = addMerchantLicense;
    this.addMerchantLicenseLayout = addMerchantLicenseLayout;
    this.addMerchantMobileLayout = addMerchantMobileLayout;
    this.addMerchantMobilenumber = addMerchantMobilenumber;
    this.addMerchantPassword = addMerchantPassword;
    this.addMerchantPercentageLayout = addMerchantPercentageLayout;
    this.addMerchantProgressbar = addMerchantProgressbar;
    this.addMerchantPwdLayout = addMerchantPwdLayout;
    this.addMerchantSave = addMerchantSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The caller attaches or displays this root; the field views live inside it.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, for callers that add the root
    // themselves, such as a dialog setting its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is only used for layout parameters here; attaching is left to the
    // check below so the root bind sees is always the layout's own top view.
    View root = inflater.inflate(R.layout.bottomsheet_add_merchant, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddMerchantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The id variable always holds the id of the lookup in progress, so breaking out on a null
    // hands the error code below the exact missing view. For instance, a layout lacking
    // addMerchant_license_layout stops here with id equal to R.id.addMerchant_license_layout, and
    // the views checked after it are never looked up.
    missingId: {
      id = R.id.addMerchant_commissionpercent_;
      // A null result means no view with this id exists beneath rootView.
      TextInputEditText addMerchantCommissionpercent = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantCommissionpercent == null) {
        break missingId;
      }

      id = R.id.addMerchant_company_layout;
      TextInputLayout addMerchantCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantCompanyLayout == null) {
        break missingId;
      }

      id = R.id.addMerchant_companyname_;
      TextInputEditText addMerchantCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantCompanyname == null) {
        break missingId;
      }

      id = R.id.addMerchant_email;
      TextInputEditText addMerchantEmail = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantEmail == null) {
        break missingId;
      }

      id = R.id.addMerchant_email_layout;
      TextInputLayout addMerchantEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantEmailLayout == null) {
        break missingId;
      }

      id = R.id.addMerchant_license;
      TextInputEditText addMerchantLicense = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantLicense == null) {
        break missingId;
      }

      id = R.id.addMerchant_license_layout;
      TextInputLayout addMerchantLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantLicenseLayout == null) {
        break missingId;
      }

      id = R.id.addMerchant_mobile_layout;
      TextInputLayout addMerchantMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantMobileLayout == null) {
        break missingId;
      }

      id = R.id.addMerchant_mobilenumber;
      TextInputEditText addMerchantMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantMobilenumber == null) {
        break missingId;
      }

      id = R.id.addMerchant_password;
      TextInputEditText addMerchantPassword = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantPassword == null) {
        break missingId;
      }

      id = R.id.addMerchant_percentage_layout;
      TextInputLayout addMerchantPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantPercentageLayout == null) {
        break missingId;
      }

      id = R.id.addMerchant_progressbar;
      ProgressBar addMerchantProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantProgressbar == null) {
        break missingId;
      }

      id = R.id.addMerchant_pwd_layout;
      TextInputLayout addMerchantPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantPwdLayout == null) {
        break missingId;
      }

      // Final check; its success is the only way to reach the return below.
      id = R.id.addMerchant_save;
      TextView addMerchantSave = ViewBindings.findChildViewById(rootView, id);
      if (addMerchantSave == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all fourteen
      // views were found.
      return new BottomsheetAddMerchantBinding((ConstraintLayout) rootView,
          addMerchantCommissionpercent, addMerchantCompanyLayout, addMerchantCompanyname,
          addMerchantEmail, addMerchantEmailLayout, addMerchantLicense, addMerchantLicenseLayout,
          addMerchantMobileLayout, addMerchantMobilenumber, addMerchantPassword,
          addMerchantPercentageLayout, addMerchantProgressbar, addMerchantPwdLayout,
          addMerchantSave);
    }
    // The resource name is used instead of the raw int, so the failure points at a layout entry a
    // maintainer can search for.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that bind either returns a fully bound object or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
