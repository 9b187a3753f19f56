/*
 * Binds R.layout.adapter_dropdown_text, a ConstraintLayout root holding one TextView, to a typed
 * object. inflate creates the views and passes them to bind, which throws if that child cannot be
 * found.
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

public final class AdapterDropdownTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerItemTxt;

  private AdapterDropdownTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerItemTxt) {
    this.rootView = rootView;
    this.spinnerItemTxt = spinnerItemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so the returned view is the layout's own
    // root and not parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDropdownTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // With only one lookup, the error can only name spinner_item_txt.
    missingId: {
      id = R.id.spinner_item_txt;
      TextView spinnerItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AdapterDropdownTextBinding((ConstraintLayout) rootView, spinnerItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
