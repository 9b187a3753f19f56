/*
 * Collects typed references to the root and eight required child views of the
 * activity_sub_agent_topup_authorisation layout, including a balance TextView, a search input with
 * its TextInputLayout, and a RecyclerView. inflate builds the view tree without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind resolves the children one by
 * one and fails fast with a NullPointerException naming the first view it cannot find. Because the
 * constructor is private and called only after those checks, an instance never holds a null field.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout {@code activity_sub_agent_topup_authorisation.xml}. Instances can be created by using
 * {@link #inflate}.
 */
public final class ActivitySubAgentTopupAuthorisationBinding implements ViewBinding {
  /**
   * Readable only through getRoot, and stored as ConstraintLayout because bind casts the supplied
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout subAgentTopupAuthorisationAppbar;

  @NonNull
  public final TextView subAgentTopupAuthorisationBalance;

  @NonNull
  public final TextInputLayout subAgentTopupAuthorisationEdittextlayout;

  /**
   * Unlike the other fields this is a binding built from the placeholder view, giving access to
   * the views inside it.
   */
  @NonNull
  public final PlaceholderOopsBinding subAgentTopupAuthorisationPlaceholder;

  @NonNull
  public final ProgressBar subAgentTopupAuthorisationProgressBar;

  @NonNull
  public final RecyclerView subAgentTopupAuthorisationRecyclerView;

  @NonNull
  public final TextInputEditText subAgentTopupAuthorisationSearchEt;

  @NonNull
  public final Toolbar subAgentTopupAuthorisationToolbar;

  private ActivitySubAgentTopupAuthorisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout subAgentTopupAuthorisationAppbar,
      @NonNull TextView subAgentTopupAuthorisationBalance,
      @NonNull TextInputLayout subAgentTopupAuthorisationEdittextlayout,
      @NonNull PlaceholderOopsBinding subAgentTopupAuthorisationPlaceholder,
      @NonNull ProgressBar subAgentTopupAuthorisationProgressBar,
      @NonNull RecyclerView subAgentTopupAuthorisationRecyclerView,
      @NonNull TextInputEditText subAgentTopupAuthorisationSearchEt,
      @NonNull Toolbar subAgentTopupAuthorisationToolbar) {
    this.rootView = rootView;
    this.subAgentTopupAuthorisationAppbar = subAgentTopupAuthorisationAppbar;
    this.subAgentTopupAuthorisationBalance = subAgentTopupAuthorisationBalance;
    this.subAgentTopupAuthorisationEdittextlayout = subAgentTopupAuthorisationEdittextlayout;
    this.subAgentTopupAuthorisationPlaceholder = subAgentTopupAuthorisationPlaceholder;
    this.subAgentTopupAuthorisationProgressBar = subAgentTopupAuthorisationProgressBar;
    this.subAgentTopupAuthorisationRecyclerView = subAgentTopupAuthorisationRecyclerView;
    this.subAgentTopupAuthorisationSearchEt = subAgentTopupAuthorisationSearchEt;
    this.subAgentTopupAuthorisationToolbar = subAgentTopupAuthorisationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAgentTopupAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent layout parameters; the caller attaches
    // getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAgentTopupAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, which
    // bind depends on; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sub_agent_topup_authorisation, parent, false);
    // parent must not be null when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAgentTopupAuthorisationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, and the first null result
    // breaks out with id left naming that view.
    missingId: {
      id = R.id.subAgent_topupAuthorisation_appbar;
      AppBarLayout subAgentTopupAuthorisationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationAppbar == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_balance;
      TextView subAgentTopupAuthorisationBalance = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationBalance == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_edittextlayout;
      TextInputLayout subAgentTopupAuthorisationEdittextlayout = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationEdittextlayout == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_placeholder;
      // Fetched as a plain View and only then wrapped by PlaceholderOopsBinding.bind. That call
      // runs before the remaining lookups, so any failure inside it surfaces before later missing
      // views are reported.
      View subAgentTopupAuthorisationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationPlaceholder == null) {
        break missingId;
      }
      PlaceholderOopsBinding binding_subAgentTopupAuthorisationPlaceholder = PlaceholderOopsBinding.bind(subAgentTopupAuthorisationPlaceholder);

      id = R.id.subAgent_topupAuthorisation_progressBar;
      ProgressBar subAgentTopupAuthorisationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationProgressBar == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_recyclerView;
      RecyclerView subAgentTopupAuthorisationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationRecyclerView == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_search_et;
      TextInputEditText subAgentTopupAuthorisationSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationSearchEt == null) {
        break missingId;
      }

      id = R.id.subAgent_topupAuthorisation_toolbar;
      Toolbar subAgentTopupAuthorisationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentTopupAuthorisationToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast raises ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySubAgentTopupAuthorisationBinding((ConstraintLayout) rootView,
          subAgentTopupAuthorisationAppbar, subAgentTopupAuthorisationBalance,
          subAgentTopupAuthorisationEdittextlayout, binding_subAgentTopupAuthorisationPlaceholder,
          subAgentTopupAuthorisationProgressBar, subAgentTopupAuthorisationRecyclerView,
          subAgentTopupAuthorisationSearchEt, subAgentTopupAuthorisationToolbar);
    }
    // Example: with the search field id absent from the layout, every earlier lookup passes and id
    // holds the search field id, so the exception message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
