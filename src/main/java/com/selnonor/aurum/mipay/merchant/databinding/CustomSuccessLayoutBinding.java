/*
 * Wraps the views of the custom_success_layout resource so callers reach them as typed fields
 * instead of repeated lookups: a ConstraintLayout root holding a button, a Lottie animation view
 * and a title text. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and either returns a filled binding or throws, naming the first absent
 * id. The constructor is private, so bind is the only path to an instance.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnonor.aurum.mipay.merchant.R;

public final class CustomSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button successBtn;

  @NonNull
  public final LottieAnimationView successLottie;

  @NonNull
  public final TextView successTitle;

  private CustomSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button successBtn, @NonNull LottieAnimationView successLottie,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.successBtn = successBtn;
    this.successLottie = successLottie;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the container that later receives getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root that bind
    // expects, not the parent. A non-null parent still supplies layout params. The root is then
    // added by hand, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.custom_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Lookups run in field order and stop at the first absence. If success_btn is found but
    // success_lottie is not, id still holds R.id.success_lottie when the block is left, so the
    // message names that id.
    missingId: {
      id = R.id.success_btn;
      Button successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      id = R.id.success_lottie;
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast expects the passed view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all three children were found.
      return new CustomSuccessLayoutBinding((ConstraintLayout) rootView, successBtn, successLottie,
          successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
