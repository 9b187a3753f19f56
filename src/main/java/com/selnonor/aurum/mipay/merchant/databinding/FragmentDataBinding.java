/*
 * Wraps the data fragment layout so that its single RecyclerView is held in a typed field. inflate
 * inflates the layout and passes the root to bind, and bind can also be called alone on a tree
 * already inflated from that layout. If the RecyclerView is not found below the root, bind throws
 * a NullPointerException naming its resource id.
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

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView datafragmentRecyclerview;

  private FragmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView datafragmentRecyclerview) {
    this.rootView = rootView;
    this.datafragmentRecyclerview = datafragmentRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off and adding afterwards keeps the parent's layout params for the
    // root while attaching in one place, and only when asked.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.datafragment_recyclerview;
      RecyclerView datafragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (datafragmentRecyclerview == null) {
        break missingId;
      }

      return new FragmentDataBinding((ConstraintLayout) rootView, datafragmentRecyclerview);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/datafragment_recyclerview, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
