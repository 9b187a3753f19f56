/*
 * Binds a bank-search layout. inflate loads R.layout.fragment_search_bank, and bind looks up a
 * RecyclerView, an app bar and a toolbar under a ConstraintLayout root. Each lookup is checked in
 * turn; a complete set goes to the private constructor, and the first missing view makes bind
 * throw a NullPointerException naming its ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentSearchBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allbanksrecyclerview;

  @NonNull
  public final AppBarLayout searchbankAppbarlayout;

  @NonNull
  public final Toolbar searchbankToolbar;

  private FragmentSearchBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allbanksrecyclerview,
      @NonNull AppBarLayout searchbankAppbarlayout, @NonNull Toolbar searchbankToolbar) {
    this.rootView = rootView;
    this.allbanksrecyclerview = allbanksrecyclerview;
    this.searchbankAppbarlayout = searchbankAppbarlayout;
    this.searchbankToolbar = searchbankToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the inflater can build matching layout params, with
    // the attach step done below.
    View root = inflater.inflate(R.layout.fragment_search_bank, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Null lookups break out to the throw after this block; reaching the return means all three
    // views were found.
    missingId: {
      // The order sets which ID is reported: the recycler view is checked first, then the app bar,
      // then the toolbar.
      id = R.id.allbanksrecyclerview;
      RecyclerView allbanksrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allbanksrecyclerview == null) {
        break missingId;
      }

      id = R.id.searchbank_appbarlayout;
      AppBarLayout searchbankAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchbankAppbarlayout == null) {
        break missingId;
      }

      id = R.id.searchbank_toolbar;
      Toolbar searchbankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbankToolbar == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; a root of another type throws ClassCastException
      // here.
      return new FragmentSearchBankBinding((ConstraintLayout) rootView, allbanksrecyclerview,
          searchbankAppbarlayout, searchbankToolbar);
    }
    // For example, a missing toolbar produces a message ending in package:id/searchbank_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
