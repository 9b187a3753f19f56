/*
 * Binds the views of the activity_add_agent_roles layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up four required children by ID and wraps them
 * together with the root. Callers use inflate, or bind on an already inflated view, then read the
 * public fields and getRoot. A missing view makes bind throw instead of returning a partly filled
 * object.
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

public final class ActivityAddAgentRolesBinding implements ViewBinding {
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

  private ActivityAddAgentRolesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAddAgentRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgentRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_agent_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgentRolesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // absent view. For example, if subAgent_toolbar is missing, the last two views are never
    // looked up and the message names the toolbar.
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new ActivityAddAgentRolesBinding((ConstraintLayout) rootView, subAgentAppbar,
          subAgentToolbar, subagentAdduser, subagentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
