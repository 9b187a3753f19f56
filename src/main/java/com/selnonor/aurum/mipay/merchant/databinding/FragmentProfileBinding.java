/*
 * Binds layout fragment_profile, which is rooted in a NestedScrollView. inflate() builds the tree,
 * and bind() resolves twenty required children one after another: ten TextViews, nine plain Views
 * and one ShapeableImageView. The private constructor then stores them in public final fields.
 * Every child is required, so bind() throws a NullPointerException naming the first id it cannot
 * find, whatever the state of the others.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.fragment_profile; bind() names the first missing view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a NestedScrollView, so callers can use its scrolling methods without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView profileAppversion;

  @NonNull
  public final TextView profileChangepwdTv;

  /**
   * A plain View: findChildViewById accepts any widget class for this id, and callers can use only
   * View methods such as setVisibility or setOnClickListener without a cast.
   */
  @NonNull
  public final View profileChangepwdView;

  /**
   * ShapeableImageView is Material's ImageView subclass that can draw its content inside a shaped
   * outline.
   */
  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final TextView profileManageMerchantTv;

  @NonNull
  public final View profileManageMerchantView;

  /**
   * Field names follow the ids exactly, mixed case included, as profile_manageSubAgents_tv gives
   * profileManageSubAgentsTv next to profileManagesubagentView. Refer to views by these exact
   * spellings.
   */
  @NonNull
  public final TextView profileManageSubAgentsTv;

  @NonNull
  public final TextView profileManagestaffTv;

  @NonNull
  public final View profileManagestaffView;

  @NonNull
  public final View profileManagesubagentView;

  @NonNull
  public final TextView profileSubagentstockhistoryTv;

  @NonNull
  public final TextView profilepageLogoutTv;

  @NonNull
  public final View profilepageLogoutTvView;

  @NonNull
  public final TextView profilepageMerchantTopup;

  @NonNull
  public final View profilepageMerchantTopupView;

  @NonNull
  public final TextView profilepageSubagentTopup;

  @NonNull
  public final TextView profilepageSubagentTopupAuthorisation;

  @NonNull
  public final View profilepageSubagentTopupAuthorisationView;

  @NonNull
  public final View profilepageSubagentTopupView;

  @NonNull
  public final View profilepageSubagentstockhistoryView;

  /**
   * Parameters follow the field order, and bind() passes them in that order. Nine share the type
   * View and ten share TextView, so two swapped arguments still compile and bind the wrong views.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView profileAppversion, @NonNull TextView profileChangepwdTv,
      @NonNull View profileChangepwdView, @NonNull ShapeableImageView profileImageView,
      @NonNull TextView profileManageMerchantTv, @NonNull View profileManageMerchantView,
      @NonNull TextView profileManageSubAgentsTv, @NonNull TextView profileManagestaffTv,
      @NonNull View profileManagestaffView, @NonNull View profileManagesubagentView,
      @NonNull TextView profileSubagentstockhistoryTv, @NonNull TextView profilepageLogoutTv,
      @NonNull View profilepageLogoutTvView, @NonNull TextView profilepageMerchantTopup,
      @NonNull View profilepageMerchantTopupView, @NonNull TextView profilepageSubagentTopup,
      @NonNull TextView profilepageSubagentTopupAuthorisation,
      @NonNull View profilepageSubagentTopupAuthorisationView,
      @NonNull View profilepageSubagentTopupView,
      @NonNull View profilepageSubagentstockhistoryView) {
    this.rootView = rootView;
    this.profileAppversion = profileAppversion;
    this.profileChangepwdTv = profileChangepwdTv;
    this.profileChangepwdView = profileChangepwdView;
    this.profileImageView = profileImageView;
    this.profileManageMerchantTv = profileManageMerchantTv;
    this.profileManageMerchantView = profileManageMerchantView;
    this.profileManageSubAgentsTv = profileManageSubAgentsTv;
    this.profileManagestaffTv = profileManagestaffTv;
    this.profileManagestaffView = profileManagestaffView;
    this.profileManagesubagentView = profileManagesubagentView;
    this.profileSubagentstockhistoryTv = profileSubagentstockhistoryTv;
    this.profilepageLogoutTv = profilepageLogoutTv;
    this.profilepageLogoutTvView = profilepageLogoutTvView;
    this.profilepageMerchantTopup = profilepageMerchantTopup;
    this.profilepageMerchantTopupView = profilepageMerchantTopupView;
    this.profilepageSubagentTopup = profilepageSubagentTopup;
    this.profilepageSubagentTopupAuthorisation = profilepageSubagentTopupAuthorisation;
    this.profilepageSubagentTopupAuthorisationView = profilepageSubagentTopupAuthorisationView;
    this.profilepageSubagentTopupView = profilepageSubagentTopupView;
    this.profilepageSubagentstockhistoryView = profilepageSubagentstockhistoryView;
  }

  /**
   * Returns NestedScrollView where ViewBinding declares View, which Java allows as a covariant
   * override.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as it has the same ids and a NestedScrollView
   * root.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a null check breaks out it holds exactly the id
    // that failed.
    missingId: {
      id = R.id.profile_appversion;
      // A TextView local forces a checked cast on the found view, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      TextView profileAppversion = ViewBindings.findChildViewById(rootView, id);
      if (profileAppversion == null) {
        break missingId;
      }

      id = R.id.profile_changepwd_tv;
      TextView profileChangepwdTv = ViewBindings.findChildViewById(rootView, id);
      if (profileChangepwdTv == null) {
        break missingId;
      }

      id = R.id.profile_changepwd_view;
      // Typed View, so this lookup fails only when no view with the id exists.
      View profileChangepwdView = ViewBindings.findChildViewById(rootView, id);
      if (profileChangepwdView == null) {
        break missingId;
      }

      id = R.id.profile_imageView;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_manageMerchant_tv;
      TextView profileManageMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (profileManageMerchantTv == null) {
        break missingId;
      }

      id = R.id.profile_manageMerchantView;
      View profileManageMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (profileManageMerchantView == null) {
        break missingId;
      }

      id = R.id.profile_manageSubAgents_tv;
      TextView profileManageSubAgentsTv = ViewBindings.findChildViewById(rootView, id);
      if (profileManageSubAgentsTv == null) {
        break missingId;
      }

      id = R.id.profile_managestaff_tv;
      TextView profileManagestaffTv = ViewBindings.findChildViewById(rootView, id);
      if (profileManagestaffTv == null) {
        break missingId;
      }

      id = R.id.profile_managestaffView;
      View profileManagestaffView = ViewBindings.findChildViewById(rootView, id);
      if (profileManagestaffView == null) {
        break missingId;
      }

      id = R.id.profile_managesubagentView;
      View profileManagesubagentView = ViewBindings.findChildViewById(rootView, id);
      if (profileManagesubagentView == null) {
        break missingId;
      }

      id = R.id.profile_subagentstockhistory_tv;
      TextView profileSubagentstockhistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSubagentstockhistoryTv == null) {
        break missingId;
      }

      // Example: if profilepage_logout_tv is absent, eleven lookups succeed, id ends as
      // R.id.profilepage_logout_tv, and the eight later ids are never searched.
      id = R.id.profilepage_logout_tv;
      TextView profilepageLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (profilepageLogoutTv == null) {
        break missingId;
      }

      id = R.id.profilepage_logout_tv_view;
      View profilepageLogoutTvView = ViewBindings.findChildViewById(rootView, id);
      if (profilepageLogoutTvView == null) {
        break missingId;
      }

      id = R.id.profilepage_merchant_topup;
      TextView profilepageMerchantTopup = ViewBindings.findChildViewById(rootView, id);
      if (profilepageMerchantTopup == null) {
        break missingId;
      }

      id = R.id.profilepage_merchant_topup_view;
      View profilepageMerchantTopupView = ViewBindings.findChildViewById(rootView, id);
      if (profilepageMerchantTopupView == null) {
        break missingId;
      }

      id = R.id.profilepage_subagent_topup;
      TextView profilepageSubagentTopup = ViewBindings.findChildViewById(rootView, id);
      if (profilepageSubagentTopup == null) {
        break missingId;
      }

      id = R.id.profilepage_subagent_topup_authorisation;
      TextView profilepageSubagentTopupAuthorisation = ViewBindings.findChildViewById(rootView, id);
      if (profilepageSubagentTopupAuthorisation == null) {
        break missingId;
      }

      id = R.id.profilepage_subagent_topup_authorisation_view;
      View profilepageSubagentTopupAuthorisationView = ViewBindings.findChildViewById(rootView, id);
      if (profilepageSubagentTopupAuthorisationView == null) {
        break missingId;
      }

      id = R.id.profilepage_subagent_topup_view;
      View profilepageSubagentTopupView = ViewBindings.findChildViewById(rootView, id);
      if (profilepageSubagentTopupView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty children were found.
      id = R.id.profilepage_subagentstockhistory_view;
      View profilepageSubagentstockhistoryView = ViewBindings.findChildViewById(rootView, id);
      if (profilepageSubagentstockhistoryView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a tree with any other root type throws
      // ClassCastException here.
      return new FragmentProfileBinding((NestedScrollView) rootView, profileAppversion,
          profileChangepwdTv, profileChangepwdView, profileImageView, profileManageMerchantTv,
          profileManageMerchantView, profileManageSubAgentsTv, profileManagestaffTv,
          profileManagestaffView, profileManagesubagentView, profileSubagentstockhistoryTv,
          profilepageLogoutTv, profilepageLogoutTvView, profilepageMerchantTopup,
          profilepageMerchantTopupView, profilepageSubagentTopup,
          profilepageSubagentTopupAuthorisation, profilepageSubagentTopupAuthorisationView,
          profilepageSubagentTopupView, profilepageSubagentstockhistoryView);
    }
    // getResourceName expands the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure; once it is present, the next missing view, if any,
    // shows up on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
