/*
 * Binds layout fragment_nationality_list_dialog. inflate() creates the view tree, and bind()
 * resolves five children in a fixed order before calling the private constructor with the root
 * cast to ConstraintLayout. One of those children is an included placeholder. It is found as a
 * bare View and then wrapped by PlaceholderOopsBinding.bind, so this binding holds a nested
 * binding rather than the include's root view. An instance exists only when all five lookups
 * succeeded.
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

/**
 * View binding for R.layout.fragment_nationality_list_dialog; bind() names the first missing view.
 */
public final class FragmentNationalityListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout nationalityEdittextlayout;

  /**
   * Typed as the nested binding built in bind(), not as the View found by id.
   */
  @NonNull
  public final PlaceholderOopsBinding nationalityPlaceholder;

  @NonNull
  public final ProgressBar nationalityProgressBar;

  @NonNull
  public final RecyclerView nationalityRecyclerView;

  @NonNull
  public final TextInputEditText nationalitySearchEt;

  private FragmentNationalityListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout nationalityEdittextlayout,
      @NonNull PlaceholderOopsBinding nationalityPlaceholder,
      @NonNull ProgressBar nationalityProgressBar, @NonNull RecyclerView nationalityRecyclerView,
      @NonNull TextInputEditText nationalitySearchEt) {
    this.rootView = rootView;
    this.nationalityEdittextlayout = nationalityEdittextlayout;
    this.nationalityPlaceholder = nationalityPlaceholder;
    this.nationalityProgressBar = nationalityProgressBar;
    this.nationalityRecyclerView = nationalityRecyclerView;
    this.nationalitySearchEt = nationalitySearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalityListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalityListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here; the addView below is what attaches, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nationality_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalityListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's arguments, and the first failure ends the
    // whole block.
    missingId: {
      id = R.id.nationality_edittextlayout;
      TextInputLayout nationalityEdittextlayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEdittextlayout == null) {
        break missingId;
      }

      id = R.id.nationality_placeholder;
      View nationalityPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nationalityPlaceholder == null) {
        break missingId;
      }
      // Runs right after the null check, so it never receives null. It also runs before the
      // remaining lookups, so it is done even when a later view is missing.
      PlaceholderOopsBinding binding_nationalityPlaceholder = PlaceholderOopsBinding.bind(
          nationalityPlaceholder);

      id = R.id.nationality_progressBar;
      ProgressBar nationalityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nationalityProgressBar == null) {
        break missingId;
      }

      // Example: if nationality_recyclerView is absent, id ends as R.id.nationality_recyclerView
      // and the search field is never looked up.
      id = R.id.nationality_recyclerView;
      RecyclerView nationalityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityRecyclerView == null) {
        break missingId;
      }

      id = R.id.nationality_search_et;
      TextInputEditText nationalitySearchEt = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySearchEt == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new FragmentNationalityListDialogBinding((ConstraintLayout) rootView,
          nationalityEdittextlayout, binding_nationalityPlaceholder, nationalityProgressBar,
          nationalityRecyclerView, nationalitySearchEt);
    }
    // getResourceName gives the full package:id/entry name; only the first missing id is reported,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
