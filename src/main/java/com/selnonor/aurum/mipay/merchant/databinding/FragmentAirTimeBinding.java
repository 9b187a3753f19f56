/*
 * Binds the air-time layout: a ConstraintLayout root holding one required RecyclerView, which bind
 * looks up after inflate builds the tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * Binding for R.layout.fragment_air_time: a ConstraintLayout root with one required RecyclerView.
 */
public final class FragmentAirTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once construction succeeds, so callers can use it without a null check.
   */
  @NonNull
  public final RecyclerView airtimefragmentRecyclerview;

  private FragmentAirTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airtimefragmentRecyclerview) {
    this.rootView = rootView;
    this.airtimefragmentRecyclerview = airtimefragmentRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; attaching to
    // parent, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_air_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.airtimefragment_recyclerview;
      RecyclerView airtimefragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (airtimefragmentRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAirTimeBinding((ConstraintLayout) rootView, airtimefragmentRecyclerview);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
