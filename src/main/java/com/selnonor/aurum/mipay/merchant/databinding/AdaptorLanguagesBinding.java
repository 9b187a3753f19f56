/*
 * Turns the adaptor_languages layout into typed references: inflate creates the tree and bind
 * finds language_textView by id. The root ConstraintLayout is exposed twice, as getRoot and as
 * languageContainer, both the same object. bind returns a holder only when the TextView exists;
 * otherwise it throws a NullPointerException carrying the id's resource name.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class AdaptorLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final TextView languageTextView;

  private AdaptorLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageContainer, @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes go unused, so the caller must set layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaptor_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorLanguagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another type fails with ClassCastException
      // before any child check.
      ConstraintLayout languageContainer = (ConstraintLayout) rootView;

      id = R.id.language_textView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new AdaptorLanguagesBinding((ConstraintLayout) rootView, languageContainer,
          languageTextView);
    }
    // Reached only when language_textView was not found among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
