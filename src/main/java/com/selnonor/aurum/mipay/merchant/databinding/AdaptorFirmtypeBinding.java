/*
 * Holds the single TextView of the adaptor_firmtype layout along with its root ConstraintLayout,
 * which has no public field of its own and is reached only through getRoot. inflate builds the
 * layout and calls bind, which finds firmtype_textView by id or throws naming it.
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

public final class AdaptorFirmtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firmtypeTextView;

  private AdaptorFirmtypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firmtypeTextView) {
    this.rootView = rootView;
    this.firmtypeTextView = firmtypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorFirmtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorFirmtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root joins parent only via addView below, which needs parent
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adaptor_firmtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorFirmtypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.firmtype_textView;
      TextView firmtypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (firmtypeTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type shows as
      // ClassCastException here.
      return new AdaptorFirmtypeBinding((ConstraintLayout) rootView, firmtypeTextView);
    }
    // Only firmtype_textView can be missing, as it is the only id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
