/*
 * Binds one contact row: a LinearLayout root holding two text views. bind casts the root to serve
 * as contactContainer, then finds name and number by id; if either is absent, it throws with the
 * resource name of the first one missing. inflate either returns a detached row or adds it to the
 * given parent before binding.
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

/**
 * Binding for R.layout.contact_item, a phone contact row. The root LinearLayout is also the
 * clickable contactContainer.
 */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    // Same object as rootView, so a click listener on it covers the whole row.
    this.contactContainer = contactContainer;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row, with no parent and no layout parameters resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching; attachment happens on the next lines
    // instead, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root of another type fails with ClassCastException
    // before name or number are checked.
    LinearLayout contactContainer = (LinearLayout) rootView;

    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // name is checked before number, so if both are absent the message names id/name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ContactItemBinding((LinearLayout) rootView, contactContainer, name, number);
    }
    // getResourceName turns the int id into text such as package:id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
