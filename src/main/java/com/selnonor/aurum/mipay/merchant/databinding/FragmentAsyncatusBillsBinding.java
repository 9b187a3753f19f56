/*
 * Binds a bills-list layout with a ConstraintLayout root and three required views: an app bar, a
 * LinearLayout and a toolbar. inflate produces the tree and passes its root to bind. bind resolves
 * the three ids in order and throws naming the first one missing; otherwise it builds an instance
 * whose final fields callers use directly.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.fragment_asyncatus_bills; bind() names the first missing view.
 */
public final class FragmentAsyncatusBillsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; typed to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout asycudaBillsListAppBar;

  /**
   * Looked up between the app bar and the toolbar, and that order decides which id is reported
   * when several are missing.
   */
  @NonNull
  public final LinearLayout asycudaBillsListBreshnaPayments;

  @NonNull
  public final Toolbar asycudaBillsListToolbar;

  private FragmentAsyncatusBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout asycudaBillsListAppBar,
      @NonNull LinearLayout asycudaBillsListBreshnaPayments,
      @NonNull Toolbar asycudaBillsListToolbar) {
    this.rootView = rootView;
    this.asycudaBillsListAppBar = asycudaBillsListAppBar;
    this.asycudaBillsListBreshnaPayments = asycudaBillsListBreshnaPayments;
    this.asycudaBillsListToolbar = asycudaBillsListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsyncatusBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsyncatusBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind casts; parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.fragment_asyncatus_bills, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsyncatusBillsBinding bind(@NonNull View rootView) {
    int id;
    // The check order is app bar, LinearLayout, toolbar; with both the app bar and the toolbar
    // missing, the message names asycuda_bills_list_appBar.
    missingId: {
      id = R.id.asycuda_bills_list_appBar;
      AppBarLayout asycudaBillsListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (asycudaBillsListAppBar == null) {
        break missingId;
      }

      id = R.id.asycuda_billsListBreshnaPayments;
      LinearLayout asycudaBillsListBreshnaPayments = ViewBindings.findChildViewById(rootView, id);
      if (asycudaBillsListBreshnaPayments == null) {
        break missingId;
      }

      id = R.id.asycuda_bills_list_toolbar;
      Toolbar asycudaBillsListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asycudaBillsListToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentAsyncatusBillsBinding((ConstraintLayout) rootView, asycudaBillsListAppBar,
          asycudaBillsListBreshnaPayments, asycudaBillsListToolbar);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
