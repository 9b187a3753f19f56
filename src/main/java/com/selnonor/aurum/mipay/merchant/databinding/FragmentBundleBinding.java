/*
 * Inflates or wraps the bundle layout and exposes its single RecyclerView. Both inflate overloads
 * end in bind(), which either finds that view or throws with its resource name.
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
 * Binding for R.layout.fragment_bundle: a ConstraintLayout root with one required RecyclerView.
 */
public final class FragmentBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundlefragmentRecyclerview;

  private FragmentBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundlefragmentRecyclerview) {
    this.rootView = rootView;
    this.bundlefragmentRecyclerview = bundlefragmentRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bundlefragment_recyclerview;
      // Only descendants of rootView are searched, so the RecyclerView cannot be the root itself.
      RecyclerView bundlefragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bundlefragmentRecyclerview == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new FragmentBundleBinding((ConstraintLayout) rootView, bundlefragmentRecyclerview);
    }
    // With a single lookup, the message can only name package:id/bundlefragment_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
