/*
 * Binds the corporate KYC other-info layout: three TextInputEditTexts (two with TextInputLayout
 * wrappers), three CheckBoxes and a next button under a NestedScrollView root. inflate() creates
 * the tree, and bind() resolves the nine ids in a fixed order. The binding is constructed only
 * when every lookup succeeds; otherwise bind() throws with the first missing id's resource name.
 * The binding itself reads and validates nothing.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for fragment_kyc_corp_other_info (income, net worth, other information and the
 * three risk checkboxes); every field is resolved once in bind() and none is ever null afterwards.
 */
public final class FragmentKycCorpOtherInfoBinding implements ViewBinding {
  /**
   * bind() casts the root to NestedScrollView, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText kycCorpOtherinfoAnnualincome;

  @NonNull
  public final TextInputLayout kycCorpOtherinfoAnnualincomeLayout;

  /**
   * The three CheckBoxes are independent views; nothing here makes them exclusive or ties them to
   * the inputs.
   */
  @NonNull
  public final CheckBox kycCorpOtherinfoForeignexchange;

  @NonNull
  public final CheckBox kycCorpOtherinfoGameorgambling;

  /**
   * Unlike the income and net worth inputs, this EditText has no TextInputLayout field, so any
   * wrapper around it is not reachable through this binding.
   */
  @NonNull
  public final TextInputEditText kycCorpOtherinfoInfo;

  @NonNull
  public final CheckBox kycCorpOtherinfoMoneylending;

  @NonNull
  public final TextInputEditText kycCorpOtherinfoNetworth;

  @NonNull
  public final TextInputLayout kycCorpOtherinfoNetworthLayout;

  @NonNull
  public final MaterialButton kycCorpOtherinfoNextbutton;

  /**
   * Private; only bind() calls it, and only with nine non-null views in its lookup order.
   */
  private FragmentKycCorpOtherInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText kycCorpOtherinfoAnnualincome,
      @NonNull TextInputLayout kycCorpOtherinfoAnnualincomeLayout,
      @NonNull CheckBox kycCorpOtherinfoForeignexchange,
      @NonNull CheckBox kycCorpOtherinfoGameorgambling,
      @NonNull TextInputEditText kycCorpOtherinfoInfo,
      @NonNull CheckBox kycCorpOtherinfoMoneylending,
      @NonNull TextInputEditText kycCorpOtherinfoNetworth,
      @NonNull TextInputLayout kycCorpOtherinfoNetworthLayout,
      @NonNull MaterialButton kycCorpOtherinfoNextbutton) {
    this.rootView = rootView;
    this.kycCorpOtherinfoAnnualincome = kycCorpOtherinfoAnnualincome;
    this.kycCorpOtherinfoAnnualincomeLayout = kycCorpOtherinfoAnnualincomeLayout;
    this.kycCorpOtherinfoForeignexchange = kycCorpOtherinfoForeignexchange;
    this.kycCorpOtherinfoGameorgambling = kycCorpOtherinfoGameorgambling;
    this.kycCorpOtherinfoInfo = kycCorpOtherinfoInfo;
    this.kycCorpOtherinfoMoneylending = kycCorpOtherinfoMoneylending;
    this.kycCorpOtherinfoNetworth = kycCorpOtherinfoNetworth;
    this.kycCorpOtherinfoNetworthLayout = kycCorpOtherinfoNetworthLayout;
    this.kycCorpOtherinfoNextbutton = kycCorpOtherinfoNextbutton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes go unused until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the NestedScrollView itself; attachToParent true then adds it via
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpOtherInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups stop at the first null. For example, if the income input and its layout are found
    // but Foreignexchange is missing, id stays at R.id.kycCorpOtherinfoForeignexchange and the
    // other six ids are never looked up.
    missingId: {
      id = R.id.kycCorpOtherinfoAnnualincome;
      // The generic lookup result is cast to TextInputEditText at this assignment, so a view with
      // this id but of another class throws ClassCastException rather than yielding null.
      TextInputEditText kycCorpOtherinfoAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoAnnualincome == null) {
        break missingId;
      }

      // The wrapper id carries a _layout suffix, so the wrapper and its EditText are two distinct
      // views and both must be present.
      id = R.id.kycCorpOtherinfoAnnualincome_layout;
      TextInputLayout kycCorpOtherinfoAnnualincomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoAnnualincomeLayout == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoForeignexchange;
      CheckBox kycCorpOtherinfoForeignexchange = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoForeignexchange == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoGameorgambling;
      CheckBox kycCorpOtherinfoGameorgambling = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoGameorgambling == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoInfo;
      TextInputEditText kycCorpOtherinfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoInfo == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoMoneylending;
      CheckBox kycCorpOtherinfoMoneylending = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoMoneylending == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoNetworth;
      TextInputEditText kycCorpOtherinfoNetworth = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoNetworth == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoNetworth_layout;
      TextInputLayout kycCorpOtherinfoNetworthLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoNetworthLayout == null) {
        break missingId;
      }

      id = R.id.kycCorpOtherinfoNextbutton;
      MaterialButton kycCorpOtherinfoNextbutton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpOtherinfoNextbutton == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the constructor arguments follow the lookup
      // order.
      return new FragmentKycCorpOtherInfoBinding((NestedScrollView) rootView,
          kycCorpOtherinfoAnnualincome, kycCorpOtherinfoAnnualincomeLayout,
          kycCorpOtherinfoForeignexchange, kycCorpOtherinfoGameorgambling, kycCorpOtherinfoInfo,
          kycCorpOtherinfoMoneylending, kycCorpOtherinfoNetworth, kycCorpOtherinfoNetworthLayout,
          kycCorpOtherinfoNextbutton);
    }
    // Resolves the saved id to its package:id/name form, for example one ending in
    // id/kycCorpOtherinfoNetworth_layout when only that wrapper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
