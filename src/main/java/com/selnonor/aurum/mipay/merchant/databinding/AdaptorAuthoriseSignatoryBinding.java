/*
 * Provides typed access to the adaptor_authorise_signatory layout, a RelativeLayout holding a
 * signatory name TextView and a tick ImageView. inflate creates the views and calls bind, which
 * resolves the two children by id and then reuses the root as signatorycontainer, so that field
 * and getRoot refer to one view. A missing child ends bind with a NullPointerException naming it.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorAuthoriseSignatoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView signatoryName;

  @NonNull
  public final ImageView signatoryTick;

  @NonNull
  public final RelativeLayout signatorycontainer;

  private AdaptorAuthoriseSignatoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView signatoryName, @NonNull ImageView signatoryTick,
      @NonNull RelativeLayout signatorycontainer) {
    this.rootView = rootView;
    this.signatoryName = signatoryName;
    this.signatoryTick = signatoryTick;
    this.signatorycontainer = signatorycontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorAuthoriseSignatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorAuthoriseSignatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is a separate addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adaptor_authorise_signatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorAuthoriseSignatoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.signatory_name;
      TextView signatoryName = ViewBindings.findChildViewById(rootView, id);
      if (signatoryName == null) {
        break missingId;
      }

      id = R.id.signatory_tick;
      ImageView signatoryTick = ViewBindings.findChildViewById(rootView, id);
      if (signatoryTick == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      RelativeLayout signatorycontainer = (RelativeLayout) rootView;

      return new AdaptorAuthoriseSignatoryBinding((RelativeLayout) rootView, signatoryName,
          signatoryTick, signatorycontainer);
    }
    // id holds whichever of signatory_name or signatory_tick returned null, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
