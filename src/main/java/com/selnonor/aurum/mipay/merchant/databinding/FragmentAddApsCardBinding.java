/*
 * Exposes the card-entry views of one layout as typed fields: text inputs for card name, number,
 * CVV and PIN with their outer layouts, month and year boxes, a progress bar and a save button.
 * inflate builds the tree and passes the root to bind. bind resolves twelve children by id in a
 * fixed order and returns a binding only if all twelve exist, otherwise it throws with the first
 * missing id. addApsContainer is the root itself, cast rather than looked up.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binds fragment_add_aps_card (
     also included in fragment_account_listing); addApsContainer is the root.
 */
public final class FragmentAddApsCardBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot() and, as the same object, through addApsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addApsCardcvv;

  /**
   * A separate required view from addApsCardcvv, so both must be present in the layout.
   */
  @NonNull
  public final TextInputLayout addApsCardcvvlayout;

  @NonNull
  public final TextInputEditText addApsCardname;

  @NonNull
  public final TextInputEditText addApsCardnumber;

  @NonNull
  public final TextInputEditText addApsCardpin;

  @NonNull
  public final TextInputLayout addApsCardpinLayout;

  /**
   * Same object as rootView, so code holding the binding can reach the root under its layout id.
   */
  @NonNull
  public final ConstraintLayout addApsContainer;

  @NonNull
  public final LinearLayout addApsCvvExpiry;

  @NonNull
  public final LinearLayout addApsExpirylayout;

  /**
   * Plain EditText rather than TextInputEditText; month and year are two separate views, both
   * required.
   */
  @NonNull
  public final EditText addApsExpirymonthEt;

  @NonNull
  public final EditText addApsExpiryyearEt;

  @NonNull
  public final ProgressBar addApsProgressbar;

  @NonNull
  public final MaterialButton addApsSave;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentAddApsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addApsCardcvv, @NonNull TextInputLayout addApsCardcvvlayout,
      @NonNull TextInputEditText addApsCardname, @NonNull TextInputEditText addApsCardnumber,
      @NonNull TextInputEditText addApsCardpin, @NonNull TextInputLayout addApsCardpinLayout,
      @NonNull ConstraintLayout addApsContainer, @NonNull LinearLayout addApsCvvExpiry,
      @NonNull LinearLayout addApsExpirylayout, @NonNull EditText addApsExpirymonthEt,
      @NonNull EditText addApsExpiryyearEt, @NonNull ProgressBar addApsProgressbar,
      @NonNull MaterialButton addApsSave) {
    this.rootView = rootView;
    this.addApsCardcvv = addApsCardcvv;
    this.addApsCardcvvlayout = addApsCardcvvlayout;
    this.addApsCardname = addApsCardname;
    this.addApsCardnumber = addApsCardnumber;
    this.addApsCardpin = addApsCardpin;
    this.addApsCardpinLayout = addApsCardpinLayout;
    this.addApsContainer = addApsContainer;
    this.addApsCvvExpiry = addApsCvvExpiry;
    this.addApsExpirylayout = addApsExpirylayout;
    this.addApsExpirymonthEt = addApsExpirymonthEt;
    this.addApsExpiryyearEt = addApsExpiryyearEt;
    this.addApsProgressbar = addApsProgressbar;
    this.addApsSave = addApsSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddApsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddApsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to; the next lines attach instead, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_aps_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddApsCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      // Lookup order sets which id the error names when several are absent; the CVV field is
      // checked first.
      id = R.id.addAps_cardcvv;
      TextInputEditText addApsCardcvv = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardcvv == null) {
        break missingId;
      }

      // A TextInputLayout, looked up separately from the edit text above.
      id = R.id.addAps_cardcvvlayout;
      TextInputLayout addApsCardcvvlayout = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardcvvlayout == null) {
        break missingId;
      }

      id = R.id.addAps_cardname;
      TextInputEditText addApsCardname = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardname == null) {
        break missingId;
      }

      id = R.id.addAps_cardnumber;
      TextInputEditText addApsCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardnumber == null) {
        break missingId;
      }

      id = R.id.addAps_cardpin;
      TextInputEditText addApsCardpin = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardpin == null) {
        break missingId;
      }

      id = R.id.addAps_cardpin_layout;
      TextInputLayout addApsCardpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (addApsCardpinLayout == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, so it can never be the missing view; a root of
      // another type throws ClassCastException here instead.
      ConstraintLayout addApsContainer = (ConstraintLayout) rootView;

      // Checked like every other child, so a layout without this row makes bind throw rather than
      // return a partial binding.
      id = R.id.addAps_cvv_expiry;
      LinearLayout addApsCvvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (addApsCvvExpiry == null) {
        break missingId;
      }

      id = R.id.addAps_expirylayout;
      LinearLayout addApsExpirylayout = ViewBindings.findChildViewById(rootView, id);
      if (addApsExpirylayout == null) {
        break missingId;
      }

      id = R.id.addAps_expirymonth_et;
      EditText addApsExpirymonthEt = ViewBindings.findChildViewById(rootView, id);
      if (addApsExpirymonthEt == null) {
        break missingId;
      }

      id = R.id.addAps_expiryyear_et;
      EditText addApsExpiryyearEt = ViewBindings.findChildViewById(rootView, id);
      if (addApsExpiryyearEt == null) {
        break missingId;
      }

      id = R.id.addAps_progressbar;
      ProgressBar addApsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (addApsProgressbar == null) {
        break missingId;
      }

      // The last check; if only the save button is absent, the message ends in id/addAps_save.
      id = R.id.addAps_save;
      MaterialButton addApsSave = ViewBindings.findChildViewById(rootView, id);
      if (addApsSave == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned views, so no field of the new binding
      // is null.
      return new FragmentAddApsCardBinding((ConstraintLayout) rootView, addApsCardcvv,
          addApsCardcvvlayout, addApsCardname, addApsCardnumber, addApsCardpin, addApsCardpinLayout,
          addApsContainer, addApsCvvExpiry, addApsExpirylayout, addApsExpirymonthEt,
          addApsExpiryyearEt, addApsProgressbar, addApsSave);
    }
    // Turns the int id into its package:type/name form, which is more readable than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name; no binding is returned, so callers cannot use a
    // layout with a required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
