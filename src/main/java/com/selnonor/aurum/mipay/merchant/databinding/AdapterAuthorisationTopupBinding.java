/*
 * Binds layout adapter_authorisation_topup, a CardView holding eight child views, to a final
 * object with one public field per child. The inflate overloads create the view tree and delegate
 * to bind. bind checks each id in turn and creates the object only when all eight are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * Nothing in the object changes after construction.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * The private constructor plus the null checks in bind mean that every field of an instance refers
 * to a view found in the tree.
 */
public final class AdapterAuthorisationTopupBinding implements ViewBinding {
  /**
   * Handed back by getRoot typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adapterAmount;

  @NonNull
  public final TextView adapterAuthAuthorise;

  @NonNull
  public final ConstraintLayout adapterAuthContainer;

  @NonNull
  public final TextView adapterAuthDate;

  @NonNull
  public final TextView adapterAuthName;

  @NonNull
  public final TextView adapterAuthPhone;

  @NonNull
  public final ProgressBar adapterAuthProgress;

  @NonNull
  public final TextView adapterAuthUsertype;

  /**
   * Stores the given references without checks; bind has already rejected any null.
   */
  private AdapterAuthorisationTopupBinding(@NonNull CardView rootView,
      @NonNull TextView adapterAmount, @NonNull TextView adapterAuthAuthorise,
      @NonNull ConstraintLayout adapterAuthContainer, @NonNull TextView adapterAuthDate,
      @NonNull TextView adapterAuthName, @NonNull TextView adapterAuthPhone,
      @NonNull ProgressBar adapterAuthProgress, @NonNull TextView adapterAuthUsertype) {
    this.rootView = rootView;
    this.adapterAmount = adapterAmount;
    this.adapterAuthAuthorise = adapterAuthAuthorise;
    this.adapterAuthContainer = adapterAuthContainer;
    this.adapterAuthDate = adapterAuthDate;
    this.adapterAuthName = adapterAuthName;
    this.adapterAuthPhone = adapterAuthPhone;
    this.adapterAuthProgress = adapterAuthProgress;
    this.adapterAuthUsertype = adapterAuthUsertype;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false to the three-argument overload.
   */
  @NonNull
  public static AdapterAuthorisationTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, so the returned view is the layout
   * root. When attachToParent is true, addView then attaches it to parent.
   */
  @NonNull
  public static AdapterAuthorisationTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_authorisation_topup, parent, false);
    // A non-null parent is required whenever this is true, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment throws ClassCastException if the view under that id is of another class,
   * before the null check is reached.
   */
  @NonNull
  public static AdapterAuthorisationTopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break exits to the error path with id still naming the lookup that failed. The return
    // inside the block is reached only when all eight succeed.
    missingId: {
      id = R.id.adapter_amount;
      TextView adapterAmount = ViewBindings.findChildViewById(rootView, id);
      if (adapterAmount == null) {
        break missingId;
      }

      id = R.id.adapter_auth_authorise;
      TextView adapterAuthAuthorise = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthAuthorise == null) {
        break missingId;
      }

      id = R.id.adapter_auth_container;
      ConstraintLayout adapterAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthContainer == null) {
        break missingId;
      }

      id = R.id.adapter_auth_date;
      TextView adapterAuthDate = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthDate == null) {
        break missingId;
      }

      id = R.id.adapter_auth_name;
      TextView adapterAuthName = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthName == null) {
        break missingId;
      }

      id = R.id.adapter_auth_phone;
      TextView adapterAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthPhone == null) {
        break missingId;
      }

      // Seventh of eight lookups. If only this progress bar is missing, six lookups succeed first,
      // and the message names adapter_auth_progress.
      id = R.id.adapter_auth_progress;
      ProgressBar adapterAuthProgress = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthProgress == null) {
        break missingId;
      }

      id = R.id.adapter_auth_usertype;
      TextView adapterAuthUsertype = ViewBindings.findChildViewById(rootView, id);
      if (adapterAuthUsertype == null) {
        break missingId;
      }

      // Runs only when all eight references are non-null. The CardView cast is the last check, and
      // it throws ClassCastException for a root of any other type.
      return new AdapterAuthorisationTopupBinding((CardView) rootView, adapterAmount,
          adapterAuthAuthorise, adapterAuthContainer, adapterAuthDate, adapterAuthName,
          adapterAuthPhone, adapterAuthProgress, adapterAuthUsertype);
    }
    // Converts the int id into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
