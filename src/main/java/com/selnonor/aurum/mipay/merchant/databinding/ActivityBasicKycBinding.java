/*
 * Holds typed references to the child views of the activity_basic_kyc layout, so callers can reach
 * its text inputs, spinners, images, progress indicators and submit button without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every required child by id and only then calls the private constructor. Because instances can
 * only be built that way, every public field holds a found view. A layout lacking any of those
 * views produces a NullPointerException naming the missing id instead of a partly filled object.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;
import com.selnonor.aurum.mipay.merchant.views.DateInputBox;

public final class ActivityBasicKycBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is the app's own DateInputBox. bind assigns the lookup result straight to this type,
   * so the view with id basic_kyc_DOB must be of that class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final DateInputBox basicKycDOB;

  @NonNull
  public final TextInputEditText basicKycEmail;

  @NonNull
  public final TextInputEditText basicKycFathersname;

  @NonNull
  public final TextInputEditText basicKycFirstname;

  /**
   * Spinners are bound as plain views here; their adapters and selections are left for the caller
   * to set up after binding.
   */
  @NonNull
  public final Spinner basicKycGender;

  @NonNull
  public final ImageView basicKycIdproofone;

  @NonNull
  public final TextInputEditText basicKycInfo;

  @NonNull
  public final Spinner basicKycLanguages;

  @NonNull
  public final TextInputEditText basicKycLastname;

  @NonNull
  public final TextInputEditText basicKycPassword;

  @NonNull
  public final TextInputEditText basicKycPhonenumber;

  @NonNull
  public final ProgressBar basicKycProgressBar;

  @NonNull
  public final TextView basicKycProgressBarIndication;

  @NonNull
  public final MaterialButton basicKycSubmitButton;

  @NonNull
  public final TextInputEditText basicKycTazkiranumber;

  @NonNull
  public final ImageView basickycCafphoto;

  @NonNull
  public final TextView basickycCountry;

  @NonNull
  public final TextView basickycNationality;

  /**
   * Private, so instances come only from bind, which calls it after all eighteen lookups have
   * returned views. The constructor does no checks of its own and only stores the references.
   */
  private ActivityBasicKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateInputBox basicKycDOB, @NonNull TextInputEditText basicKycEmail,
      @NonNull TextInputEditText basicKycFathersname, @NonNull TextInputEditText basicKycFirstname,
      @NonNull Spinner basicKycGender, @NonNull ImageView basicKycIdproofone,
      @NonNull TextInputEditText basicKycInfo, @NonNull Spinner basicKycLanguages,
      @NonNull TextInputEditText basicKycLastname, @NonNull TextInputEditText basicKycPassword,
      @NonNull TextInputEditText basicKycPhonenumber, @NonNull ProgressBar basicKycProgressBar,
      @NonNull TextView basicKycProgressBarIndication,
      @NonNull MaterialButton basicKycSubmitButton,
      @NonNull TextInputEditText basicKycTazkiranumber, @NonNull ImageView basickycCafphoto,
      @NonNull TextView basickycCountry, @NonNull TextView basickycNationality) {
    this.rootView = rootView;
    this.basicKycDOB = basicKycDOB;
    this.basicKycEmail = basicKycEmail;
    this.basicKycFathersname = basicKycFathersname;
    this.basicKycFirstname = basicKycFirstname;
    this.basicKycGender = basicKycGender;
    this.basicKycIdproofone = basicKycIdproofone;
    this.basicKycInfo = basicKycInfo;
    this.basicKycLanguages = basicKycLanguages;
    this.basicKycLastname = basicKycLastname;
    this.basicKycPassword = basicKycPassword;
    this.basicKycPhonenumber = basicKycPhonenumber;
    this.basicKycProgressBar = basicKycProgressBar;
    this.basicKycProgressBarIndication = basicKycProgressBarIndication;
    this.basicKycSubmitButton = basicKycSubmitButton;
    this.basicKycTazkiranumber = basicKycTazkiranumber;
    this.basickycCafphoto = basickycCafphoto;
    this.basickycCountry = basickycCountry;
    this.basickycNationality = basickycNationality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a new object on each call, so the
    // hierarchy and the fields always refer to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityBasicKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller must attach the view returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the inflater returns the layout's own root
    // rather than the parent. Passing a non-null parent still lets the inflater build layout
    // params for that root. When attachToParent is true, the root is added by hand, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_basic_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated layouts go through the same missing-view
    // checks as views bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicKycBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, leaving id set to that
    // view's id. Example: if basic_kyc_gender is absent, the four earlier lookups succeed, id
    // equals R.id.basic_kyc_gender at the break, and only that one name is reported, even if later
    // views are missing too.
    missingId: {
      id = R.id.basic_kyc_DOB;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the target type of the assignment decides the cast.
      DateInputBox basicKycDOB = ViewBindings.findChildViewById(rootView, id);
      if (basicKycDOB == null) {
        break missingId;
      }

      id = R.id.basic_kyc_email;
      TextInputEditText basicKycEmail = ViewBindings.findChildViewById(rootView, id);
      if (basicKycEmail == null) {
        break missingId;
      }

      id = R.id.basic_kyc_fathersname;
      TextInputEditText basicKycFathersname = ViewBindings.findChildViewById(rootView, id);
      if (basicKycFathersname == null) {
        break missingId;
      }

      id = R.id.basic_kyc_firstname;
      TextInputEditText basicKycFirstname = ViewBindings.findChildViewById(rootView, id);
      if (basicKycFirstname == null) {
        break missingId;
      }

      id = R.id.basic_kyc_gender;
      Spinner basicKycGender = ViewBindings.findChildViewById(rootView, id);
      if (basicKycGender == null) {
        break missingId;
      }

      id = R.id.basic_kyc_idproofone;
      ImageView basicKycIdproofone = ViewBindings.findChildViewById(rootView, id);
      if (basicKycIdproofone == null) {
        break missingId;
      }

      id = R.id.basic_kyc_info;
      TextInputEditText basicKycInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicKycInfo == null) {
        break missingId;
      }

      id = R.id.basic_kyc_languages;
      Spinner basicKycLanguages = ViewBindings.findChildViewById(rootView, id);
      if (basicKycLanguages == null) {
        break missingId;
      }

      id = R.id.basic_kyc_lastname;
      TextInputEditText basicKycLastname = ViewBindings.findChildViewById(rootView, id);
      if (basicKycLastname == null) {
        break missingId;
      }

      id = R.id.basic_kyc_password;
      TextInputEditText basicKycPassword = ViewBindings.findChildViewById(rootView, id);
      if (basicKycPassword == null) {
        break missingId;
      }

      id = R.id.basic_kyc_phonenumber;
      TextInputEditText basicKycPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (basicKycPhonenumber == null) {
        break missingId;
      }

      id = R.id.basic_kyc_progressBar;
      ProgressBar basicKycProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basicKycProgressBar == null) {
        break missingId;
      }

      id = R.id.basic_kyc_progressBarIndication;
      TextView basicKycProgressBarIndication = ViewBindings.findChildViewById(rootView, id);
      if (basicKycProgressBarIndication == null) {
        break missingId;
      }

      id = R.id.basic_kyc_submit_button;
      MaterialButton basicKycSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (basicKycSubmitButton == null) {
        break missingId;
      }

      id = R.id.basic_kyc_tazkiranumber;
      TextInputEditText basicKycTazkiranumber = ViewBindings.findChildViewById(rootView, id);
      if (basicKycTazkiranumber == null) {
        break missingId;
      }

      id = R.id.basickyc_cafphoto;
      ImageView basickycCafphoto = ViewBindings.findChildViewById(rootView, id);
      if (basickycCafphoto == null) {
        break missingId;
      }

      id = R.id.basickyc_country;
      TextView basickycCountry = ViewBindings.findChildViewById(rootView, id);
      if (basickycCountry == null) {
        break missingId;
      }

      id = R.id.basickyc_nationality;
      TextView basickycNationality = ViewBindings.findChildViewById(rootView, id);
      if (basickycNationality == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; a break from any of them
      // skips this return and jumps to the lines after the block.
      return new ActivityBasicKycBinding((ConstraintLayout) rootView, basicKycDOB, basicKycEmail,
          basicKycFathersname, basicKycFirstname, basicKycGender, basicKycIdproofone,
          basicKycInfo, basicKycLanguages, basicKycLastname, basicKycPassword,
          basicKycPhonenumber, basicKycProgressBar, basicKycProgressBarIndication,
          basicKycSubmitButton, basicKycTazkiranumber, basickycCafphoto, basickycCountry,
          basickycNationality);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying that name; no binding is returned when any view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
