/*
 * Binds the transaction history layout, whose root is a CoordinatorLayout and which includes a
 * filter bottom sheet with its own nested binding. inflate creates the tree and passes the root to
 * bind. bind resolves six children in a fixed order and turns the bottom sheet into a
 * FilterBottomSheetBinding as soon as it is found. The first absent view stops the lookups with a
 * NullPointerException naming its id. Otherwise the private constructor stores every reference in
 * one instance.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * The root is typed as CoordinatorLayout, so getRoot and the cast in bind both depend on the
 * layout's root being that class.
 */
public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout transactionHistoryAppbar;

  /**
   * The included bottom sheet is held as a FilterBottomSheetBinding, so callers reach its children
   * through that binding rather than through fields here.
   */
  @NonNull
  public final FilterBottomSheetBinding transactionHistoryBottomsheet;

  @NonNull
  public final FloatingActionButton transactionHistoryFilter;

  @NonNull
  public final ProgressBar transactionHistoryProgressbar;

  @NonNull
  public final RecyclerView transactionHistoryRecyclerview;

  @NonNull
  public final Toolbar transactionHistoryToolbar;

  /**
   * Private, so every instance comes from bind after all six lookups have found a view.
   */
  private ActivityTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout transactionHistoryAppbar,
      @NonNull FilterBottomSheetBinding transactionHistoryBottomsheet,
      @NonNull FloatingActionButton transactionHistoryFilter,
      @NonNull ProgressBar transactionHistoryProgressbar,
      @NonNull RecyclerView transactionHistoryRecyclerview,
      @NonNull Toolbar transactionHistoryToolbar) {
    this.rootView = rootView;
    this.transactionHistoryAppbar = transactionHistoryAppbar;
    this.transactionHistoryBottomsheet = transactionHistoryBottomsheet;
    this.transactionHistoryFilter = transactionHistoryFilter;
    this.transactionHistoryProgressbar = transactionHistoryProgressbar;
    this.transactionHistoryRecyclerview = transactionHistoryRecyclerview;
    this.transactionHistoryToolbar = transactionHistoryToolbar;
  }

  /**
   * Returns the same view bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView below attaches
    // the root once, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.transaction_history_appbar;
      AppBarLayout transactionHistoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryAppbar == null) {
        break missingId;
      }

      id = R.id.transaction_history_bottomsheet;
      // The include is found by the id on its root, so it is typed as a plain View before being
      // wrapped.
      View transactionHistoryBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBottomsheet == null) {
        break missingId;
      }
      // The nested binding is made immediately, before the filter button and the remaining views
      // are searched. A later absent view discards it when the exception is thrown.
      FilterBottomSheetBinding binding_transactionHistoryBottomsheet = FilterBottomSheetBinding.bind(transactionHistoryBottomsheet);

      id = R.id.transaction_history_filter;
      // A view with this id that is not a FloatingActionButton throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      FloatingActionButton transactionHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilter == null) {
        break missingId;
      }

      id = R.id.transaction_history_progressbar;
      ProgressBar transactionHistoryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryProgressbar == null) {
        break missingId;
      }

      id = R.id.transaction_history_recyclerview;
      RecyclerView transactionHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.transaction_history_toolbar;
      Toolbar transactionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryToolbar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout runs only after all lookups pass, so a wrong root type fails
      // here, not earlier.
      return new ActivityTransactionHistoryBinding((CoordinatorLayout) rootView,
          transactionHistoryAppbar, binding_transactionHistoryBottomsheet, transactionHistoryFilter,
          transactionHistoryProgressbar, transactionHistoryRecyclerview, transactionHistoryToolbar);
    }
    // id holds the id of the lookup that broke out of the block, so the message names the first
    // absent view in the search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
