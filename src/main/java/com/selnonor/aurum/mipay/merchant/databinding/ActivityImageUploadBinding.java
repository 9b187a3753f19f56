/*
 * Exposes the activity_image_upload layout as typed fields: a ConstraintLayout root with an
 * AppBarLayout, an ImageView and a Toolbar. inflate produces the root and hands it to bind, which
 * checks add_image_appbar, add_image_imageView3 and add_image_toolbar in that order. The first
 * view not found ends the search, and its resource name goes into the NullPointerException. A
 * layout lacking two of these views therefore reports only the earlier one.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityImageUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout addImageAppbar;

  @NonNull
  public final ImageView addImageImageView3;

  @NonNull
  public final Toolbar addImageToolbar;

  private ActivityImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout addImageAppbar, @NonNull ImageView addImageImageView3,
      @NonNull Toolbar addImageToolbar) {
    this.rootView = rootView;
    this.addImageAppbar = addImageAppbar;
    this.addImageImageView3 = addImageImageView3;
    this.addImageToolbar = addImageToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the call returns the new root rather
    // than the parent, and any attachment is a separate addView.
    View root = inflater.inflate(R.layout.activity_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageUploadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_image_appbar;
      AppBarLayout addImageAppbar = ViewBindings.findChildViewById(rootView, id);
      if (addImageAppbar == null) {
        break missingId;
      }

      // Each lookup overwrites id before its test, so at any break id holds exactly the ID that
      // failed.
      id = R.id.add_image_imageView3;
      ImageView addImageImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (addImageImageView3 == null) {
        break missingId;
      }

      id = R.id.add_image_toolbar;
      Toolbar addImageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addImageToolbar == null) {
        break missingId;
      }

      return new ActivityImageUploadBinding((ConstraintLayout) rootView, addImageAppbar,
          addImageImageView3, addImageToolbar);
    }
    // Example: a tree that lacks only the ImageView breaks at the second check, so the message
    // ends with id/add_image_imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
