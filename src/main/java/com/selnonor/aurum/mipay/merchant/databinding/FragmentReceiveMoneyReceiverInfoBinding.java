/*
 * Binds the twenty-one named child views of the fragment_receive_money_receiver_info layout, whose
 * root is a NestedScrollView, into public final fields. Callers go through one of the inflate
 * methods or call bind on a tree they inflated themselves. Either way, bind searches for each id
 * in a fixed order and returns only when all are found; otherwise it throws a NullPointerException
 * naming the first missing one. Besides platform and Material widgets, one field is the app's own
 * DateInputBox, so a view of another class at the receivemoney_DOB id fails the typed assignment
 * with ClassCastException.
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

public final class FragmentReceiveMoneyReceiverInfoBinding implements ViewBinding {
  /**
   * Private root read through getRoot; it is typed as NestedScrollView because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView receivemoneyCafphoto;

  @NonNull
  public final TextView receivemoneyCountry;

  /**
   * receivemoneyDOB is a DateInputBox from the app's views package, while receivemoneyDateLayout
   * and receivemoneyDateofbirth below are separate Material widgets found by their own ids; bind
   * requires all three to exist.
   */
  @NonNull
  public final DateInputBox receivemoneyDOB;

  @NonNull
  public final TextInputLayout receivemoneyDateLayout;

  @NonNull
  public final TextInputEditText receivemoneyDateofbirth;

  @NonNull
  public final TextInputEditText receivemoneyEmail;

  @NonNull
  public final TextInputEditText receivemoneyFathersname;

  @NonNull
  public final TextInputEditText receivemoneyFirstname;

  /**
   * The three Spinner fields (receivemoneyGender, receivemoneyIdSpinner, receivemoneyLanguages)
   * are bound by id only; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner receivemoneyGender;

  @NonNull
  public final Spinner receivemoneyIdSpinner;

  @NonNull
  public final TextInputEditText receivemoneyIdnumber;

  @NonNull
  public final TextInputLayout receivemoneyIdnumberLayout;

  @NonNull
  public final ImageView receivemoneyIdproofone;

  @NonNull
  public final ImageView receivemoneyIdprooftwo;

  @NonNull
  public final Spinner receivemoneyLanguages;

  @NonNull
  public final TextInputEditText receivemoneyLastname;

  @NonNull
  public final TextInputEditText receivemoneyMiddlename;

  @NonNull
  public final TextInputEditText receivemoneyMobilenumber;

  @NonNull
  public final TextView receivemoneyNationality;

  @NonNull
  public final MaterialButton receivemoneyNextButton;

  @NonNull
  public final ProgressBar receivemoneyProgressBar;

  /**
   * Private; reached only from bind once every one of the twenty-one lookups has succeeded, so it
   * just stores references.
   */
  private FragmentReceiveMoneyReceiverInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView receivemoneyCafphoto, @NonNull TextView receivemoneyCountry,
      @NonNull DateInputBox receivemoneyDOB, @NonNull TextInputLayout receivemoneyDateLayout,
      @NonNull TextInputEditText receivemoneyDateofbirth, @NonNull TextInputEditText receivemoneyEmail,
      @NonNull TextInputEditText receivemoneyFathersname,
      @NonNull TextInputEditText receivemoneyFirstname, @NonNull Spinner receivemoneyGender,
      @NonNull Spinner receivemoneyIdSpinner, @NonNull TextInputEditText receivemoneyIdnumber,
      @NonNull TextInputLayout receivemoneyIdnumberLayout, @NonNull ImageView receivemoneyIdproofone,
      @NonNull ImageView receivemoneyIdprooftwo, @NonNull Spinner receivemoneyLanguages,
      @NonNull TextInputEditText receivemoneyLastname,
      @NonNull TextInputEditText receivemoneyMiddlename,
      @NonNull TextInputEditText receivemoneyMobilenumber,
      @NonNull TextView receivemoneyNationality, @NonNull MaterialButton receivemoneyNextButton,
      @NonNull ProgressBar receivemoneyProgressBar) {
    this.rootView = rootView;
    this.receivemoneyCafphoto = receivemoneyCafphoto;
    this.receivemoneyCountry = receivemoneyCountry;
    this.receivemoneyDOB = receivemoneyDOB;
    this.receivemoneyDateLayout = receivemoneyDateLayout;
    this.receivemoneyDateofbirth = receivemoneyDateofbirth;
    this.receivemoneyEmail = receivemoneyEmail;
    this.receivemoneyFathersname = receivemoneyFathersname;
    this.receivemoneyFirstname = receivemoneyFirstname;
    this.receivemoneyGender = receivemoneyGender;
    this.receivemoneyIdSpinner = receivemoneyIdSpinner;
    this.receivemoneyIdnumber = receivemoneyIdnumber;
    this.receivemoneyIdnumberLayout = receivemoneyIdnumberLayout;
    this.receivemoneyIdproofone = receivemoneyIdproofone;
    this.receivemoneyIdprooftwo = receivemoneyIdprooftwo;
    this.receivemoneyLanguages = receivemoneyLanguages;
    this.receivemoneyLastname = receivemoneyLastname;
    this.receivemoneyMiddlename = receivemoneyMiddlename;
    this.receivemoneyMobilenumber = receivemoneyMobilenumber;
    this.receivemoneyNationality = receivemoneyNationality;
    this.receivemoneyNextButton = receivemoneyNextButton;
    this.receivemoneyProgressBar = receivemoneyProgressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveMoneyReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveMoneyReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root itself; parent, when non-null, only
    // supplies layout params. Attachment, if requested, is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_receive_money_receiver_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; the order of the lookups decides which id is reported
   * when several are missing.
   */
  @NonNull
  public static FragmentReceiveMoneyReceiverInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.receivemoney_cafphoto;
      ImageView receivemoneyCafphoto = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyCafphoto == null) {
        break missingId;
      }

      id = R.id.receivemoney_country;
      TextView receivemoneyCountry = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyCountry == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to a DateInputBox, so a view of another class at
      // this id fails with ClassCastException here rather than reaching the null check.
      id = R.id.receivemoney_DOB;
      DateInputBox receivemoneyDOB = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyDOB == null) {
        break missingId;
      }

      id = R.id.receivemoney_date_layout;
      TextInputLayout receivemoneyDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyDateLayout == null) {
        break missingId;
      }

      id = R.id.receivemoney_dateofbirth;
      TextInputEditText receivemoneyDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyDateofbirth == null) {
        break missingId;
      }

      id = R.id.receivemoney_email;
      TextInputEditText receivemoneyEmail = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyEmail == null) {
        break missingId;
      }

      id = R.id.receivemoney_fathersname;
      TextInputEditText receivemoneyFathersname = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyFathersname == null) {
        break missingId;
      }

      id = R.id.receivemoney_firstname;
      TextInputEditText receivemoneyFirstname = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyFirstname == null) {
        break missingId;
      }

      id = R.id.receivemoney_gender;
      Spinner receivemoneyGender = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyGender == null) {
        break missingId;
      }

      id = R.id.receivemoney_id_spinner;
      Spinner receivemoneyIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyIdSpinner == null) {
        break missingId;
      }

      id = R.id.receivemoney_idnumber;
      TextInputEditText receivemoneyIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyIdnumber == null) {
        break missingId;
      }

      id = R.id.receivemoney_idnumber_layout;
      TextInputLayout receivemoneyIdnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyIdnumberLayout == null) {
        break missingId;
      }

      id = R.id.receivemoney_idproofone;
      ImageView receivemoneyIdproofone = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyIdproofone == null) {
        break missingId;
      }

      id = R.id.receivemoney_idprooftwo;
      ImageView receivemoneyIdprooftwo = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyIdprooftwo == null) {
        break missingId;
      }

      id = R.id.receivemoney_languages;
      Spinner receivemoneyLanguages = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyLanguages == null) {
        break missingId;
      }

      id = R.id.receivemoney_lastname;
      TextInputEditText receivemoneyLastname = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyLastname == null) {
        break missingId;
      }

      id = R.id.receivemoney_middlename;
      TextInputEditText receivemoneyMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyMiddlename == null) {
        break missingId;
      }

      id = R.id.receivemoney_mobilenumber;
      TextInputEditText receivemoneyMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyMobilenumber == null) {
        break missingId;
      }

      id = R.id.receivemoney_nationality;
      TextView receivemoneyNationality = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyNationality == null) {
        break missingId;
      }

      id = R.id.receivemoney_nextButton;
      MaterialButton receivemoneyNextButton = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyNextButton == null) {
        break missingId;
      }

      // Final lookup; passing this check means all twenty-one fields are set.
      id = R.id.receivemoney_progressBar;
      ProgressBar receivemoneyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (receivemoneyProgressBar == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all children are found, so a wrong root
      // type with complete children fails with ClassCastException rather than the missing-view
      // error.
      return new FragmentReceiveMoneyReceiverInfoBinding((NestedScrollView) rootView,
          receivemoneyCafphoto, receivemoneyCountry, receivemoneyDOB, receivemoneyDateLayout,
          receivemoneyDateofbirth, receivemoneyEmail, receivemoneyFathersname,
          receivemoneyFirstname, receivemoneyGender, receivemoneyIdSpinner, receivemoneyIdnumber,
          receivemoneyIdnumberLayout, receivemoneyIdproofone, receivemoneyIdprooftwo,
          receivemoneyLanguages, receivemoneyLastname, receivemoneyMiddlename,
          receivemoneyMobilenumber, receivemoneyNationality, receivemoneyNextButton,
          receivemoneyProgressBar);
    }
    // Example: if receivemoney_email is absent, the five lookups before it succeed, id is left at
    // R.id.receivemoney_email, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
