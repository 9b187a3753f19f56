/*
 * Binds the layout_address layout, rooted at a LinearLayout, to twelve typed view fields. Both
 * inflate overloads finish in bind, which fetches each view by id in declaration order. bind
 * constructs the binding only when every lookup succeeds; otherwise it throws an exception naming
 * the first missing id. Five TextInputEditText fields are each paired with a TextInputLayout
 * field, alongside one TextView and one Spinner.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCountry;

  /**
   * Each editText field sits inside the matching layout field that follows it. Read input from the
   * edit text, and apply hint or error state to the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText addressDistrictEditText;

  @NonNull
  public final TextInputLayout addressDistrictLayout;

  @NonNull
  public final TextInputEditText addressHouseNoEditText;

  @NonNull
  public final TextInputLayout addressHouseNoLayout;

  @NonNull
  public final TextInputEditText addressPostalCodeEditText;

  @NonNull
  public final TextInputLayout addressPostalCodeLayout;

  @NonNull
  public final TextInputEditText addressStreetEditText;

  @NonNull
  public final TextInputLayout addressStreetLayout;

  @NonNull
  public final TextInputEditText addressVillageEditText;

  @NonNull
  public final TextInputLayout addressVillageLayout;

  @NonNull
  public final Spinner provinceSpinner;

  /**
   * Reachable only from bind, after all twelve views have been found non-null.
   */
  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressCountry,
      @NonNull TextInputEditText addressDistrictEditText,
      @NonNull TextInputLayout addressDistrictLayout,
      @NonNull TextInputEditText addressHouseNoEditText,
      @NonNull TextInputLayout addressHouseNoLayout,
      @NonNull TextInputEditText addressPostalCodeEditText,
      @NonNull TextInputLayout addressPostalCodeLayout,
      @NonNull TextInputEditText addressStreetEditText,
      @NonNull TextInputLayout addressStreetLayout,
      @NonNull TextInputEditText addressVillageEditText,
      @NonNull TextInputLayout addressVillageLayout, @NonNull Spinner provinceSpinner) {
    this.rootView = rootView;
    this.addressCountry = addressCountry;
    this.addressDistrictEditText = addressDistrictEditText;
    this.addressDistrictLayout = addressDistrictLayout;
    this.addressHouseNoEditText = addressHouseNoEditText;
    this.addressHouseNoLayout = addressHouseNoLayout;
    this.addressPostalCodeEditText = addressPostalCodeEditText;
    this.addressPostalCodeLayout = addressPostalCodeLayout;
    this.addressStreetEditText = addressStreetEditText;
    this.addressStreetLayout = addressStreetLayout;
    this.addressVillageEditText = addressVillageEditText;
    this.addressVillageLayout = addressVillageLayout;
    this.provinceSpinner = provinceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and the attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that on failure it names the exact view that was
    // missing.
    int id;
    // Any lookup that returns null breaks to the exception. Falling through to the return happens
    // only when all twelve are present.
    missingId: {
      id = R.id.address_country;
      TextView addressCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressCountry == null) {
        break missingId;
      }

      id = R.id.address_district_editText;
      TextInputEditText addressDistrictEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictEditText == null) {
        break missingId;
      }

      id = R.id.address_district_layout;
      TextInputLayout addressDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictLayout == null) {
        break missingId;
      }

      id = R.id.address_house_no_editText;
      TextInputEditText addressHouseNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressHouseNoEditText == null) {
        break missingId;
      }

      id = R.id.address_house_no_layout;
      TextInputLayout addressHouseNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressHouseNoLayout == null) {
        break missingId;
      }

      id = R.id.address_postal_code_editText;
      TextInputEditText addressPostalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressPostalCodeEditText == null) {
        break missingId;
      }

      id = R.id.address_postal_code_layout;
      TextInputLayout addressPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.address_street_editText;
      TextInputEditText addressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEditText == null) {
        break missingId;
      }

      id = R.id.address_street_layout;
      TextInputLayout addressStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLayout == null) {
        break missingId;
      }

      id = R.id.address_village_editText;
      TextInputEditText addressVillageEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressVillageEditText == null) {
        break missingId;
      }

      id = R.id.address_village_layout;
      TextInputLayout addressVillageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressVillageLayout == null) {
        break missingId;
      }

      // provinceSpinner is looked up last, so it is reported only when every address field was
      // found before it.
      id = R.id.provinceSpinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Passing another root type throws
      // ClassCastException here even though all ids resolved.
      return new LayoutAddressBinding((LinearLayout) rootView, addressCountry,
          addressDistrictEditText, addressDistrictLayout, addressHouseNoEditText,
          addressHouseNoLayout, addressPostalCodeEditText, addressPostalCodeLayout,
          addressStreetEditText, addressStreetLayout, addressVillageEditText,
          addressVillageLayout, provinceSpinner);
    }
    // Resolves the failing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
