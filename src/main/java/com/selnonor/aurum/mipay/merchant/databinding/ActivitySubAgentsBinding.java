/*
 * Binds the activity_sub_agents layout, exposing its app bar, toolbar, a MaterialButton and a
 * RecyclerView as final fields alongside the ConstraintLayout root. inflate creates the tree
 * detached, adds it to the parent only on request, and passes the root to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first one missing.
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
import com.google.android.material.button.MaterialButton;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout {@code activity_sub_agents.xml}. Instances can be created by using
 * {@link #inflate}.
 */
public final class ActivitySubAgentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout subAgentAppbar;

  @NonNull
  public final Toolbar subAgentToolbar;

  @NonNull
  public final MaterialButton subagentAdduser;

  @NonNull
  public final RecyclerView subagentsList;

  private ActivitySubAgentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout subAgentAppbar, @NonNull Toolbar subAgentToolbar,
      @NonNull MaterialButton subagentAdduser, @NonNull RecyclerView subagentsList) {
    this.rootView = rootView;
    this.subAgentAppbar = subAgentAppbar;
    this.subAgentToolbar = subAgentToolbar;
    this.subagentAdduser = subagentAdduser;
    this.subagentsList = subagentsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs; a parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_sub_agents, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAgentsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id naming that child; the return below runs only when
    // all four exist.
    missingId: {
      id = R.id.subAgent_appbar;
      AppBarLayout subAgentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentAppbar == null) {
        break missingId;
      }

      id = R.id.subAgent_toolbar;
      Toolbar subAgentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentToolbar == null) {
        break missingId;
      }

      id = R.id.subagent_adduser;
      MaterialButton subagentAdduser = ViewBindings.findChildViewById(rootView, id);
      if (subagentAdduser == null) {
        break missingId;
      }

      id = R.id.subagents_list;
      RecyclerView subagentsList = ViewBindings.findChildViewById(rootView, id);
      if (subagentsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySubAgentsBinding((ConstraintLayout) rootView, subAgentAppbar,
          subAgentToolbar, subagentAdduser, subagentsList);
    }
    // Example: if subagents_list alone is missing, the first three lookups pass and the message
    // names that list's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
