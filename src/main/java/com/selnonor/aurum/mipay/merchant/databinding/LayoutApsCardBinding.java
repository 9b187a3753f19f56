/*
 * Binds the layout_aps_card layout, rooted at a ConstraintLayout, to five typed child views: a
 * CardView, two TextInputEditText fields, a Button and a LinearLayout. Either inflate overload
 * leads into bind, which finds each view by id in a fixed order. bind builds the binding only if
 * all five are present, and otherwise throws an exception naming the first missing id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnonor.aurum.mipay.merchant.R;

public final class LayoutApsCardBinding implements ViewBinding {
  /**
   * Private root, returned typed as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText layoutApsCvv;

  @NonNull
  public final TextInputEditText layoutApsExpiry;

  @NonNull
  public final Button layoutApsTransferButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, so all five child arguments are known to be non-null.
   */
  private LayoutApsCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextInputEditText layoutApsCvv, @NonNull TextInputEditText layoutApsExpiry,
      @NonNull Button layoutApsTransferButton, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutApsCvv = layoutApsCvv;
    this.layoutApsExpiry = layoutApsExpiry;
    this.layoutApsTransferButton = layoutApsTransferButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below.
    // attachToParent true with a null parent fails on that addView call.
    View root = inflater.inflate(R.layout.layout_aps_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, so reaching the return means every view was
    // found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_aps_cvv;
      TextInputEditText layoutApsCvv = ViewBindings.findChildViewById(rootView, id);
      if (layoutApsCvv == null) {
        break missingId;
      }

      id = R.id.layout_aps_expiry;
      TextInputEditText layoutApsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutApsExpiry == null) {
        break missingId;
      }

      id = R.id.layout_aps_transferButton;
      Button layoutApsTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutApsTransferButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes bind received this layout's own root.
      return new LayoutApsCardBinding((ConstraintLayout) rootView, cardView, layoutApsCvv,
          layoutApsExpiry, layoutApsTransferButton, linearLayout);
    }
    // id still holds the last attempted lookup, which is the missing view, and getResourceName
    // gives its readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
