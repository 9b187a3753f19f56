/*
 * Holds typed references to the two views of the dynamic URL sheet layout, a TextView and an
 * EditText, under a LinearLayout root. inflate produces the view tree and hands it to bind, which
 * looks up both children in order and returns a binding only when both exist. The first absent one
 * ends the lookup with a NullPointerException naming its id, so a layout lacking both views
 * reports only dynamic_url_change.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentDynamicUrlSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicUrlChange;

  @NonNull
  public final EditText dynamicUrlEt;

  private FragmentDynamicUrlSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicUrlChange, @NonNull EditText dynamicUrlEt) {
    this.rootView = rootView;
    this.dynamicUrlChange = dynamicUrlChange;
    this.dynamicUrlEt = dynamicUrlEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicUrlSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the layout file; use the
    // three-argument form when the sheet goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicUrlSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_url_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicUrlSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.dynamic_url_change;
      TextView dynamicUrlChange = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUrlChange == null) {
        break missingId;
      }

      id = R.id.dynamic_url_et;
      EditText dynamicUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUrlEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or a ClassCastException is
      // thrown instead of a binding.
      return new FragmentDynamicUrlSheetBinding((LinearLayout) rootView, dynamicUrlChange,
          dynamicUrlEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
