/*
 * Wraps the "oops" placeholder layout and exposes only its root LinearLayout. The inflate
 * overloads build it from R.layout.placeholder_oops, and bind wraps the root directly, since no
 * child views are looked up.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnonor.aurum.mipay.merchant.R;

public final class PlaceholderOopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderOopsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the new root rather than the parent; addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_oops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOopsBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here; a root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderOopsBinding((LinearLayout) rootView);
  }
}
