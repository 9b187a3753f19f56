/*
 * Wraps the adaptor_aps_card_listing layout, whose root is a ConstraintLayout, in a holder of
 * typed references to the card number text, the delete, image and tick ImageViews and an inner
 * LinearLayout. inflate builds the tree and delegates to bind, which resolves each child by id in
 * field order and exits to a single throw on the first miss. apscardContainer is the root itself,
 * assigned between lookups, so getRoot and apscardContainer return the same object.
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

public final class AdaptorApsCardListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apscardCardnumber;

  @NonNull
  public final ConstraintLayout apscardContainer;

  @NonNull
  public final ImageView apscardDelete;

  @NonNull
  public final ImageView apscardImgview;

  @NonNull
  public final LinearLayout apscardLayout;

  @NonNull
  public final ImageView apscardTick;

  private AdaptorApsCardListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apscardCardnumber, @NonNull ConstraintLayout apscardContainer,
      @NonNull ImageView apscardDelete, @NonNull ImageView apscardImgview,
      @NonNull LinearLayout apscardLayout, @NonNull ImageView apscardTick) {
    this.rootView = rootView;
    this.apscardCardnumber = apscardCardnumber;
    this.apscardContainer = apscardContainer;
    this.apscardDelete = apscardDelete;
    this.apscardImgview = apscardImgview;
    this.apscardLayout = apscardLayout;
    this.apscardTick = apscardTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorApsCardListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorApsCardListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, is used only to build the root's layout params; addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adaptor_aps_card_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorApsCardListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.apscard_cardnumber;
      TextView apscardCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (apscardCardnumber == null) {
        break missingId;
      }

      // No lookup for the container: the root is cast directly, so a non-ConstraintLayout root
      // throws ClassCastException here, after apscard_cardnumber was already found.
      ConstraintLayout apscardContainer = (ConstraintLayout) rootView;

      id = R.id.apscard_delete;
      ImageView apscardDelete = ViewBindings.findChildViewById(rootView, id);
      if (apscardDelete == null) {
        break missingId;
      }

      id = R.id.apscard_imgview;
      ImageView apscardImgview = ViewBindings.findChildViewById(rootView, id);
      if (apscardImgview == null) {
        break missingId;
      }

      id = R.id.apscard_layout;
      LinearLayout apscardLayout = ViewBindings.findChildViewById(rootView, id);
      if (apscardLayout == null) {
        break missingId;
      }

      // Last of five required lookups; reaching the constructor means all five were non-null.
      id = R.id.apscard_tick;
      ImageView apscardTick = ViewBindings.findChildViewById(rootView, id);
      if (apscardTick == null) {
        break missingId;
      }

      return new AdaptorApsCardListingBinding((ConstraintLayout) rootView, apscardCardnumber,
          apscardContainer, apscardDelete, apscardImgview, apscardLayout, apscardTick);
    }
    // Only the first missing id is reported: if both apscard_delete and apscard_tick are absent,
    // the message names apscard_delete because the block exits at that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
