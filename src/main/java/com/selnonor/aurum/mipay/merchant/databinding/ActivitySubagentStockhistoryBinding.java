/*
 * Binds the sub-agent stock history layout, including an included placeholder that gets its own
 * nested binding. inflate creates the tree and hands the root to bind. bind resolves four children
 * in order and wraps the placeholder in a PlaceholderOopsBinding as soon as it is found. The first
 * absent view ends the lookups with a NullPointerException naming its id. Otherwise the private
 * constructor stores all the references in one instance.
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

/**
 * The placeholder is exposed as a nested binding rather than a raw View, so callers reach its
 * children through that object.
 */
public final class ActivitySubagentStockhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderOopsBinding airttimeTransactionPlaceholder;

  @NonNull
  public final RecyclerView airttimeTransactionRecyclerView;

  @NonNull
  public final AppBarLayout subagentTopupAppbar;

  @NonNull
  public final Toolbar subagentTopupToolbar;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ActivitySubagentStockhistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderOopsBinding airttimeTransactionPlaceholder,
      @NonNull RecyclerView airttimeTransactionRecyclerView,
      @NonNull AppBarLayout subagentTopupAppbar, @NonNull Toolbar subagentTopupToolbar) {
    this.rootView = rootView;
    this.airttimeTransactionPlaceholder = airttimeTransactionPlaceholder;
    this.airttimeTransactionRecyclerView = airttimeTransactionRecyclerView;
    this.subagentTopupAppbar = subagentTopupAppbar;
    this.subagentTopupToolbar = subagentTopupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubagentStockhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubagentStockhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching to it happens once, below, and only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subagent_stockhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubagentStockhistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.airttime_transaction_placeholder;
      // Only the include's root carries this id, so it is looked up as a plain View. Its typed
      // children come from the nested bind call that follows.
      View airttimeTransactionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionPlaceholder == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view turns out to be
      // absent, it is dropped along with everything else when the exception is thrown.
      PlaceholderOopsBinding binding_airttimeTransactionPlaceholder = PlaceholderOopsBinding.bind(airttimeTransactionPlaceholder);

      id = R.id.airttime_transaction_recyclerView;
      RecyclerView airttimeTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airttimeTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.subagent_topup_appbar;
      AppBarLayout subagentTopupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupAppbar == null) {
        break missingId;
      }

      id = R.id.subagent_topup_toolbar;
      Toolbar subagentTopupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subagentTopupToolbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes rootView is this layout's root. Any other root type
      // fails here, after all four lookups have passed.
      return new ActivitySubagentStockhistoryBinding((ConstraintLayout) rootView,
          binding_airttimeTransactionPlaceholder, airttimeTransactionRecyclerView,
          subagentTopupAppbar, subagentTopupToolbar);
    }
    // id still holds the lookup that failed, so the message names the first absent view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
