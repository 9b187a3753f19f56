/*
 * Binds R.layout.adapter_home_frequent_contact, a LinearLayout root holding a ShapeableImageView
 * and a TextView, to typed fields. inflate creates the views and hands them to bind. bind reuses
 * the root as the container instead of looking it up, then finds the two children, and it throws
 * if either one is missing. rootView and homeFreqContactContainer therefore point at the same
 * LinearLayout object.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnonor.aurum.mipay.merchant.R;

public final class AdapterHomeFrequentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root and not by an id lookup.
   */
  @NonNull
  public final LinearLayout homeFreqContactContainer;

  @NonNull
  public final ShapeableImageView homeFreqContactDp;

  @NonNull
  public final TextView homeFreqContactName;

  private AdapterHomeFrequentContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeFreqContactContainer,
      @NonNull ShapeableImageView homeFreqContactDp,
      @NonNull TextView homeFreqContactName) {
    this.rootView = rootView;
    this.homeFreqContactContainer = homeFreqContactContainer;
    this.homeFreqContactDp = homeFreqContactDp;
    this.homeFreqContactName = homeFreqContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFrequentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFrequentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView keeps the returned view as the
    // LinearLayout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_frequent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFrequentContactBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    LinearLayout homeFreqContactContainer = (LinearLayout) rootView;

    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Only the image and the name are checked. If the root is not a LinearLayout, the cast above
    // fails with ClassCastException before any lookup, not with the missing-view error.
    missingId: {
      id = R.id.home_freq_contact_dp;
      ShapeableImageView homeFreqContactDp = ViewBindings.findChildViewById(rootView, id);
      if (homeFreqContactDp == null) {
        break missingId;
      }

      id = R.id.home_freq_contact_name;
      TextView homeFreqContactName = ViewBindings.findChildViewById(rootView, id);
      if (homeFreqContactName == null) {
        break missingId;
      }

      // Both root arguments receive the same LinearLayout, once through each cast.
      return new AdapterHomeFrequentContactBinding((LinearLayout) rootView,
          homeFreqContactContainer, homeFreqContactDp, homeFreqContactName);
    }
    // The id still holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
