/*
 * Typed binding for the activity_send_money_transfer layout: a ConstraintLayout root that must
 * contain one FragmentContainerView. The inflate overloads create the root without attaching it,
 * add it to the parent only when asked, and pass it to bind. bind returns a binding holding both
 * views, or it throws a NullPointerException carrying the resource name of the missing container
 * ID.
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

public final class ActivitySendMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView sendMoneyTransferNavHost;

  /**
   * Only bind calls this, after the container lookup has returned a view, so both fields are
   * non-null for the whole life of the binding.
   */
  private ActivitySendMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView sendMoneyTransferNavHost) {
    this.rootView = rootView;
    this.sendMoneyTransferNavHost = sendMoneyTransferNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives this layout's root. The optional
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only required lookup; a null result breaks to the throw with id left at
      // send_moneyTransfer_navHost.
      id = R.id.send_moneyTransfer_navHost;
      FragmentContainerView sendMoneyTransferNavHost = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyTransferNavHost == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySendMoneyTransferBinding((ConstraintLayout) rootView,
          sendMoneyTransferNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
