/*
 * Binds the fragment_account_listing layout, a CoordinatorLayout holding: an AppBarLayout and
 * Toolbar, three LinearLayout rows, a ProgressBar, a RecyclerView, a LinearLayout named linear,
 * and two included sub-layouts. bind walks ten ids in order. The two included views are found as
 * plain Views and handed straight to FragmentAddApsCardBinding.bind and
 * PlaceholderNodataBinding.bind, so their nested bindings are stored instead of the raw views. Any
 * absent id ends the search with a NullPointerException naming it. Exceptions from the nested bind
 * calls are not caught here, so they also leave this method.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentAccountListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding built from the add_aps_bottomsheet view, not the view itself.
   */
  @NonNull
  public final FragmentAddApsCardBinding addApsBottomsheet;

  @NonNull
  public final AppBarLayout bankListAppbarLayout;

  @NonNull
  public final Toolbar bankListToolbar;

  @NonNull
  public final LinearLayout banklistAddApsCard;

  @NonNull
  public final LinearLayout banklistAddbankAccount;

  @NonNull
  public final LinearLayout banklistLinkAccount;

  @NonNull
  public final ProgressBar banklistprogressbar;

  @NonNull
  public final RecyclerView banklistrecyclerView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds the nested binding built from the nodata_placeholder view, not the view itself.
   */
  @NonNull
  public final PlaceholderNodataBinding nodataPlaceholder;

  private FragmentAccountListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentAddApsCardBinding addApsBottomsheet,
      @NonNull AppBarLayout bankListAppbarLayout, @NonNull Toolbar bankListToolbar,
      @NonNull LinearLayout banklistAddApsCard, @NonNull LinearLayout banklistAddbankAccount,
      @NonNull LinearLayout banklistLinkAccount, @NonNull ProgressBar banklistprogressbar,
      @NonNull RecyclerView banklistrecyclerView, @NonNull LinearLayout linear,
      @NonNull PlaceholderNodataBinding nodataPlaceholder) {
    this.rootView = rootView;
    this.addApsBottomsheet = addApsBottomsheet;
    this.bankListAppbarLayout = bankListAppbarLayout;
    this.bankListToolbar = bankListToolbar;
    this.banklistAddApsCard = banklistAddApsCard;
    this.banklistAddbankAccount = banklistAddbankAccount;
    this.banklistLinkAccount = banklistLinkAccount;
    this.banklistprogressbar = banklistprogressbar;
    this.banklistrecyclerView = banklistrecyclerView;
    this.linear = linear;
    this.nodataPlaceholder = nodataPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the container that
    // later hosts getRoot sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the CoordinatorLayout root, not the parent. A non-null
    // parent still supplies layout params, and attaching afterwards through addView needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.add_aps_bottomsheet;
      // Found as a plain View because its children are bound by another class. The null check here
      // means a missing include is reported under add_aps_bottomsheet.
      View addApsBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (addApsBottomsheet == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. A failure inside the
      // included layout therefore surfaces first, even if a later id in this layout is also
      // missing.
      FragmentAddApsCardBinding binding_addApsBottomsheet = FragmentAddApsCardBinding.bind(addApsBottomsheet);

      id = R.id.bankList_appbarLayout;
      AppBarLayout bankListAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListAppbarLayout == null) {
        break missingId;
      }

      id = R.id.bankList_toolbar;
      Toolbar bankListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bankListToolbar == null) {
        break missingId;
      }

      // If the app bar and toolbar are present but banklist_AddApsCard is absent, the break leaves
      // id at R.id.banklist_AddApsCard and the later rows are never searched.
      id = R.id.banklist_AddApsCard;
      LinearLayout banklistAddApsCard = ViewBindings.findChildViewById(rootView, id);
      if (banklistAddApsCard == null) {
        break missingId;
      }

      id = R.id.banklist_AddbankAccount;
      LinearLayout banklistAddbankAccount = ViewBindings.findChildViewById(rootView, id);
      if (banklistAddbankAccount == null) {
        break missingId;
      }

      id = R.id.banklist_linkAccount;
      LinearLayout banklistLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (banklistLinkAccount == null) {
        break missingId;
      }

      id = R.id.banklistprogressbar;
      ProgressBar banklistprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (banklistprogressbar == null) {
        break missingId;
      }

      id = R.id.banklistrecyclerView;
      RecyclerView banklistrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (banklistrecyclerView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nodata_placeholder;
      // The second include follows the same pattern as add_aps_bottomsheet: a null check on this
      // layout's id, then the nested bind on the found view.
      View nodataPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nodataPlaceholder == null) {
        break missingId;
      }
      PlaceholderNodataBinding binding_nodataPlaceholder = PlaceholderNodataBinding.bind(nodataPlaceholder);

      // The CoordinatorLayout cast comes last, after both nested binds succeed. The constructor
      // receives the nested binding objects, not the included views.
      return new FragmentAccountListingBinding((CoordinatorLayout) rootView,
          binding_addApsBottomsheet, bankListAppbarLayout, bankListToolbar, banklistAddApsCard,
          banklistAddbankAccount, banklistLinkAccount, banklistprogressbar, banklistrecyclerView,
          linear, binding_nodataPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
