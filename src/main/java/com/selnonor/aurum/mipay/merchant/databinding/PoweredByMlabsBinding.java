/*
 * Gives typed access to a small layout holding a logo image and a text view under a
 * ConstraintLayout root. The inflate overloads build it from R.layout.powered_by_mlabs and pass it
 * to bind. bind looks up both children by ID before calling the private constructor, and a missing
 * child ends in an exception that names it.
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

public final class PoweredByMlabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView powerLogo;

  @NonNull
  public final TextView poweredByTextView;

  private PoweredByMlabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView powerLogo,
      @NonNull TextView poweredByTextView) {
    this.rootView = rootView;
    this.powerLogo = powerLogo;
    this.poweredByTextView = poweredByTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByMlabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByMlabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new root, not the parent, is returned for bind; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.powered_by_mlabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByMlabsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // id is assigned before each search and the logo is looked up first, so if both views are
    // absent the error names power_logo.
    missingId: {
      id = R.id.power_logo;
      ImageView powerLogo = ViewBindings.findChildViewById(rootView, id);
      if (powerLogo == null) {
        break missingId;
      }

      id = R.id.powered_by_textView;
      TextView poweredByTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTextView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new PoweredByMlabsBinding((ConstraintLayout) rootView, powerLogo, poweredByTextView);
    }
    // Turns the saved id into its resource name for the message, for example one ending in
    // id/powered_by_textView when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
