/*
 * Binds the activity_forgot_password layout, exposing its ConstraintLayout root and one
 * FragmentContainerView, airtimeNavHost, found under ID airtime_navHost. inflate builds the tree,
 * attaches it if asked, and defers to bind. bind either returns a fully populated instance or
 * throws, naming the absent ID.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView airtimeNavHost;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * holds a non-null host found under the given root.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // In this labeled block a successful lookup returns from inside, and only a null lookup exits
    // to the throw below.
    missingId: {
      id = R.id.airtime_navHost;
      FragmentContainerView airtimeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (airtimeNavHost == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any other class raises ClassCastException
      // instead of the missing-view error.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, airtimeNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
