/*
 * Gives typed access to the views of the fragment_kyc_corp_basic_info layout: a NestedScrollView
 * root holding text entries, their TextInputLayouts, date boxes, labels, an image, a spinner and a
 * button. Control runs from either inflate overload into bind, which looks up each child view by
 * its resource id and stops at the first one that is absent. When every lookup succeeds, bind
 * hands the views to the private constructor. Because bind is the only caller of that constructor,
 * a returned binding has every field set to a non-null view. A failed lookup ends in a
 * NullPointerException naming the missing id, never in a partly filled object.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;
import com.selnonor.aurum.mipay.merchant.views.DateInputBox;

/**
 * Holds no state beyond the view references captured when bind ran, so an instance stays tied to
 * that one inflated tree; later changes are seen only through the views themselves.
 */
public final class FragmentKycCorpBasicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type, so the layout's
   * root element must be a NestedScrollView or bind fails with a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Text entry found under R.id.basic_kyccorp_confirmpassword; the TextInputLayout in the next
   * field has its own id and is looked up and checked separately in bind.
   */
  @NonNull
  public final TextInputEditText basicKyccorpConfirmpassword;

  @NonNull
  public final TextInputLayout basicKyccorpConfirmpasswordlayout;

  @NonNull
  public final TextView basicKyccorpDOITxt;

  @NonNull
  public final TextInputEditText kycBasicinfoAISAnumber;

  @NonNull
  public final TextInputLayout kycBasicinfoAISAnumberlayout;

  @NonNull
  public final TextInputEditText kycBasicinfoContactPerson;

  @NonNull
  public final TextInputLayout kycBasicinfoContactPersonlayout;

  /**
   * DateInputBox is a project view type; bind fetches it with the same generic lookup as the
   * platform widgets, so the view under R.id.kyc_basicinfo_DateOfOIncorporation must be of this
   * class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final DateInputBox kycBasicinfoDateOfOIncorporation;

  @NonNull
  public final DateInputBox kycBasicinfoDateofBusiness;

  @NonNull
  public final TextView kycBasicinfoDateofBusinessTxt;

  @NonNull
  public final TextInputEditText kycBasicinfoDesignation;

  @NonNull
  public final TextInputLayout kycBasicinfoDesignationlayout;

  @NonNull
  public final TextInputEditText kycBasicinfoEmail;

  @NonNull
  public final TextInputLayout kycBasicinfoEmaillayout;

  @NonNull
  public final TextView kycBasicinfoLicenseTxt;

  @NonNull
  public final TextInputEditText kycBasicinfoMobile;

  @NonNull
  public final TextInputLayout kycBasicinfoMobilelayout;

  @NonNull
  public final TextInputEditText kycBasicinfoName;

  @NonNull
  public final TextInputLayout kycBasicinfoNamelayout;

  /**
   * Held as a TextInputEditText, so whatever is typed here is text; this class does no parsing or
   * range checking of it.
   */
  @NonNull
  public final TextInputEditText kycBasicinfoNoOfPartners;

  @NonNull
  public final TextInputLayout kycBasicinfoNoOfPartnerslayout;

  @NonNull
  public final TextInputEditText kycBasicinfoParentCompany;

  @NonNull
  public final TextInputLayout kycBasicinfoParentCompanylayout;

  @NonNull
  public final TextInputEditText kycBasicinfoPassword;

  @NonNull
  public final TextInputLayout kycBasicinfoPasswordlayout;

  @NonNull
  public final TextInputEditText kycBasicinfoPlaceOfIncorporation;

  @NonNull
  public final TextInputLayout kycBasicinfoPlaceOfIncorporationlayout;

  @NonNull
  public final TextInputEditText kycBasicinfoRegistrationNumber;

  @NonNull
  public final TextInputLayout kycBasicinfoRegistrationNumberlayout;

  @NonNull
  public final TextView kycBasicinfoStatusTxt;

  /**
   * MaterialButton found under R.id.kyc_corp_basic_next_button; this class only stores the
   * reference, so any click handling is attached by the code holding the binding.
   */
  @NonNull
  public final MaterialButton kycCorpBasicNextButton;

  /**
   * Final like every other field, so showing a different image means changing what this ImageView
   * displays, not replacing the reference.
   */
  @NonNull
  public final ImageView kycCorpBasicinfoAISAlicensePhoto;

  @NonNull
  public final TextView kycCorpBasicinfoCoiTxt;

  @NonNull
  public final TextView kycCorpBasicinfoCountry;

  /**
   * Spinner found under R.id.kyc_corp_companystatus, the last view bind looks up; no adapter or
   * entries are set here.
   */
  @NonNull
  public final Spinner kycCorpCompanystatus;

  /**
   * Private, so bind is the only caller, and only after its null checks. Parameters follow the
   * order of the lookups in bind and of the field declarations. Two parameters of the same type
   * swapped, such as two TextInputEditText values, would still compile but would wire fields to
   * the wrong views.
   */
  private FragmentKycCorpBasicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText basicKyccorpConfirmpassword,
      @NonNull TextInputLayout basicKyccorpConfirmpasswordlayout,
      @NonNull TextView basicKyccorpDOITxt, @NonNull TextInputEditText kycBasicinfoAISAnumber,
      @NonNull TextInputLayout kycBasicinfoAISAnumberlayout,
      @NonNull TextInputEditText kycBasicinfoContactPerson,
      @NonNull TextInputLayout kycBasicinfoContactPersonlayout,
      @NonNull DateInputBox kycBasicinfoDateOfOIncorporation,
      @NonNull DateInputBox kycBasicinfoDateofBusiness, @NonNull TextView kycBasicinfoDateofBusinessTxt,
      @NonNull TextInputEditText kycBasicinfoDesignation,
      @NonNull TextInputLayout kycBasicinfoDesignationlayout,
      @NonNull TextInputEditText kycBasicinfoEmail,
      @NonNull TextInputLayout kycBasicinfoEmaillayout, @NonNull TextView kycBasicinfoLicenseTxt,
      @NonNull TextInputEditText kycBasicinfoMobile,
      @NonNull TextInputLayout kycBasicinfoMobilelayout, @NonNull TextInputEditText kycBasicinfoName,
      @NonNull TextInputLayout kycBasicinfoNamelayout,
      @NonNull TextInputEditText kycBasicinfoNoOfPartners,
      @NonNull TextInputLayout kycBasicinfoNoOfPartnerslayout,
      @NonNull TextInputEditText kycBasicinfoParentCompany,
      @NonNull TextInputLayout kycBasicinfoParentCompanylayout,
      @NonNull TextInputEditText kycBasicinfoPassword,
      @NonNull TextInputLayout kycBasicinfoPasswordlayout,
      @NonNull TextInputEditText kycBasicinfoPlaceOfIncorporation,
      @NonNull TextInputLayout kycBasicinfoPlaceOfIncorporationlayout,
      @NonNull TextInputEditText kycBasicinfoRegistrationNumber,
      @NonNull TextInputLayout kycBasicinfoRegistrationNumberlayout,
      @NonNull TextView kycBasicinfoStatusTxt, @NonNull MaterialButton kycCorpBasicNextButton,
      @NonNull ImageView kycCorpBasicinfoAISAlicensePhoto, @NonNull TextView kycCorpBasicinfoCoiTxt,
      @NonNull TextView kycCorpBasicinfoCountry, @NonNull Spinner kycCorpCompanystatus) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having verified each
    // argument first.
    this.rootView = rootView;
    this.basicKyccorpConfirmpassword = basicKyccorpConfirmpassword;
    this.basicKyccorpConfirmpasswordlayout = basicKyccorpConfirmpasswordlayout;
    this.basicKyccorpDOITxt = basicKyccorpDOITxt;
    this.kycBasicinfoAISAnumber = kycBasicinfoAISAnumber;
    this.kycBasicinfoAISAnumberlayout = kycBasicinfoAISAnumberlayout;
    this.kycBasicinfoContactPerson = kycBasicinfoContactPerson;
    this.kycBasicinfoContactPersonlayout = kycBasicinfoContactPersonlayout;
    this.kycBasicinfoDateOfOIncorporation = kycBasicinfoDateOfOIncorporation;
    this.kycBasicinfoDateofBusiness = kycBasicinfoDateofBusiness;
    this.kycBasicinfoDateofBusinessTxt = kycBasicinfoDateofBusinessTxt;
    this.kycBasicinfoDesignation = kycBasicinfoDesignation;
    this.kycBasicinfoDesignationlayout = kycBasicinfoDesignationlayout;
    this.kycBasicinfoEmail = kycBasicinfoEmail;
    this.kycBasicinfoEmaillayout = kycBasicinfoEmaillayout;
    this.kycBasicinfoLicenseTxt = kycBasicinfoLicenseTxt;
    this.kycBasicinfoMobile = kycBasicinfoMobile;
    this.kycBasicinfoMobilelayout = kycBasicinfoMobilelayout;
    this.kycBasicinfoName = kycBasicinfoName;
    this.kycBasicinfoNamelayout = kycBasicinfoNamelayout;
    this.kycBasicinfoNoOfPartners = kycBasicinfoNoOfPartners;
    this.kycBasicinfoNoOfPartnerslayout = kycBasicinfoNoOfPartnerslayout;
    this.kycBasicinfoParentCompany = kycBasicinfoParentCompany;
    this.kycBasicinfoParentCompanylayout = kycBasicinfoParentCompanylayout;
    this.kycBasicinfoPassword = kycBasicinfoPassword;
    this.kycBasicinfoPasswordlayout = kycBasicinfoPasswordlayout;
    this.kycBasicinfoPlaceOfIncorporation = kycBasicinfoPlaceOfIncorporation;
    this.kycBasicinfoPlaceOfIncorporationlayout = kycBasicinfoPlaceOfIncorporationlayout;
    this.kycBasicinfoRegistrationNumber = kycBasicinfoRegistrationNumber;
    this.kycBasicinfoRegistrationNumberlayout = kycBasicinfoRegistrationNumberlayout;
    this.kycBasicinfoStatusTxt = kycBasicinfoStatusTxt;
    this.kycCorpBasicNextButton = kycCorpBasicNextButton;
    this.kycCorpBasicinfoAISAlicensePhoto = kycCorpBasicinfoAISAlicensePhoto;
    this.kycCorpBasicinfoCoiTxt = kycCorpBasicinfoCoiTxt;
    this.kycCorpBasicinfoCountry = kycCorpBasicinfoCountry;
    this.kycCorpCompanystatus = kycCorpCompanystatus;
  }

  /**
   * Narrows the ViewBinding.getRoot return type from View to NestedScrollView, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call: the freshly inflated root for a binding made by
    // inflate, or the caller's view for one made by bind directly.
    return rootView;
  }

  /**
   * For use when there is no container yet; with a null parent the inflater gives the new root no
   * layout params derived from a parent.
   */
  @NonNull
  public static FragmentKycCorpBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument overload away from its addView branch, which would
    // otherwise be called on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added through
   * parent.addView and a null parent throws NullPointerException there; when it is false, parent
   * may be null or a container the root is added to later.
   */
  @NonNull
  public static FragmentKycCorpBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching was requested. The parent is
    // still passed so the inflater can build layout params that suit it. Attaching is done
    // separately so that inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_basic_info, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself, not the parent, so the NestedScrollView cast and the
    // child lookups run against this layout's own tree.
    return bind(root);
  }

  /**
   * Inflates nothing and accepts any view whose subtree holds the expected ids. Lookups run one at
   * a time in declaration order, so when two ids are absent only the first in that order is
   * reported.
   */
  @NonNull
  public static FragmentKycCorpBasicInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as a forward jump: a break leaves it with id still set to the failing
    // lookup, and the code after the block is reached only through a break, because the block's
    // last statement returns.
    missingId: {
      // Worked case: if this first lookup finds nothing, the break skips every later lookup and
      // the message names basic_kyccorp_confirmpassword; if it succeeds, the next assignment
      // overwrites id before the next lookup.
      id = R.id.basic_kyccorp_confirmpassword;
      // findChildViewById searches below rootView, and its generic result is cast to the local's
      // declared type on assignment, so a view of another class under this id raises
      // ClassCastException before the null check runs.
      TextInputEditText basicKyccorpConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (basicKyccorpConfirmpassword == null) {
        break missingId;
      }

      id = R.id.basic_kyccorp_confirmpasswordlayout;
      TextInputLayout basicKyccorpConfirmpasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (basicKyccorpConfirmpasswordlayout == null) {
        break missingId;
      }

      id = R.id.basic_kyccorp_DOI_txt;
      TextView basicKyccorpDOITxt = ViewBindings.findChildViewById(rootView, id);
      if (basicKyccorpDOITxt == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_AISAnumber;
      TextInputEditText kycBasicinfoAISAnumber = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoAISAnumber == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_AISAnumberlayout;
      TextInputLayout kycBasicinfoAISAnumberlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoAISAnumberlayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_ContactPerson;
      TextInputEditText kycBasicinfoContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoContactPerson == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_ContactPersonlayout;
      TextInputLayout kycBasicinfoContactPersonlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoContactPersonlayout == null) {
        break missingId;
      }

      // The R constant is generated from the layout resources, so renaming this id there without
      // updating this line breaks compilation instead of failing at run time.
      id = R.id.kyc_basicinfo_DateOfOIncorporation;
      DateInputBox kycBasicinfoDateOfOIncorporation = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoDateOfOIncorporation == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_dateofBusiness;
      DateInputBox kycBasicinfoDateofBusiness = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoDateofBusiness == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_dateofBusiness_txt;
      TextView kycBasicinfoDateofBusinessTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoDateofBusinessTxt == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_Designation;
      TextInputEditText kycBasicinfoDesignation = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoDesignation == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_Designationlayout;
      TextInputLayout kycBasicinfoDesignationlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoDesignationlayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_email;
      TextInputEditText kycBasicinfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoEmail == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_emaillayout;
      TextInputLayout kycBasicinfoEmaillayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoEmaillayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_license_txt;
      TextView kycBasicinfoLicenseTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoLicenseTxt == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_mobile;
      TextInputEditText kycBasicinfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoMobile == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_mobilelayout;
      TextInputLayout kycBasicinfoMobilelayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoMobilelayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_name;
      TextInputEditText kycBasicinfoName = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoName == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_namelayout;
      TextInputLayout kycBasicinfoNamelayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoNamelayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_noOfPartners;
      TextInputEditText kycBasicinfoNoOfPartners = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoNoOfPartners == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_noOfPartnerslayout;
      TextInputLayout kycBasicinfoNoOfPartnerslayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoNoOfPartnerslayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_parentCompany;
      TextInputEditText kycBasicinfoParentCompany = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoParentCompany == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_parentCompanylayout;
      TextInputLayout kycBasicinfoParentCompanylayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoParentCompanylayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_password;
      TextInputEditText kycBasicinfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoPassword == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_passwordlayout;
      TextInputLayout kycBasicinfoPasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoPasswordlayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_PlaceOfIncorporation;
      TextInputEditText kycBasicinfoPlaceOfIncorporation = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoPlaceOfIncorporation == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_PlaceOfIncorporationlayout;
      TextInputLayout kycBasicinfoPlaceOfIncorporationlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoPlaceOfIncorporationlayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_registrationNumber;
      TextInputEditText kycBasicinfoRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_registrationNumberlayout;
      TextInputLayout kycBasicinfoRegistrationNumberlayout = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoRegistrationNumberlayout == null) {
        break missingId;
      }

      id = R.id.kyc_basicinfo_status_txt;
      TextView kycBasicinfoStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycBasicinfoStatusTxt == null) {
        break missingId;
      }

      id = R.id.kyc_corp_basic_next_button;
      MaterialButton kycCorpBasicNextButton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpBasicNextButton == null) {
        break missingId;
      }

      id = R.id.kyc_corp_basicinfo_AISAlicense_photo;
      ImageView kycCorpBasicinfoAISAlicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpBasicinfoAISAlicensePhoto == null) {
        break missingId;
      }

      id = R.id.kyc_corp_basicinfo_coi_txt;
      TextView kycCorpBasicinfoCoiTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpBasicinfoCoiTxt == null) {
        break missingId;
      }

      id = R.id.kyc_corp_basicinfo_country;
      TextView kycCorpBasicinfoCountry = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpBasicinfoCountry == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, the value left in id is never read.
      id = R.id.kyc_corp_companystatus;
      Spinner kycCorpCompanystatus = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpCompanystatus == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned a view; the cast of rootView is the one step
      // here not guarded by a null check.
      return new FragmentKycCorpBasicInfoBinding((NestedScrollView) rootView,
          basicKyccorpConfirmpassword, basicKyccorpConfirmpasswordlayout, basicKyccorpDOITxt,
          kycBasicinfoAISAnumber, kycBasicinfoAISAnumberlayout, kycBasicinfoContactPerson,
          kycBasicinfoContactPersonlayout, kycBasicinfoDateOfOIncorporation,
          kycBasicinfoDateofBusiness, kycBasicinfoDateofBusinessTxt, kycBasicinfoDesignation,
          kycBasicinfoDesignationlayout, kycBasicinfoEmail, kycBasicinfoEmaillayout,
          kycBasicinfoLicenseTxt, kycBasicinfoMobile, kycBasicinfoMobilelayout, kycBasicinfoName,
          kycBasicinfoNamelayout, kycBasicinfoNoOfPartners, kycBasicinfoNoOfPartnerslayout,
          kycBasicinfoParentCompany, kycBasicinfoParentCompanylayout, kycBasicinfoPassword,
          kycBasicinfoPasswordlayout, kycBasicinfoPlaceOfIncorporation,
          kycBasicinfoPlaceOfIncorporationlayout, kycBasicinfoRegistrationNumber,
          kycBasicinfoRegistrationNumberlayout, kycBasicinfoStatusTxt, kycCorpBasicNextButton,
          kycCorpBasicinfoAISAlicensePhoto, kycCorpBasicinfoCoiTxt, kycCorpBasicinfoCountry,
          kycCorpCompanystatus);
    }
    // Runs only after a break; getResourceName turns the integer id into its full resource name,
    // in package:type/entry form, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix; for example, when the e-mail entry is
    // absent, the message ends in id/kyc_basicinfo_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
