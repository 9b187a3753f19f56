/*
 * Binds the failure bottom sheet layout, exposing its message TextView and its root LinearLayout.
 * bind looks up only failure_msg and throws a NullPointerException naming that id if it is absent.
 * inflate always ends in bind the same way.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentFailureBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failureMsg;

  /**
   * Refers to the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout recentCashInSheetContainer;

  private FragmentFailureBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failureMsg, @NonNull LinearLayout recentCashInSheetContainer) {
    this.rootView = rootView;
    this.failureMsg = failureMsg;
    this.recentCashInSheetContainer = recentCashInSheetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_failure_bottom_sheet, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailureBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.failure_msg;
      TextView failureMsg = ViewBindings.findChildViewById(rootView, id);
      if (failureMsg == null) {
        break missingId;
      }

      // The container is the root itself, and the child search used above skips the view it starts
      // from, so the root is cast and reused here instead of being looked up.
      LinearLayout recentCashInSheetContainer = (LinearLayout) rootView;

      return new FragmentFailureBottomSheetBinding((LinearLayout) rootView, failureMsg,
          recentCashInSheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
