/*
 * Gives typed access to the views of the add-agent-role bottom sheet layout, so callers can read
 * its text inputs and spinners and drive its progress bar and save button without looking each
 * view up themselves. Both inflate methods end in bind, and callers holding an already inflated
 * root can call bind directly. bind finds all sixteen child views by id and only then calls the
 * private constructor. If any one is missing it throws instead of returning a partly filled
 * object, so every field of a returned instance refers to a real view.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class BottomsheetAddAgentRoleBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout; getRoot hands it out as
   * the view a caller shows or puts into a dialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once by the constructor from the lookups in bind and never
   * reassigned; all are descendants of rootView and stay usable as long as that hierarchy is kept.
   */
  @NonNull
  public final TextInputEditText addagentEmail;

  @NonNull
  public final TextInputLayout addagentEmailLayout;

  @NonNull
  public final TextInputEditText addagentFirstname;

  @NonNull
  public final TextInputLayout addagentFirstnameLayout;

  @NonNull
  public final TextView addagentGenderTv;

  @NonNull
  public final TextInputEditText addagentLastname;

  @NonNull
  public final TextInputLayout addagentLastnameLayout;

  @NonNull
  public final TextInputLayout addagentMobileLayout;

  @NonNull
  public final TextInputEditText addagentMobilenumber;

  @NonNull
  public final TextInputEditText addagentPassword;

  @NonNull
  public final ProgressBar addagentProgessbar;

  @NonNull
  public final TextInputLayout addagentPwdLayout;

  @NonNull
  public final Spinner addagentRoleSpinner;

  @NonNull
  public final TextView addagentRoleSpinnerText;

  @NonNull
  public final Button addagentSave;

  @NonNull
  public final Spinner addagentSpinnerGender;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after checking
   * every argument against null.
   */
  private BottomsheetAddAgentRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addagentEmail, @NonNull TextInputLayout addagentEmailLayout,
      @NonNull TextInputEditText addagentFirstname, @NonNull TextInputLayout addagentFirstnameLayout,
      @NonNull TextView addagentGenderTv, @NonNull TextInputEditText addagentLastname,
      @NonNull TextInputLayout addagentLastnameLayout,
      @NonNull TextInputLayout addagentMobileLayout,
      @NonNull TextInputEditText addagentMobilenumber,
      @NonNull TextInputEditText addagentPassword, @NonNull ProgressBar addagentProgessbar,
      @NonNull TextInputLayout addagentPwdLayout, @NonNull Spinner addagentRoleSpinner,
      @NonNull TextView addagentRoleSpinnerText, @NonNull Button addagentSave,
      @NonNull Spinner addagentSpinnerGender) {
    this.rootView = rootView;
    this.addagentEmail = addagentEmail;
    this.addagentEmailLayout = addagentEmailLayout;
    this.addagentFirstname = addagentFirstname;
    this.addagentFirstnameLayout = addagentFirstnameLayout;
    this.addagentGenderTv = addagentGenderTv;
    this.addagentLastname = addagentLastname;
    this.addagentLastnameLayout = addagentLastnameLayout;
    this.addagentMobileLayout = addagentMobileLayout;
    this.addagentMobilenumber = addagentMobilenumber;
    this.addagentPassword = addagentPassword;
    this.addagentProgessbar = addagentProgessbar;
    this.addagentPwdLayout = addagentPwdLayout;
    this.addagentRoleSpinner = addagentRoleSpinner;
    this.addagentRoleSpinnerText = addagentRoleSpinnerText;
    this.addagentSave = addagentSave;
    this.addagentSpinnerGender = addagentSpinnerGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated layout, not any of the child fields, as the ViewBinding
    // contract expects.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddAgentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached and is inflated without a
    // parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddAgentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout
    // parameters for root, and attaching is done by hand below. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottomsheet_add_agent_role, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddAgentRoleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id in id before searching, so the break leaves id naming the view
    // that was not found. For example, if addagent_email is found but addagent_email_layout is
    // not, id ends as R.id.addagent_email_layout and the exception names that view.
    missingId: {
      id = R.id.addagent_email;
      // findChildViewById searches below rootView, so null means the layout has no view with this
      // id under that root.
      TextInputEditText addagentEmail = ViewBindings.findChildViewById(rootView, id);
      if (addagentEmail == null) {
        break missingId;
      }

      id = R.id.addagent_email_layout;
      TextInputLayout addagentEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addagentEmailLayout == null) {
        break missingId;
      }

      id = R.id.addagent_firstname_;
      TextInputEditText addagentFirstname = ViewBindings.findChildViewById(rootView, id);
      if (addagentFirstname == null) {
        break missingId;
      }

      id = R.id.addagent_firstname_layout;
      TextInputLayout addagentFirstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addagentFirstnameLayout == null) {
        break missingId;
      }

      id = R.id.addagent_gender_tv;
      TextView addagentGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (addagentGenderTv == null) {
        break missingId;
      }

      id = R.id.addagent_lastname_;
      TextInputEditText addagentLastname = ViewBindings.findChildViewById(rootView, id);
      if (addagentLastname == null) {
        break missingId;
      }

      id = R.id.addagent_lastname_layout;
      TextInputLayout addagentLastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addagentLastnameLayout == null) {
        break missingId;
      }

      id = R.id.addagent_mobile_layout;
      TextInputLayout addagentMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addagentMobileLayout == null) {
        break missingId;
      }

      id = R.id.addagent_mobilenumber;
      TextInputEditText addagentMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (addagentMobilenumber == null) {
        break missingId;
      }

      id = R.id.addagent_password;
      TextInputEditText addagentPassword = ViewBindings.findChildViewById(rootView, id);
      if (addagentPassword == null) {
        break missingId;
      }

      id = R.id.addagent_progessbar;
      ProgressBar addagentProgessbar = ViewBindings.findChildViewById(rootView, id);
      if (addagentProgessbar == null) {
        break missingId;
      }

      id = R.id.addagent_pwd_layout;
      TextInputLayout addagentPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addagentPwdLayout == null) {
        break missingId;
      }

      // The role spinner and its label text are separate ids and are checked separately, so either
      // one alone missing still fails the whole bind.
      id = R.id.addagent_role_spinner;
      Spinner addagentRoleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addagentRoleSpinner == null) {
        break missingId;
      }

      id = R.id.addagent_role_spinner_text;
      TextView addagentRoleSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (addagentRoleSpinnerText == null) {
        break missingId;
      }

      id = R.id.addagent_save;
      Button addagentSave = ViewBindings.findChildViewById(rootView, id);
      if (addagentSave == null) {
        break missingId;
      }

      // Last lookup; when several views are missing, only the first in this order is reported.
      id = R.id.addagent_spinner_gender;
      Spinner addagentSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (addagentSpinnerGender == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new BottomsheetAddAgentRoleBinding((ConstraintLayout) rootView, addagentEmail,
          addagentEmailLayout, addagentFirstname, addagentFirstnameLayout, addagentGenderTv,
          addagentLastname, addagentLastnameLayout, addagentMobileLayout, addagentMobilenumber,
          addagentPassword, addagentProgessbar, addagentPwdLayout, addagentRoleSpinner,
          addagentRoleSpinnerText, addagentSave, addagentSpinnerGender);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
