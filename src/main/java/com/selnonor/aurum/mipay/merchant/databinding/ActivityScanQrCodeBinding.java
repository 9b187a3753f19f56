/*
 * Binds the activity_scan_qr_code layout, a ConstraintLayout root with one required
 * FragmentContainerView, to typed fields. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then defer to bind. bind either returns a complete
 * binding or throws a NullPointerException that names the absent ID.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView airtimeNavHost;

  /**
   * Reachable only from bind, after the container lookup has succeeded, so neither field can be
   * null.
   */
  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView airtimeNavHost) {
    this.rootView = rootView;
    this.airtimeNavHost = airtimeNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand afterwards,
    // which requires a non-null parent. This keeps the argument to bind equal to the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to R.id.airtime_navHost, which the code
    // after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.airtime_navHost;
      FragmentContainerView airtimeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (airtimeNavHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a layout with another root type would
      // throw ClassCastException here.
      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, airtimeNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
