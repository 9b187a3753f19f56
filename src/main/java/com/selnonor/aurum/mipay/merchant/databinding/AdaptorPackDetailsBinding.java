/*
 * Either inflate overload builds the adaptor_pack_details view tree and passes its root to bind,
 * which looks up five required children by id and, only when all are present, hands them with the
 * root to the private constructor. The fields are final, so a binding always refers to the views
 * it was built from.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorPackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adaptorpackAmount;

  @NonNull
  public final TextView adaptorpackDetails;

  @NonNull
  public final LinearLayout adaptorpackDetailsLayout;

  @NonNull
  public final ImageView adaptorpackForwardarrow;

  @NonNull
  public final TextView adaptorpackValidity;

  private AdaptorPackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adaptorpackAmount, @NonNull TextView adaptorpackDetails,
      @NonNull LinearLayout adaptorpackDetailsLayout, @NonNull ImageView adaptorpackForwardarrow,
      @NonNull TextView adaptorpackValidity) {
    this.rootView = rootView;
    this.adaptorpackAmount = adaptorpackAmount;
    this.adaptorpackDetails = adaptorpackDetails;
    this.adaptorpackDetailsLayout = adaptorpackDetailsLayout;
    this.adaptorpackForwardarrow = adaptorpackForwardarrow;
    this.adaptorpackValidity = adaptorpackValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach false keeps
    // the return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.adaptor_pack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorPackDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view: if adaptorpack_amount is found
    // but adaptorpack_details is not, id still holds R.id.adaptorpack_details when the block is
    // left.
    missingId: {
      id = R.id.adaptorpack_amount;
      TextView adaptorpackAmount = ViewBindings.findChildViewById(rootView, id);
      if (adaptorpackAmount == null) {
        break missingId;
      }

      id = R.id.adaptorpack_details;
      TextView adaptorpackDetails = ViewBindings.findChildViewById(rootView, id);
      if (adaptorpackDetails == null) {
        break missingId;
      }

      id = R.id.adaptorpack_details_layout;
      LinearLayout adaptorpackDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptorpackDetailsLayout == null) {
        break missingId;
      }

      id = R.id.adaptorpack_forwardarrow;
      ImageView adaptorpackForwardarrow = ViewBindings.findChildViewById(rootView, id);
      if (adaptorpackForwardarrow == null) {
        break missingId;
      }

      id = R.id.adaptorpack_validity;
      TextView adaptorpackValidity = ViewBindings.findChildViewById(rootView, id);
      if (adaptorpackValidity == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AdaptorPackDetailsBinding((ConstraintLayout) rootView, adaptorpackAmount,
          adaptorpackDetails, adaptorpackDetailsLayout, adaptorpackForwardarrow,
          adaptorpackValidity);
    }
    // getResourceName gives the package:type/entry name, so in the example above the message ends
    // with id/adaptorpack_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
