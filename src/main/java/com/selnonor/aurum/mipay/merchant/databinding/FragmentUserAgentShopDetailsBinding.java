/*
 * Binds the fragment_user_agent_shop_details layout, whose root must be a NestedScrollView, and
 * exposes fourteen of its children as final fields. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also wrap a view that was inflated elsewhere. bind resolves
 * every child by id before it calls the private constructor, so an instance exists only when all
 * fourteen were found. The first absent id ends the call with a NullPointerException that carries
 * that id's resource name.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentUserAgentShopDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the view
   * bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose layout id is this field name in snake case, for
   * example commisionTxt for R.id.commision_txt. The constructor runs only after every lookup has
   * succeeded, so no field is null on a built instance.
   */
  @NonNull
  public final TextView commisionTxt;

  @NonNull
  public final TextView useragentBasicExpdate;

  @NonNull
  public final TextInputEditText useragentBasicLicExp;

  @NonNull
  public final Spinner useragentCommission;

  @NonNull
  public final AppBarLayout useragentShopAppbar;

  @NonNull
  public final TextInputEditText useragentShopLicence;

  @NonNull
  public final TextInputLayout useragentShopLicenceLayout;

  @NonNull
  public final TextInputEditText useragentShopName;

  @NonNull
  public final TextInputLayout useragentShopNameLayout;

  @NonNull
  public final MaterialButton useragentShopNextBtn;

  @NonNull
  public final ProgressBar useragentShopProgress;

  @NonNull
  public final Toolbar useragentShopToolbar;

  @NonNull
  public final TextInputEditText useragentShopType;

  @NonNull
  public final TextInputLayout useragentShopTypeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * references are stored without further checks.
   */
  private FragmentUserAgentShopDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView commisionTxt, @NonNull TextView useragentBasicExpdate,
      @NonNull TextInputEditText useragentBasicLicExp, @NonNull Spinner useragentCommission,
      @NonNull AppBarLayout useragentShopAppbar, @NonNull TextInputEditText useragentShopLicence,
      @NonNull TextInputLayout useragentShopLicenceLayout,
      @NonNull TextInputEditText useragentShopName,
      @NonNull TextInputLayout useragentShopNameLayout,
      @NonNull MaterialButton useragentShopNextBtn, @NonNull ProgressBar useragentShopProgress,
      @NonNull Toolbar useragentShopToolbar, @NonNull TextInputEditText useragentShopType,
      @NonNull TextInputLayout useragentShopTypeLayout) {
    this.rootView = rootView;
    this.commisionTxt = commisionTxt;
    this.useragentBasicExpdate = useragentBasicExpdate;
    this.useragentBasicLicExp = useragentBasicLicExp;
    this.useragentCommission = useragentCommission;
    this.useragentShopAppbar = useragentShopAppbar;
    this.useragentShopLicence = useragentShopLicence;
    this.useragentShopLicenceLayout = useragentShopLicenceLayout;
    this.useragentShopName = useragentShopName;
    this.useragentShopNameLayout = useragentShopNameLayout;
    this.useragentShopNextBtn = useragentShopNextBtn;
    this.useragentShopProgress = useragentShopProgress;
    this.useragentShopToolbar = useragentShopToolbar;
    this.useragentShopType = useragentShopType;
    this.useragentShopTypeLayout = useragentShopTypeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call and performs no lookups.
    return rootView;
  }

  @NonNull
  public static FragmentUserAgentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into layout parameters
    // until some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_user_agent_shop_details, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants, not the root itself. A root that is not a ViewGroup
   * therefore fails on the first id, R.id.commision_txt.
   */
  @NonNull
  public static FragmentUserAgentShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commision_txt;
      // A child with this id but a different widget type fails with ClassCastException at this
      // assignment instead of taking the missing-view path.
      TextView commisionTxt = ViewBindings.findChildViewById(rootView, id);
      if (commisionTxt == null) {
        break missingId;
      }

      id = R.id.useragent_basic_expdate;
      TextView useragentBasicExpdate = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicExpdate == null) {
        break missingId;
      }

      id = R.id.useragent_basic_lic_exp;
      TextInputEditText useragentBasicLicExp = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicLicExp == null) {
        break missingId;
      }

      id = R.id.useragent_commission;
      Spinner useragentCommission = ViewBindings.findChildViewById(rootView, id);
      if (useragentCommission == null) {
        break missingId;
      }

      id = R.id.useragent_shop_appbar;
      AppBarLayout useragentShopAppbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopAppbar == null) {
        break missingId;
      }

      id = R.id.useragent_shop_licence;
      TextInputEditText useragentShopLicence = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopLicence == null) {
        break missingId;
      }

      id = R.id.useragent_shop_licence_layout;
      TextInputLayout useragentShopLicenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopLicenceLayout == null) {
        break missingId;
      }

      id = R.id.useragent_shop_name;
      TextInputEditText useragentShopName = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopName == null) {
        break missingId;
      }

      id = R.id.useragent_shop_name_layout;
      TextInputLayout useragentShopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopNameLayout == null) {
        break missingId;
      }

      id = R.id.useragent_shop_next_btn;
      MaterialButton useragentShopNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopNextBtn == null) {
        break missingId;
      }

      id = R.id.useragent_shop_progress;
      ProgressBar useragentShopProgress = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopProgress == null) {
        break missingId;
      }

      id = R.id.useragent_shop_toolbar;
      Toolbar useragentShopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopToolbar == null) {
        break missingId;
      }

      id = R.id.useragent_shop_type;
      TextInputEditText useragentShopType = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopType == null) {
        break missingId;
      }

      id = R.id.useragent_shop_type_layout;
      TextInputLayout useragentShopTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentShopTypeLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentUserAgentShopDetailsBinding((NestedScrollView) rootView, commisionTxt,
          useragentBasicExpdate, useragentBasicLicExp, useragentCommission, useragentShopAppbar,
          useragentShopLicence, useragentShopLicenceLayout, useragentShopName,
          useragentShopNameLayout, useragentShopNextBtn, useragentShopProgress,
          useragentShopToolbar, useragentShopType, useragentShopTypeLayout);
    }
    // id still holds the last id tried, which is the missing one. If useragent_commission is
    // absent, the three earlier lookups succeed, id is R.id.useragent_commission, and the message
    // ends with the full name, of the form package:id/useragent_commission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
