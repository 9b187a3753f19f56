/*
 * Gives typed access to the adaptor_country layout: inflate builds it and bind resolves the
 * country_textView child by id. countryContainer is the root ConstraintLayout itself, the same
 * view getRoot returns, so only the TextView can be missing; in that case bind throws rather than
 * return a holder with a null field.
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

public final class AdaptorCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final TextView countryTextView;

  private AdaptorCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryContainer, @NonNull TextView countryTextView) {
    this.rootView = rootView;
    this.countryContainer = countryContainer;
    this.countryTextView = countryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are dropped and the caller must give
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaptor_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorCountryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before the
      // TextView is searched for.
      ConstraintLayout countryContainer = (ConstraintLayout) rootView;

      id = R.id.country_textView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      return new AdaptorCountryBinding((ConstraintLayout) rootView, countryContainer,
          countryTextView);
    }
    // getResourceName gives the full package:id/name text of country_textView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
