/*
 * Binds the sub-agents management layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up five required children by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only when all five are
 * found does bind call the private constructor, so a binding either exists with every field set or
 * is not created at all. After that, the instance only holds the references and never looks them
 * up again.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the root and five child views. Instances come only from bind, which has already checked
 * each of them for null.
 */
public final class ActivitySubAgentsManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout managesubAgentAppbarLayout;

  @NonNull
  public final Toolbar managesubAgentToolbar;

  @NonNull
  public final Button subAgentsManageAdd;

  @NonNull
  public final ProgressBar subAgentsManageProgressbar;

  @NonNull
  public final RecyclerView subAgentsManageRecyclerview;

  /**
   * Private, so bind is the only way to create an instance and no field can be null.
   */
  private ActivitySubAgentsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout managesubAgentAppbarLayout, @NonNull Toolbar managesubAgentToolbar,
      @NonNull Button subAgentsManageAdd, @NonNull ProgressBar subAgentsManageProgressbar,
      @NonNull RecyclerView subAgentsManageRecyclerview) {
    this.rootView = rootView;
    this.managesubAgentAppbarLayout = managesubAgentAppbarLayout;
    this.managesubAgentToolbar = managesubAgentToolbar;
    this.subAgentsManageAdd = subAgentsManageAdd;
    this.subAgentsManageProgressbar = subAgentsManageProgressbar;
    this.subAgentsManageRecyclerview = subAgentsManageRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivitySubAgentsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAgentsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout params from it, while false keeps
    // the root detached until the explicit addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_sub_agents_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be the root of activity_sub_agents_management, because the cast at the end
   * assumes a ConstraintLayout.
   */
  @NonNull
  public static ActivitySubAgentsManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.managesubAgent_appbarLayout;
      AppBarLayout managesubAgentAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (managesubAgentAppbarLayout == null) {
        break missingId;
      }

      // Example: the appbar is found but the toolbar is absent. id then holds
      // R.id.managesubAgent_toolbar at the break, the button, progress bar and recycler view are
      // never searched, and the message names the toolbar.
      id = R.id.managesubAgent_toolbar;
      Toolbar managesubAgentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (managesubAgentToolbar == null) {
        break missingId;
      }

      id = R.id.subAgentsManage_add;
      Button subAgentsManageAdd = ViewBindings.findChildViewById(rootView, id);
      if (subAgentsManageAdd == null) {
        break missingId;
      }

      id = R.id.subAgentsManage_progressbar;
      ProgressBar subAgentsManageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (subAgentsManageProgressbar == null) {
        break missingId;
      }

      id = R.id.subAgentsManage_recyclerview;
      RecyclerView subAgentsManageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subAgentsManageRecyclerview == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type gives a
      // ClassCastException rather than the missing-view error.
      return new ActivitySubAgentsManagementBinding((ConstraintLayout) rootView,
          managesubAgentAppbarLayout, managesubAgentToolbar, subAgentsManageAdd,
          subAgentsManageProgressbar, subAgentsManageRecyclerview);
    }
    // getResourceName returns the full "package:type/entry" name, so the message shows a readable
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
