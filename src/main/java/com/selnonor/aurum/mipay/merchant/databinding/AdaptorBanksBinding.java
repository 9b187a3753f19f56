/*
 * Binds the adaptor_banks layout: inflate builds the ConstraintLayout tree and bind finds the
 * bankname_textView child, then reuses the root as cityContainer so that field and getRoot share
 * one object. A missing TextView stops bind with a NullPointerException that names the id.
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

public final class AdaptorBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banknameTextView;

  @NonNull
  public final ConstraintLayout cityContainer;

  private AdaptorBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banknameTextView, @NonNull ConstraintLayout cityContainer) {
    this.rootView = rootView;
    this.banknameTextView = banknameTextView;
    this.cityContainer = cityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; the later
    // addView requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adaptor_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorBanksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bankname_textView;
      TextView banknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (banknameTextView == null) {
        break missingId;
      }

      // Cast after the lookup: a missing TextView is reported first, and only then would a
      // non-ConstraintLayout root fail with ClassCastException.
      ConstraintLayout cityContainer = (ConstraintLayout) rootView;

      return new AdaptorBanksBinding((ConstraintLayout) rootView, banknameTextView, cityContainer);
    }
    // Only bankname_textView can be missing here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
