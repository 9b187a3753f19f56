/*
 * Holds typed references to the views of the fragment_search_beneficiary layout, so callers read
 * them as fields instead of looking them up. Either inflate method inflates the layout and passes
 * the root to bind. Bind looks up each required child by id, wraps the search_placeholder view in
 * its own PlaceholderSearchBinding, and builds the instance through the private constructor. A
 * missing view stops it with an exception that names its id. Once built, every field is fixed, and
 * getRoot returns the root that was bound.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentSearchBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final SearchView searchBox;

  /**
   * Nested binding for the included placeholder layout, so callers reach its children through its
   * own fields rather than through a plain View.
   */
  @NonNull
  public final PlaceholderSearchBinding searchPlaceholder;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private FragmentSearchBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout searchAppBar, @NonNull SearchView searchBox,
      @NonNull PlaceholderSearchBinding searchPlaceholder, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.searchBox = searchBox;
    this.searchPlaceholder = searchPlaceholder;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root's size attributes while still returning the layout root itself, and attaching is
    // then done by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first absent
    // view in this order; if both search_box and search_progressBar are missing, only search_box
    // is reported.
    missingId: {
      id = R.id.search_appBar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.search_box;
      SearchView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      View searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }
      PlaceholderSearchBinding binding_searchPlaceholder = PlaceholderSearchBinding.bind(searchPlaceholder);

      id = R.id.search_progressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchBeneficiaryBinding((ConstraintLayout) rootView, searchAppBar,
          searchBox, binding_searchPlaceholder, searchProgressBar, searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
