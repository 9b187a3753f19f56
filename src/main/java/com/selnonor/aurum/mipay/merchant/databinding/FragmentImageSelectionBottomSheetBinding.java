/*
 * Gives typed access to the two labels and two images of the fragment_image_selection_bottom_sheet
 * layout. inflate builds the layout and passes its root to bind, which looks up all four views by
 * id in order and only then builds the binding. The first absent id ends the lookups with a
 * NullPointerException naming it, and getRoot returns the ConstraintLayout root.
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

public final class FragmentImageSelectionBottomSheetBinding implements ViewBinding {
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

  private FragmentImageSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentImageSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutParams come from parent while attaching is done
    // explicitly. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the message: if both bottomsheet_tvgallery and bottomsheetgallery are
    // absent, the error names bottomsheet_tvgallery.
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

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even though all four views were found.
      return new FragmentImageSelectionBottomSheetBinding((ConstraintLayout) rootView,
          bottomsheetTvcamera, bottomsheetTvgallery, bottomsheetcamera, bottomsheetgallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
