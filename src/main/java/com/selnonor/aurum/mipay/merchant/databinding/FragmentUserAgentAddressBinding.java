/*
 * Binds the address form's layout, rooted in a NestedScrollView, to typed references for a
 * province spinner, two text views, street and district inputs with their layouts, a next button,
 * an app bar and a toolbar. inflate creates the view tree from the layout resource and passes it
 * to bind. bind finds ten required child ids one after another and builds the object through the
 * private constructor. No mutable state is held, so each instance just mirrors one bound view
 * tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentUserAgentAddressBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView, the type bind casts the given root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final AppBarLayout useragentAddressAppbar;

  @NonNull
  public final TextView useragentAddressCoiTxt;

  @NonNull
  public final TextView useragentAddressCountry;

  @NonNull
  public final TextInputEditText useragentAddressDistrictEditText;

  @NonNull
  public final TextInputLayout useragentAddressDistrictLayout;

  @NonNull
  public final MaterialButton useragentAddressNextButton;

  @NonNull
  public final TextInputEditText useragentAddressStreetEditText;

  @NonNull
  public final TextInputLayout useragentAddressStreetLayout;

  @NonNull
  public final Toolbar useragentAddressToolbar;

  /**
   * Private; bind calls it only once every view reference has been found.
   */
  private FragmentUserAgentAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner provinceSpinner, @NonNull AppBarLayout useragentAddressAppbar,
      @NonNull TextView useragentAddressCoiTxt, @NonNull TextView useragentAddressCountry,
      @NonNull TextInputEditText useragentAddressDistrictEditText,
      @NonNull TextInputLayout useragentAddressDistrictLayout,
      @NonNull MaterialButton useragentAddressNextButton,
      @NonNull TextInputEditText useragentAddressStreetEditText,
      @NonNull TextInputLayout useragentAddressStreetLayout,
      @NonNull Toolbar useragentAddressToolbar) {
    this.rootView = rootView;
    this.provinceSpinner = provinceSpinner;
    this.useragentAddressAppbar = useragentAddressAppbar;
    this.useragentAddressCoiTxt = useragentAddressCoiTxt;
    this.useragentAddressCountry = useragentAddressCountry;
    this.useragentAddressDistrictEditText = useragentAddressDistrictEditText;
    this.useragentAddressDistrictLayout = useragentAddressDistrictLayout;
    this.useragentAddressNextButton = useragentAddressNextButton;
    this.useragentAddressStreetEditText = useragentAddressStreetEditText;
    this.useragentAddressStreetLayout = useragentAddressStreetLayout;
    this.useragentAddressToolbar = useragentAddressToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view passed to bind, typed as NestedScrollView through a covariant
    // override.
    return rootView;
  }

  @NonNull
  public static FragmentUserAgentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the return value as the layout's own root for
    // bind, while a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_user_agent_address, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAgentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Breaking out of this block skips the return, so control reaches the exception only when some
    // lookup came back null.
    missingId: {
      id = R.id.provinceSpinner;
      // The spinner is looked up first, so if it and any later view are both missing, its id is
      // the one reported.
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.useragent_address_appbar;
      AppBarLayout useragentAddressAppbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressAppbar == null) {
        break missingId;
      }

      id = R.id.useragent_address_coi_txt;
      TextView useragentAddressCoiTxt = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressCoiTxt == null) {
        break missingId;
      }

      id = R.id.useragent_address_country;
      TextView useragentAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressCountry == null) {
        break missingId;
      }

      id = R.id.useragent_address_district_editText;
      TextInputEditText useragentAddressDistrictEditText = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressDistrictEditText == null) {
        break missingId;
      }

      id = R.id.useragent_address_district_layout;
      TextInputLayout useragentAddressDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressDistrictLayout == null) {
        break missingId;
      }

      id = R.id.useragent_address_next_button;
      MaterialButton useragentAddressNextButton = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressNextButton == null) {
        break missingId;
      }

      id = R.id.useragent_address_street_editText;
      TextInputEditText useragentAddressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressStreetEditText == null) {
        break missingId;
      }

      id = R.id.useragent_address_street_layout;
      TextInputLayout useragentAddressStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressStreetLayout == null) {
        break missingId;
      }

      id = R.id.useragent_address_toolbar;
      Toolbar useragentAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentAddressToolbar == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires that the layout's outermost element be that type;
      // otherwise a ClassCastException is thrown here even though all ten lookups succeeded.
      return new FragmentUserAgentAddressBinding((NestedScrollView) rootView, provinceSpinner,
          useragentAddressAppbar, useragentAddressCoiTxt, useragentAddressCountry,
          useragentAddressDistrictEditText, useragentAddressDistrictLayout,
          useragentAddressNextButton, useragentAddressStreetEditText, useragentAddressStreetLayout,
          useragentAddressToolbar);
    }
    // id still holds the lookup that failed, for example R.id.useragent_address_toolbar when only
    // the toolbar is absent, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
