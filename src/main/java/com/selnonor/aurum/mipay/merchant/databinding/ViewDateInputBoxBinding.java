/*
 * Binds a date input box whose layout is inflated straight into a parent the caller supplies, and
 * that parent then becomes the binding's root. There is no parent-free inflate and no attach flag.
 * The only entries are inflate with a parent, or bind on a view that already holds the three
 * date_box children.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout file R.layout.view_date_input_box Use the static functions
 * to create a new instance.
 */
@SuppressWarnings("unused")
public final class ViewDateInputBoxBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was given, so bind needs no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateBoxError;

  @NonNull
  public final TextView dateBoxTextView;

  @NonNull
  public final TextView dateBoxTitle;

  private ViewDateInputBoxBinding(@NonNull View rootView, @NonNull TextView dateBoxError,
      @NonNull TextView dateBoxTextView, @NonNull TextView dateBoxTitle) {
    this.rootView = rootView;
    this.dateBoxError = dateBoxError;
    this.dateBoxTextView = dateBoxTextView;
    this.dateBoxTitle = dateBoxTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The guard runs before inflating, so a null parent fails with a message naming the argument
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches all of
    // parent, not only the views just added.
    inflater.inflate(R.layout.view_date_input_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateInputBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_box_error;
      TextView dateBoxError = ViewBindings.findChildViewById(rootView, R.id.date_box_error);
      if (dateBoxError == null) {
        break missingId;
      }

      id = R.id.date_box_textView;
      TextView dateBoxTextView = ViewBindings.findChildViewById(rootView, R.id.date_box_textView);
      if (dateBoxTextView == null) {
        break missingId;
      }

      id = R.id.date_box_title;
      TextView dateBoxTitle = ViewBindings.findChildViewById(rootView, R.id.date_box_title);
      if (dateBoxTitle == null) {
        break missingId;
      }

      return new ViewDateInputBoxBinding(rootView, dateBoxError, dateBoxTextView, dateBoxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
