/*
 * Binds the QR scanning layout, R.layout.fragment_scan_qr_code, whose only required child is a
 * progress bar under a ConstraintLayout root. inflate passes the root to bind, which either
 * returns the binding or throws a NullPointerException naming qrcode_progressbar when that view is
 * absent.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar qrcodeProgressbar;

  private FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar qrcodeProgressbar) {
    this.rootView = rootView;
    this.qrcodeProgressbar = qrcodeProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, which needs a non-null parent,
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qrcode_progressbar;
      ProgressBar qrcodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeProgressbar == null) {
        break missingId;
      }

      // With a single lookup, this is the only success path; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, qrcodeProgressbar);
    }
    // id can only be R.id.qrcode_progressbar at this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
