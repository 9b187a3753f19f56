/*
 * Binds the adaptor_customer_listing layout to typed fields: four TextViews for the first letter,
 * name, phone and user account, and the root ConstraintLayout, which also serves as
 * adaptorCutomerListContainer. inflate creates the tree and hands its root to bind, which casts
 * the root first and then resolves the four children by id in that order. The first child not
 * found ends the labeled block and bind throws naming that id; otherwise the constructor receives
 * every view, so none of the public fields is null.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorCustomerListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adaptorCutomerListContainer;

  @NonNull
  public final TextView adaptorCutomerListFirstLetter;

  @NonNull
  public final TextView adaptorCutomerListName;

  @NonNull
  public final TextView adaptorCutomerListPhone;

  @NonNull
  public final TextView adaptorCutomerListUseraccount;

  private AdaptorCustomerListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adaptorCutomerListContainer,
      @NonNull TextView adaptorCutomerListFirstLetter, @NonNull TextView adaptorCutomerListName,
      @NonNull TextView adaptorCutomerListPhone, @NonNull TextView adaptorCutomerListUseraccount) {
    this.rootView = rootView;
    this.adaptorCutomerListContainer = adaptorCutomerListContainer;
    this.adaptorCutomerListFirstLetter = adaptorCutomerListFirstLetter;
    this.adaptorCutomerListName = adaptorCutomerListName;
    this.adaptorCutomerListPhone = adaptorCutomerListPhone;
    this.adaptorCutomerListUseraccount = adaptorCutomerListUseraccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects the root's layout params here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adaptor_customer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorCustomerListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is not looked up: it is the root cast to ConstraintLayout, and any other
      // root type fails here with ClassCastException.
      ConstraintLayout adaptorCutomerListContainer = (ConstraintLayout) rootView;

      id = R.id.adaptor_cutomer_list_firstLetter;
      TextView adaptorCutomerListFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (adaptorCutomerListFirstLetter == null) {
        break missingId;
      }

      id = R.id.adaptor_cutomer_list_name;
      TextView adaptorCutomerListName = ViewBindings.findChildViewById(rootView, id);
      if (adaptorCutomerListName == null) {
        break missingId;
      }

      id = R.id.adaptor_cutomer_list_phone;
      TextView adaptorCutomerListPhone = ViewBindings.findChildViewById(rootView, id);
      if (adaptorCutomerListPhone == null) {
        break missingId;
      }

      // Fourth and last lookup; getting past it means all four TextViews exist in the tree.
      id = R.id.adaptor_cutomer_list_useraccount;
      TextView adaptorCutomerListUseraccount = ViewBindings.findChildViewById(rootView, id);
      if (adaptorCutomerListUseraccount == null) {
        break missingId;
      }

      return new AdaptorCustomerListingBinding((ConstraintLayout) rootView,
          adaptorCutomerListContainer, adaptorCutomerListFirstLetter, adaptorCutomerListName,
          adaptorCutomerListPhone, adaptorCutomerListUseraccount);
    }
    // Example: with first letter and name present but phone absent, id equals
    // R.id.adaptor_cutomer_list_phone and the useraccount view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
