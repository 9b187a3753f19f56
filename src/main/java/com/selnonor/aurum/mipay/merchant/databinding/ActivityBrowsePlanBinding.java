/*
 * Wraps the activity_browse_plan layout and exposes five views: a tab layout, an app bar, a
 * toolbar, a text input container and a ViewPager2. inflate turns the layout into views and
 * forwards the root to bind. bind resolves each id in turn and builds the object only when all of
 * them are found; otherwise it throws with the name of the first missing id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityBrowsePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout browsePlanAppbarTab;

  @NonNull
  public final AppBarLayout browseplanMainAppBar;

  @NonNull
  public final Toolbar browseplanMainToolBar;

  /**
   * Holds the TextInputLayout container rather than its inner edit field, so text is reached
   * through getEditText on this view.
   */
  @NonNull
  public final TextInputLayout browseplanSearchamount;

  /**
   * A ViewPager2 from androidx; the view with id browseplan_Viewpager must be of that class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager2 browseplanViewpager;

  private ActivityBrowsePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout browsePlanAppbarTab, @NonNull AppBarLayout browseplanMainAppBar,
      @NonNull Toolbar browseplanMainToolBar, @NonNull TextInputLayout browseplanSearchamount,
      @NonNull ViewPager2 browseplanViewpager) {
    this.rootView = rootView;
    this.browsePlanAppbarTab = browsePlanAppbarTab;
    this.browseplanMainAppBar = browseplanMainAppBar;
    this.browseplanMainToolBar = browseplanMainToolBar;
    this.browseplanSearchamount = browseplanSearchamount;
    this.browseplanViewpager = browseplanViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root comes back; attaching is done by hand,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browse_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePlanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Stops at the first missing view in the order listed. Example: if browseplan_searchamount is
    // absent, the tab, app bar and toolbar lookups succeed, id holds R.id.browseplan_searchamount,
    // and the ViewPager2 is not checked.
    missingId: {
      id = R.id.browsePlan_Appbar_Tab;
      TabLayout browsePlanAppbarTab = ViewBindings.findChildViewById(rootView, id);
      if (browsePlanAppbarTab == null) {
        break missingId;
      }

      id = R.id.browseplan_mainAppBar;
      AppBarLayout browseplanMainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (browseplanMainAppBar == null) {
        break missingId;
      }

      id = R.id.browseplan_mainToolBar;
      Toolbar browseplanMainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (browseplanMainToolBar == null) {
        break missingId;
      }

      id = R.id.browseplan_searchamount;
      TextInputLayout browseplanSearchamount = ViewBindings.findChildViewById(rootView, id);
      if (browseplanSearchamount == null) {
        break missingId;
      }

      id = R.id.browseplan_Viewpager;
      ViewPager2 browseplanViewpager = ViewBindings.findChildViewById(rootView, id);
      if (browseplanViewpager == null) {
        break missingId;
      }

      // All five views were found; the root must still be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityBrowsePlanBinding((ConstraintLayout) rootView, browsePlanAppbarTab,
          browseplanMainAppBar, browseplanMainToolBar, browseplanSearchamount,
          browseplanViewpager);
    }
    // Resolves the failing id to its resource name so the exception message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
