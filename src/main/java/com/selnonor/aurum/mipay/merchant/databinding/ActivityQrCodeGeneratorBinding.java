/*
 * Gathers the five views of the activity_qr_code_generator layout, under a ConstraintLayout root,
 * into final typed fields. Both inflate overloads end in bind, which resolves every id once and
 * either returns a complete instance or throws naming the first missing id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Instances are created only by bind, since the constructor is private.
 */
public final class ActivityQrCodeGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout qrcodeAppbar;

  @NonNull
  public final TextView qrcodeDesc;

  @NonNull
  public final ImageView qrcodeImgview;

  @NonNull
  public final TextView qrcodeName;

  @NonNull
  public final Toolbar qrcodeToolbar;

  private ActivityQrCodeGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout qrcodeAppbar, @NonNull TextView qrcodeDesc,
      @NonNull ImageView qrcodeImgview, @NonNull TextView qrcodeName, @NonNull Toolbar qrcodeToolbar) {
    this.rootView = rootView;
    this.qrcodeAppbar = qrcodeAppbar;
    this.qrcodeDesc = qrcodeDesc;
    this.qrcodeImgview = qrcodeImgview;
    this.qrcodeName = qrcodeName;
    this.qrcodeToolbar = qrcodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityQrCodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; addView does it afterwards, and only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityQrCodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in declaration order among the descendants of rootView and stops at the
   * first one that returns null.
   */
  @NonNull
  public static ActivityQrCodeGeneratorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.qrcode_appbar;
      AppBarLayout qrcodeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeAppbar == null) {
        break missingId;
      }

      id = R.id.qrcode_desc;
      TextView qrcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeDesc == null) {
        break missingId;
      }

      id = R.id.qrcode_imgview;
      ImageView qrcodeImgview = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImgview == null) {
        break missingId;
      }

      id = R.id.qrcode_name;
      TextView qrcodeName = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeName == null) {
        break missingId;
      }

      id = R.id.qrcode_toolbar;
      Toolbar qrcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeToolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ActivityQrCodeGeneratorBinding((ConstraintLayout) rootView, qrcodeAppbar,
          qrcodeDesc, qrcodeImgview, qrcodeName, qrcodeToolbar);
    }
    // id still holds the value that failed. For example, if qrcode_imgview is missing, the message
    // names it and qrcode_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
