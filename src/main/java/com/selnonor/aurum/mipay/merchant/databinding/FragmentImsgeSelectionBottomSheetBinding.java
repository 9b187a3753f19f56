/*
 * Looks up the same four ids as FragmentImageSelectionBottomSheetBinding, two TextViews and two
 * ImageViews, but inflates the fragment_imsge_selection_bottom_sheet layout. Creation always goes
 * through bind, which checks the ids one by one and throws a NullPointerException naming the first
 * absent one. A binding that is returned therefore holds no null view, and getRoot returns its
 * ConstraintLayout root.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentImsgeSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomsheetTvcamera;

  @NonNull
  public final TextView bottomsheetTvgallery;

  @NonNull
  public final ImageView bottomsheetcamera;

  @NonNull
  public final ImageView bottomsheetgallery;

  private FragmentImsgeSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomsheetTvcamera, @NonNull TextView bottomsheetTvgallery,
      @NonNull ImageView bottomsheetcamera, @NonNull ImageView bottomsheetgallery) {
    this.rootView = rootView;
    this.bottomsheetTvcamera = bottomsheetTvcamera;
    this.bottomsheetTvgallery = bottomsheetTvgallery;
    this.bottomsheetcamera = bottomsheetcamera;
    this.bottomsheetgallery = bottomsheetgallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImsgeSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImsgeSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching LayoutParams; attaching happens only
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_imsge_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImsgeSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first null, so if bottomsheet_tvcamera is absent the later three ids are
    // never searched and the message names bottomsheet_tvcamera.
    missingId: {
      id = R.id.bottomsheet_tvcamera;
      TextView bottomsheetTvcamera = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTvcamera == null) {
        break missingId;
      }

      id = R.id.bottomsheet_tvgallery;
      TextView bottomsheetTvgallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTvgallery == null) {
        break missingId;
      }

      id = R.id.bottomsheetcamera;
      ImageView bottomsheetcamera = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetcamera == null) {
        break missingId;
      }

      id = R.id.bottomsheetgallery;
      ImageView bottomsheetgallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetgallery == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentImsgeSelectionBottomSheetBinding((ConstraintLayout) rootView,
          bottomsheetTvcamera, bottomsheetTvgallery, bottomsheetcamera, bottomsheetgallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
