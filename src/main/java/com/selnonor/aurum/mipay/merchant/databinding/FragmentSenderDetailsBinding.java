/*
 * Gives typed access to the sender details form views in the fragment_sender_details layout, whose
 * root is a NestedScrollView. The two inflate methods inflate that layout and pass the root to
 * bind. Bind fetches each required child by id in a fixed order and passes them to the private
 * constructor only if all are present. Fields are final and set once, so a binding always reflects
 * the view tree it was bound to; to read a different inflation, bind its root again.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;
import com.selnonor.aurum.mipay.merchant.views.DateInputBox;

public final class FragmentSenderDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView senderDetailsCafphoto;

  @NonNull
  public final TextView senderDetailsCountry;

  /**
   * Typed as the app's own DateInputBox view; the view at senderDetails_DOB in the layout must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final DateInputBox senderDetailsDOB;

  /**
   * Bound separately from senderDetailsDateofbirth, so both ids must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout senderDetailsDateLayout;

  @NonNull
  public final TextInputEditText senderDetailsDateofbirth;

  @NonNull
  public final TextInputEditText senderDetailsEmail;

  @NonNull
  public final TextInputEditText senderDetailsFathersname;

  @NonNull
  public final TextInputEditText senderDetailsFirstname;

  /**
   * Gender, ID type and language are Spinner views, so their entries come from whatever adapter
   * the caller attaches, not from this binding.
   */
  @NonNull
  public final Spinner senderDetailsGender;

  @NonNull
  public final Spinner senderDetailsIdSpinner;

  @NonNull
  public final TextInputEditText senderDetailsIdnumber;

  /**
   * Wrapper layout for senderDetailsIdnumber, kept as its own field so callers can reach the
   * wrapper and the text field separately.
   */
  @NonNull
  public final TextInputLayout senderDetailsIdnumberLayout;

  @NonNull
  public final ImageView senderDetailsIdproofone;

  @NonNull
  public final ImageView senderDetailsIdprooftwo;

  @NonNull
  public final Spinner senderDetailsLanguages;

  @NonNull
  public final TextInputEditText senderDetailsLastname;

  @NonNull
  public final TextInputEditText senderDetailsMiddlename;

  @NonNull
  public final TextInputEditText senderDetailsMobilenumber;

  @NonNull
  public final TextView senderDetailsNationality;

  @NonNull
  public final MaterialButton senderDetailsNextButton;

  @NonNull
  public final ProgressBar senderDetailsProgressBar;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null, so callers
   * cannot build a binding with absent views.
   */
  private FragmentSenderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView senderDetailsCafphoto, @NonNull TextView senderDetailsCountry,
      @NonNull DateInputBox senderDetailsDOB, @NonNull TextInputLayout senderDetailsDateLayout,
      @NonNull TextInputEditText senderDetailsDateofbirth,
      @NonNull TextInputEditText senderDetailsEmail,
      @NonNull TextInputEditText senderDetailsFathersname,
      @NonNull TextInputEditText senderDetailsFirstname, @NonNull Spinner senderDetailsGender,
      @NonNull Spinner senderDetailsIdSpinner, @NonNull TextInputEditText senderDetailsIdnumber,
      @NonNull TextInputLayout senderDetailsIdnumberLayout,
      @NonNull ImageView senderDetailsIdproofone, @NonNull ImageView senderDetailsIdprooftwo,
      @NonNull Spinner senderDetailsLanguages, @NonNull TextInputEditText senderDetailsLastname,
      @NonNull TextInputEditText senderDetailsMiddlename,
      @NonNull TextInputEditText senderDetailsMobilenumber,
      @NonNull TextView senderDetailsNationality, @NonNull MaterialButton senderDetailsNextButton,
      @NonNull ProgressBar senderDetailsProgressBar) {
    this.rootView = rootView;
    this.senderDetailsCafphoto = senderDetailsCafphoto;
    this.senderDetailsCountry = senderDetailsCountry;
    this.senderDetailsDOB = senderDetailsDOB;
    this.senderDetailsDateLayout = senderDetailsDateLayout;
    this.senderDetailsDateofbirth = senderDetailsDateofbirth;
    this.senderDetailsEmail = senderDetailsEmail;
    this.senderDetailsFathersname = senderDetailsFathersname;
    this.senderDetailsFirstname = senderDetailsFirstname;
    this.senderDetailsGender = senderDetailsGender;
    this.senderDetailsIdSpinner = senderDetailsIdSpinner;
    this.senderDetailsIdnumber = senderDetailsIdnumber;
    this.senderDetailsIdnumberLayout = senderDetailsIdnumberLayout;
    this.senderDetailsIdproofone = senderDetailsIdproofone;
    this.senderDetailsIdprooftwo = senderDetailsIdprooftwo;
    this.senderDetailsLanguages = senderDetailsLanguages;
    this.senderDetailsLastname = senderDetailsLastname;
    this.senderDetailsMiddlename = senderDetailsMiddlename;
    this.senderDetailsMobilenumber = senderDetailsMobilenumber;
    this.senderDetailsNationality = senderDetailsNationality;
    this.senderDetailsNextButton = senderDetailsNextButton;
    this.senderDetailsProgressBar = senderDetailsProgressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root captured at bind time without inflating again, so repeated calls give the
    // same instance.
    return rootView;
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent layout params to
    // resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would otherwise
    // return the parent rather than the layout root; the root is then added by hand. Passing
    // attachToParent as true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sender_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception can leave the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSenderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labelled block to name the view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, so the checks below stop at the first missing view.
    missingId: {
      id = R.id.senderDetails_cafphoto;
      ImageView senderDetailsCafphoto = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsCafphoto == null) {
        break missingId;
      }

      id = R.id.senderDetails_country;
      TextView senderDetailsCountry = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsCountry == null) {
        break missingId;
      }

      id = R.id.senderDetails_DOB;
      // findChildViewById is generic, so the cast to DateInputBox happens on assignment; a view of
      // another class at this id throws ClassCastException before the null check is reached.
      DateInputBox senderDetailsDOB = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsDOB == null) {
        break missingId;
      }

      id = R.id.senderDetails_date_layout;
      TextInputLayout senderDetailsDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsDateLayout == null) {
        break missingId;
      }

      id = R.id.senderDetails_dateofbirth;
      TextInputEditText senderDetailsDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsDateofbirth == null) {
        break missingId;
      }

      id = R.id.senderDetails_email;
      TextInputEditText senderDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsEmail == null) {
        break missingId;
      }

      id = R.id.senderDetails_fathersname;
      TextInputEditText senderDetailsFathersname = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsFathersname == null) {
        break missingId;
      }

      id = R.id.senderDetails_firstname;
      TextInputEditText senderDetailsFirstname = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsFirstname == null) {
        break missingId;
      }

      id = R.id.senderDetails_gender;
      Spinner senderDetailsGender = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsGender == null) {
        break missingId;
      }

      id = R.id.senderDetails_id_spinner;
      Spinner senderDetailsIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsIdSpinner == null) {
        break missingId;
      }

      id = R.id.senderDetails_idnumber;
      TextInputEditText senderDetailsIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsIdnumber == null) {
        break missingId;
      }

      id = R.id.senderDetails_idnumber_layout;
      TextInputLayout senderDetailsIdnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsIdnumberLayout == null) {
        break missingId;
      }

      id = R.id.senderDetails_idproofone;
      ImageView senderDetailsIdproofone = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsIdproofone == null) {
        break missingId;
      }

      id = R.id.senderDetails_idprooftwo;
      ImageView senderDetailsIdprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsIdprooftwo == null) {
        break missingId;
      }

      id = R.id.senderDetails_languages;
      Spinner senderDetailsLanguages = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsLanguages == null) {
        break missingId;
      }

      id = R.id.senderDetails_lastname;
      TextInputEditText senderDetailsLastname = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsLastname == null) {
        break missingId;
      }

      id = R.id.senderDetails_middlename;
      TextInputEditText senderDetailsMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsMiddlename == null) {
        break missingId;
      }

      // This id uses the sender_details_ prefix, unlike the senderDetails_ ids around it, so it is
      // the name the layout's mobile number field must carry.
      id = R.id.sender_details_mobilenumber;
      TextInputEditText senderDetailsMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsMobilenumber == null) {
        break missingId;
      }

      id = R.id.senderDetails_nationality;
      TextView senderDetailsNationality = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsNationality == null) {
        break missingId;
      }

      id = R.id.senderDetails_nextButton;
      MaterialButton senderDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsNextButton == null) {
        break missingId;
      }

      id = R.id.senderDetails_progressBar;
      ProgressBar senderDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsProgressBar == null) {
        break missingId;
      }

      // All 21 child views have been found when control reaches here. The argument order must
      // match the constructor's parameter list, since several adjacent parameters share a type and
      // a swap would still compile.
      return new FragmentSenderDetailsBinding((NestedScrollView) rootView, senderDetailsCafphoto,
          senderDetailsCountry, senderDetailsDOB, senderDetailsDateLayout, senderDetailsDateofbirth,
          senderDetailsEmail, senderDetailsFathersname, senderDetailsFirstname, senderDetailsGender,
          senderDetailsIdSpinner, senderDetailsIdnumber, senderDetailsIdnumberLayout,
          senderDetailsIdproofone, senderDetailsIdprooftwo, senderDetailsLanguages,
          senderDetailsLastname, senderDetailsMiddlename, senderDetailsMobilenumber,
          senderDetailsNationality, senderDetailsNextButton, senderDetailsProgressBar);
    }
    // getResourceName returns the full package:type/entry form, so if the email field is the first
    // absent view, the message ends with the package name followed by id/senderDetails_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
