/*
 * Either inflate overload builds the adaptor_nationality view tree and hands its root to bind,
 * which finds the one required child and passes it, with the root, to the private constructor.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorNationalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final TextView nationalityTextView;

  private AdaptorNationalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityContainer, @NonNull TextView nationalityTextView) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.nationalityTextView = nationalityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent; attaching by hand
    // afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adaptor_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorNationalityBinding bind(@NonNull View rootView) {
    ConstraintLayout cityContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Set before the lookup so that, after a break, id names the view not found.
      id = R.id.nationality_textView;
      TextView nationalityTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTextView == null) {
        break missingId;
      }

      return new AdaptorNationalityBinding((ConstraintLayout) rootView, cityContainer,
          nationalityTextView);
    }
    // Reached only through break; getResourceName turns the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
