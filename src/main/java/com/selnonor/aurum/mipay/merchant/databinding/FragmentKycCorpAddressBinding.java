/*
 * Binds the views of the fragment_kyc_corp_address layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each of the seven required children by id,
 * wraps the nested address container in its own LayoutAddressBinding, and builds an instance only
 * if every child is found. Each instance refers to one view tree, and getRoot returns the
 * NestedScrollView at its top.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentKycCorpAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a View: bind passes the child found under
   * R.id.kycCorpAddressLayout to LayoutAddressBinding.bind, so the inner address views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAddressBinding kycCorpAddressLayout;

  @NonNull
  public final ImageView kycCorpAddressProofone;

  @NonNull
  public final ImageView kycCorpAddressProoftwo;

  @NonNull
  public final MaterialButton kycCorpaddressNextbutton;

  @NonNull
  public final TextInputEditText kycCorpaddressOfficenumber;

  @NonNull
  public final TextInputLayout kycCorpaddressOfficenumberLayout;

  @NonNull
  public final TextView kyccorpaddressProof;

  /**
   * Private so that instances come only from bind, which passes a view here only after finding it
   * in the same tree.
   */
  private FragmentKycCorpAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutAddressBinding kycCorpAddressLayout, @NonNull ImageView kycCorpAddressProofone,
      @NonNull ImageView kycCorpAddressProoftwo, @NonNull MaterialButton kycCorpaddressNextbutton,
      @NonNull TextInputEditText kycCorpaddressOfficenumber,
      @NonNull TextInputLayout kycCorpaddressOfficenumberLayout,
      @NonNull TextView kyccorpaddressProof) {
    this.rootView = rootView;
    this.kycCorpAddressLayout = kycCorpAddressLayout;
    this.kycCorpAddressProofone = kycCorpAddressProofone;
    this.kycCorpAddressProoftwo = kycCorpAddressProoftwo;
    this.kycCorpaddressNextbutton = kycCorpaddressNextbutton;
    this.kycCorpaddressOfficenumber = kycCorpaddressOfficenumber;
    this.kycCorpaddressOfficenumberLayout = kycCorpaddressOfficenumberLayout;
    this.kyccorpaddressProof = kyccorpaddressProof;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycCorpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCorpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kyc_corp_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorpAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. Each step sets it before
    // its lookup, so after a break it names the first child that was not found.
    int id;
    // A missing child breaks out of this block to the throw below, so the return is reached only
    // when every view exists.
    missingId: {
      id = R.id.kycCorpAddressLayout;
      View kycCorpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAddressLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      LayoutAddressBinding binding_kycCorpAddressLayout = LayoutAddressBinding.bind(kycCorpAddressLayout);

      id = R.id.kycCorpAddressProofone;
      ImageView kycCorpAddressProofone = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAddressProofone == null) {
        break missingId;
      }

      id = R.id.kycCorpAddressProoftwo;
      ImageView kycCorpAddressProoftwo = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpAddressProoftwo == null) {
        break missingId;
      }

      id = R.id.kycCorpaddressNextbutton;
      MaterialButton kycCorpaddressNextbutton = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpaddressNextbutton == null) {
        break missingId;
      }

      id = R.id.kycCorpaddressOfficenumber;
      TextInputEditText kycCorpaddressOfficenumber = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpaddressOfficenumber == null) {
        break missingId;
      }

      id = R.id.kycCorpaddressOfficenumber_layout;
      TextInputLayout kycCorpaddressOfficenumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycCorpaddressOfficenumberLayout == null) {
        break missingId;
      }

      id = R.id.kyccorpaddress_proof;
      TextView kyccorpaddressProof = ViewBindings.findChildViewById(rootView, id);
      if (kyccorpaddressProof == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a NestedScrollView.
      return new FragmentKycCorpAddressBinding((NestedScrollView) rootView, binding_kycCorpAddressLayout,
          kycCorpAddressProofone, kycCorpAddressProoftwo, kycCorpaddressNextbutton,
          kycCorpaddressOfficenumber, kycCorpaddressOfficenumberLayout, kyccorpaddressProof);
    }
    // Converts the numeric id to its package:type/name form so the message names the view. For
    // example, if only the last lookup fails, the message ends in id/kyccorpaddress_proof.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
