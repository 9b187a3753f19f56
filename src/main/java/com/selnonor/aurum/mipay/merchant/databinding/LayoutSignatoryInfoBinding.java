/*
 * Gives typed access to the signatory info layout's views. The inflate overloads build the tree
 * from R.layout.layout_signatory_info, and bind fetches eight child views by ID and passes them to
 * the private constructor. No child is wrapped in a nested binding, and the type selector is
 * exposed as a Spinner. Fields are final, so each binding stays tied to one view tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class LayoutSignatoryInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText signatoryAurumAccNoEditText;

  @NonNull
  public final TextInputLayout signatoryAurumAccNoInputLayout;

  @NonNull
  public final MaterialButton signatoryDeleteButton;

  @NonNull
  public final TextInputEditText signatoryDesignationEditText;

  @NonNull
  public final TextInputLayout signatoryDesignationInputLayout;

  @NonNull
  public final TextInputEditText signatoryNameEditText;

  @NonNull
  public final TextInputLayout signatoryNameInputLayout;

  /**
   * The one non-text input in this layout; nothing in this class sets its items or selection.
   */
  @NonNull
  public final Spinner signatoryTypeSpinner;

  /**
   * Called only from bind, with every view already checked non-null; the six text arguments form
   * three edit-text and input-layout pairs of matching types, so the argument order must follow
   * the call in bind.
   */
  private LayoutSignatoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText signatoryAurumAccNoEditText,
      @NonNull TextInputLayout signatoryAurumAccNoInputLayout,
      @NonNull MaterialButton signatoryDeleteButton,
      @NonNull TextInputEditText signatoryDesignationEditText,
      @NonNull TextInputLayout signatoryDesignationInputLayout,
      @NonNull TextInputEditText signatoryNameEditText,
      @NonNull TextInputLayout signatoryNameInputLayout, @NonNull Spinner signatoryTypeSpinner) {
    this.rootView = rootView;
    this.signatoryAurumAccNoEditText = signatoryAurumAccNoEditText;
    this.signatoryAurumAccNoInputLayout = signatoryAurumAccNoInputLayout;
    this.signatoryDeleteButton = signatoryDeleteButton;
    this.signatoryDesignationEditText = signatoryDesignationEditText;
    this.signatoryDesignationInputLayout = signatoryDesignationInputLayout;
    this.signatoryNameEditText = signatoryNameEditText;
    this.signatoryNameInputLayout = signatoryNameInputLayout;
    this.signatoryTypeSpinner = signatoryTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the new root rather than the parent;
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatoryInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // Each step assigns id before searching, and the first null breaks out with id still set to
    // that view. A missing signatory_designation_editText stops the search before the four views
    // that follow it and is the ID that gets reported.
    missingId: {
      id = R.id.signatory_aurum_acc_no_editText;
      TextInputEditText signatoryAurumAccNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (signatoryAurumAccNoEditText == null) {
        break missingId;
      }

      id = R.id.signatory_aurum_acc_no_inputLayout;
      TextInputLayout signatoryAurumAccNoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatoryAurumAccNoInputLayout == null) {
        break missingId;
      }

      id = R.id.signatory_delete_button;
      MaterialButton signatoryDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (signatoryDeleteButton == null) {
        break missingId;
      }

      id = R.id.signatory_designation_editText;
      TextInputEditText signatoryDesignationEditText = ViewBindings.findChildViewById(rootView, id);
      if (signatoryDesignationEditText == null) {
        break missingId;
      }

      id = R.id.signatory_designation_inputLayout;
      TextInputLayout signatoryDesignationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatoryDesignationInputLayout == null) {
        break missingId;
      }

      id = R.id.signatory_name_editText;
      TextInputEditText signatoryNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (signatoryNameEditText == null) {
        break missingId;
      }

      id = R.id.signatory_name_inputLayout;
      TextInputLayout signatoryNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatoryNameInputLayout == null) {
        break missingId;
      }

      id = R.id.signatory_type_spinner;
      Spinner signatoryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signatoryTypeSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight views are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new LayoutSignatoryInfoBinding((LinearLayout) rootView, signatoryAurumAccNoEditText,
          signatoryAurumAccNoInputLayout, signatoryDeleteButton, signatoryDesignationEditText,
          signatoryDesignationInputLayout, signatoryNameEditText, signatoryNameInputLayout,
          signatoryTypeSpinner);
    }
    // Converts the saved id into its full resource name for the exception text, which ends in
    // id/signatory_type_spinner when only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
