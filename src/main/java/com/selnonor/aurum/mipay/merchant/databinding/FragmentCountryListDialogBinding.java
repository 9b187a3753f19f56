/*
 * Binds the views of the country list dialog layout to typed fields, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a view tree already inflated from that layout. bind looks
 * up each required child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. The placeholder child is not stored as a
 * plain view but wrapped by PlaceholderOopsBinding.bind.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentCountryListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built by PlaceholderOopsBinding.bind from the view with id
   * country_placeholder, not the raw view itself.
   */
  @NonNull
  public final PlaceholderOopsBinding countryPlaceholder;

  @NonNull
  public final ProgressBar countryProgressBar;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final TextInputEditText countrylistSearchCountriesEt;

  @NonNull
  public final TextInputLayout countrylistSearchCountriesEtlayout;

  private FragmentCountryListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderOopsBinding countryPlaceholder,
      @NonNull ProgressBar countryProgressBar, @NonNull RecyclerView countryRecyclerView,
      @NonNull TextInputEditText countrylistSearchCountriesEt,
      @NonNull TextInputLayout countrylistSearchCountriesEtlayout) {
    this.rootView = rootView;
    this.countryPlaceholder = countryPlaceholder;
    this.countryProgressBar = countryProgressBar;
    this.countryRecyclerView = countryRecyclerView;
    this.countrylistSearchCountriesEt = countrylistSearchCountriesEt;
    this.countrylistSearchCountriesEtlayout = countrylistSearchCountriesEtlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the explicit addView below; with attachToParent true and a null parent,
    // that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_country_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryListDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id just searched, so the message names the first missing view in lookup order; for
    // example, if both the progress bar and the search field are absent, only country_progressBar
    // is reported.
    missingId: {
      id = R.id.country_placeholder;
      View countryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (countryPlaceholder == null) {
        break missingId;
      }
      PlaceholderOopsBinding binding_countryPlaceholder = PlaceholderOopsBinding.bind(countryPlaceholder);

      id = R.id.country_progressBar;
      ProgressBar countryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countryProgressBar == null) {
        break missingId;
      }

      id = R.id.country_recyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.countrylist_searchCountries_et;
      TextInputEditText countrylistSearchCountriesEt = ViewBindings.findChildViewById(rootView, id);
      if (countrylistSearchCountriesEt == null) {
        break missingId;
      }

      id = R.id.countrylist_searchCountries_etlayout;
      TextInputLayout countrylistSearchCountriesEtlayout = ViewBindings.findChildViewById(rootView, id);
      if (countrylistSearchCountriesEtlayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentCountryListDialogBinding((ConstraintLayout) rootView,
          binding_countryPlaceholder, countryProgressBar, countryRecyclerView,
          countrylistSearchCountriesEt, countrylistSearchCountriesEtlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
