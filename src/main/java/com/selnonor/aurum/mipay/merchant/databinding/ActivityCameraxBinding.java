/*
 * Binds the activity_camerax layout: a CameraX PreviewView, an image preview, a shutter control,
 * and accept and reject controls. Both inflate paths inflate the layout and call bind, which
 * resolves the five ids in order and constructs the binding only when every view exists. A missing
 * view stops binding with a NullPointerException naming its resource id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityCameraxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a Button, while the reject and shutter controls are ImageViews, so click handling is
   * set up on views of different types.
   */
  @NonNull
  public final Button acceptImageButton;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView rejectImageButton;

  @NonNull
  public final ImageView shutterButton;

  /**
   * CameraX PreviewView; the view with id viewFinder must be of this class for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so only bind creates instances, after confirming all five views exist.
   */
  private ActivityCameraxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptImageButton, @NonNull ImageView imagePreview,
      @NonNull ImageView rejectImageButton, @NonNull ImageView shutterButton,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.acceptImageButton = acceptImageButton;
    this.imagePreview = imagePreview;
    this.rejectImageButton = rejectImageButton;
    this.shutterButton = shutterButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters for the report. Example: if shutter_button is absent, the first three lookups
    // pass, id holds R.id.shutter_button at the break, and viewFinder is never looked up.
    missingId: {
      id = R.id.accept_image_button;
      Button acceptImageButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptImageButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.reject_image_button;
      ImageView rejectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectImageButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root view to be a ConstraintLayout.
      return new ActivityCameraxBinding((ConstraintLayout) rootView, acceptImageButton,
          imagePreview, rejectImageButton, shutterButton, viewFinder);
    }
    // Builds the message from the full resource name, in the form package:id/entry, of the first
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
