/*
 * Gives typed access to the views of the shareholder info layout, so callers need no view lookups
 * of their own. The inflate overloads build the tree from R.layout.layout_shareholder_info and
 * pass it to bind. bind looks up thirteen child views by ID and hands them to the private
 * constructor, which only bind calls. One child is wrapped in a LayoutAddressBinding instead of
 * being exposed as a raw view, and every field is final, so a binding stays tied to the tree it
 * was built from.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class LayoutShareholderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout only
   * after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the child with ID shareholder_address_layout, so the address
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAddressBinding shareholderAddressLayout;

  @NonNull
  public final MaterialButton shareholderDeleteButton;

  @NonNull
  public final TextInputEditText shareholderNameEditText;

  @NonNull
  public final TextInputLayout shareholderNameLayout;

  /**
   * Declared as a plain TextView, unlike the other text inputs here, so callers get only TextView
   * methods through it.
   */
  @NonNull
  public final TextView shareholderNationalityEt;

  @NonNull
  public final TextInputEditText shareholderPhoneEditText;

  @NonNull
  public final TextInputLayout shareholderPhoneLayout;

  @NonNull
  public final TextInputEditText shareholderRelationshipEditText;

  @NonNull
  public final TextInputLayout shareholderRelationshipLayout;

  @NonNull
  public final TextInputEditText shareholderSharePercentEditText;

  @NonNull
  public final TextInputLayout shareholderSharePercentLayout;

  @NonNull
  public final TextInputEditText shareholderTaxIdNoEditText;

  @NonNull
  public final TextInputLayout shareholderTaxIdNoLayout;

  /**
   * Only bind calls this, after checking every argument; several parameters share a type, so
   * swapped arguments would still compile, and the order must match the call in bind.
   */
  private LayoutShareholderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddressBinding shareholderAddressLayout,
      @NonNull MaterialButton shareholderDeleteButton,
      @NonNull TextInputEditText shareholderNameEditText,
      @NonNull TextInputLayout shareholderNameLayout, @NonNull TextView shareholderNationalityEt,
      @NonNull TextInputEditText shareholderPhoneEditText,
      @NonNull TextInputLayout shareholderPhoneLayout,
      @NonNull TextInputEditText shareholderRelationshipEditText,
      @NonNull TextInputLayout shareholderRelationshipLayout,
      @NonNull TextInputEditText shareholderSharePercentEditText,
      @NonNull TextInputLayout shareholderSharePercentLayout,
      @NonNull TextInputEditText shareholderTaxIdNoEditText,
      @NonNull TextInputLayout shareholderTaxIdNoLayout) {
    this.rootView = rootView;
    this.shareholderAddressLayout = shareholderAddressLayout;
    this.shareholderDeleteButton = shareholderDeleteButton;
    this.shareholderNameEditText = shareholderNameEditText;
    this.shareholderNameLayout = shareholderNameLayout;
    this.shareholderNationalityEt = shareholderNationalityEt;
    this.shareholderPhoneEditText = shareholderPhoneEditText;
    this.shareholderPhoneLayout = shareholderPhoneLayout;
    this.shareholderRelationshipEditText = shareholderRelationshipEditText;
    this.shareholderRelationshipLayout = shareholderRelationshipLayout;
    this.shareholderSharePercentEditText = shareholderSharePercentEditText;
    this.shareholderSharePercentLayout = shareholderSharePercentLayout;
    this.shareholderTaxIdNoEditText = shareholderTaxIdNoEditText;
    this.shareholderTaxIdNoLayout = shareholderTaxIdNoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareholderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent because an attaching inflate returns the parent, not
    // the new root that bind needs; a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_shareholder_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareholderInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first missing view in this
    // fixed order; if only the delete button is absent, id stays R.id.shareholder_delete_button
    // and the later views are never searched.
    missingId: {
      id = R.id.shareholder_address_layout;
      View shareholderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderAddressLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view; wrapping it here means a missing address child is
      // reported before the nested binding is built.
      LayoutAddressBinding binding_shareholderAddressLayout = LayoutAddressBinding.bind(shareholderAddressLayout);

      id = R.id.shareholder_delete_button;
      MaterialButton shareholderDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shareholderDeleteButton == null) {
        break missingId;
      }

      id = R.id.shareholder_name_editText;
      TextInputEditText shareholderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareholderNameEditText == null) {
        break missingId;
      }

      id = R.id.shareholder_name_layout;
      TextInputLayout shareholderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderNameLayout == null) {
        break missingId;
      }

      id = R.id.shareholder_nationality_et;
      TextView shareholderNationalityEt = ViewBindings.findChildViewById(rootView, id);
      if (shareholderNationalityEt == null) {
        break missingId;
      }

      id = R.id.shareholder_phone_editText;
      TextInputEditText shareholderPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareholderPhoneEditText == null) {
        break missingId;
      }

      id = R.id.shareholder_phone_layout;
      TextInputLayout shareholderPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderPhoneLayout == null) {
        break missingId;
      }

      id = R.id.shareholder_relationship_editText;
      TextInputEditText shareholderRelationshipEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareholderRelationshipEditText == null) {
        break missingId;
      }

      id = R.id.shareholder_relationship_layout;
      TextInputLayout shareholderRelationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderRelationshipLayout == null) {
        break missingId;
      }

      id = R.id.shareholder_share_percent_editText;
      TextInputEditText shareholderSharePercentEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareholderSharePercentEditText == null) {
        break missingId;
      }

      id = R.id.shareholder_share_percent_layout;
      TextInputLayout shareholderSharePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderSharePercentLayout == null) {
        break missingId;
      }

      id = R.id.shareholder_tax_id_no_editText;
      TextInputEditText shareholderTaxIdNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareholderTaxIdNoEditText == null) {
        break missingId;
      }

      id = R.id.shareholder_tax_id_no_layout;
      TextInputLayout shareholderTaxIdNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareholderTaxIdNoLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups pass, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new LayoutShareholderInfoBinding((LinearLayout) rootView, binding_shareholderAddressLayout,
          shareholderDeleteButton, shareholderNameEditText, shareholderNameLayout,
          shareholderNationalityEt, shareholderPhoneEditText, shareholderPhoneLayout,
          shareholderRelationshipEditText, shareholderRelationshipLayout,
          shareholderSharePercentEditText, shareholderSharePercentLayout,
          shareholderTaxIdNoEditText, shareholderTaxIdNoLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like id/shareholder_delete_button rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
