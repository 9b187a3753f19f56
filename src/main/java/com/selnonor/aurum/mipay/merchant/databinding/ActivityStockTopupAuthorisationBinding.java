/*
 * Gives typed, final references to the root and five required child views of the
 * activity_stock_topup_authorisation layout, so screen code reads fields instead of searching by
 * id. Both inflate overloads end in bind, which looks each child up by id in a fixed order. It
 * either returns a complete instance or throws at the first absent view. The root must be a
 * ConstraintLayout, and the placeholder child is held as its own PlaceholderOopsBinding rather
 * than as a bare view.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout {@code activity_stock_topup_authorisation.xml}. Instances can be created by using
 * {@link #inflate}.
 */
public final class ActivityStockTopupAuthorisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout stockTopupAuthorisationAppbar;

  /**
   * Holds a nested binding: bind wraps the found placeholder view with
   * PlaceholderOopsBinding.bind, so callers reach the placeholder's inner views through this
   * object.
   */
  @NonNull
  public final PlaceholderOopsBinding stockTopupAuthorisationPlaceholder;

  @NonNull
  public final ProgressBar stockTopupAuthorisationProgressBar;

  @NonNull
  public final RecyclerView stockTopupAuthorisationRecyclerView;

  @NonNull
  public final Toolbar stockTopupAuthorisationToolbar;

  private ActivityStockTopupAuthorisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout stockTopupAuthorisationAppbar,
      @NonNull PlaceholderOopsBinding stockTopupAuthorisationPlaceholder,
      @NonNull ProgressBar stockTopupAuthorisationProgressBar,
      @NonNull RecyclerView stockTopupAuthorisationRecyclerView,
      @NonNull Toolbar stockTopupAuthorisationToolbar) {
    this.rootView = rootView;
    this.stockTopupAuthorisationAppbar = stockTopupAuthorisationAppbar;
    this.stockTopupAuthorisationPlaceholder = stockTopupAuthorisationPlaceholder;
    this.stockTopupAuthorisationProgressBar = stockTopupAuthorisationProgressBar;
    this.stockTopupAuthorisationRecyclerView = stockTopupAuthorisationRecyclerView;
    this.stockTopupAuthorisationToolbar = stockTopupAuthorisationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockTopupAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into its
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockTopupAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters and the inflater returns the layout's own root, which is what bind needs;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_stock_topup_authorisation, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockTopupAuthorisationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing;
    // the return at the end is reached only when all five are found.
    missingId: {
      id = R.id.stock_topupAuthorisation_appbar;
      AppBarLayout stockTopupAuthorisationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (stockTopupAuthorisationAppbar == null) {
        break missingId;
      }

      id = R.id.stock_topupAuthorisation_placeholder;
      View stockTopupAuthorisationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (stockTopupAuthorisationPlaceholder == null) {
        break missingId;
      }
      PlaceholderOopsBinding binding_stockTopupAuthorisationPlaceholder = PlaceholderOopsBinding.bind(stockTopupAuthorisationPlaceholder);

      id = R.id.stock_topupAuthorisation_progressBar;
      ProgressBar stockTopupAuthorisationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stockTopupAuthorisationProgressBar == null) {
        break missingId;
      }

      id = R.id.stock_topupAuthorisation_recyclerView;
      RecyclerView stockTopupAuthorisationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockTopupAuthorisationRecyclerView == null) {
        break missingId;
      }

      id = R.id.stock_topupAuthorisation_toolbar;
      Toolbar stockTopupAuthorisationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stockTopupAuthorisationToolbar == null) {
        break missingId;
      }

      return new ActivityStockTopupAuthorisationBinding((ConstraintLayout) rootView,
          stockTopupAuthorisationAppbar, binding_stockTopupAuthorisationPlaceholder,
          stockTopupAuthorisationProgressBar, stockTopupAuthorisationRecyclerView,
          stockTopupAuthorisationToolbar);
    }
    // Example: the app bar and placeholder are found but the progress bar is absent, so id holds
    // the progress bar id and getResourceName turns it into a full package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
