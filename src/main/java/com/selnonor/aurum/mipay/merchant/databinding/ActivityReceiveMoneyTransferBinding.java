/*
 * Wraps the activity_receive_money_transfer layout, whose ConstraintLayout root must contain one
 * FragmentContainerView, in a binding that exposes that container. The inflate methods inflate the
 * layout and pass the root to bind, which checks that the container exists before building the
 * instance.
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

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityReceiveMoneyTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the container found under the root. No fragment is placed in it here.
   */
  @NonNull
  public final FragmentContainerView sendMoneyTransferNavHost;

  private ActivityReceiveMoneyTransferBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReceiveMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; addView below attaches the root only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_money_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs a single lookup, so any failure can only name send_moneyTransfer_navHost.
   */
  @NonNull
  public static ActivityReceiveMoneyTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.send_moneyTransfer_navHost;
      FragmentContainerView sendMoneyTransferNavHost = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyTransferNavHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // container was found.
      return new ActivityReceiveMoneyTransferBinding((ConstraintLayout) rootView,
          sendMoneyTransferNavHost);
    }
    // This line is reached only when the container lookup returned null, and getResourceName gives
    // the full name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
