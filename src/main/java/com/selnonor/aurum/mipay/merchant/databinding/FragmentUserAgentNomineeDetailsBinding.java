/*
 * Gives a screen typed, non-null references to the eleven views of the
 * fragment_user_agent_nominee_details layout. The inflate methods build the tree from that layout
 * and hand its root to bind. bind finds each child by id and returns a binding holding them all,
 * or throws an exception naming the first id it could not find.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * Built only through bind, because the constructor is private; all fields are final and never
 * change after construction.
 */
public final class FragmentUserAgentNomineeDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed NestedScrollView because bind casts the root to that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields follow ASCII order of their names, so FatherLayout comes before Fathername while Name
   * comes before NameLayout; bind checks the views in this same order.
   */
  @NonNull
  public final AppBarLayout useragentNomineeAppbar;

  /**
   * Text entries come as pairs of a TextInputLayout and a TextInputEditText, each with its own id,
   * and bind requires both.
   */
  @NonNull
  public final TextInputLayout useragentNomineeFatherLayout;

  @NonNull
  public final TextInputEditText useragentNomineeFathername;

  @NonNull
  public final TextInputEditText useragentNomineeName;

  @NonNull
  public final TextInputLayout useragentNomineeNameLayout;

  @NonNull
  public final MaterialButton useragentNomineeNextBtn;

  @NonNull
  public final TextInputEditText useragentNomineePhone;

  @NonNull
  public final TextInputLayout useragentNomineePhoneLayout;

  @NonNull
  public final TextInputEditText useragentNomineeRelation;

  @NonNull
  public final TextInputLayout useragentNomineeRelationLayout;

  @NonNull
  public final Toolbar useragentNomineeToolbar;

  /**
   * Only stores the arguments; non-null values are guaranteed because bind calls this after all
   * eleven lookups passed, and the arguments are matched by position.
   */
  private FragmentUserAgentNomineeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout useragentNomineeAppbar,
      @NonNull TextInputLayout useragentNomineeFatherLayout,
      @NonNull TextInputEditText useragentNomineeFathername,
      @NonNull TextInputEditText useragentNomineeName,
      @NonNull TextInputLayout useragentNomineeNameLayout,
      @NonNull MaterialButton useragentNomineeNextBtn,
      @NonNull TextInputEditText useragentNomineePhone,
      @NonNull TextInputLayout useragentNomineePhoneLayout,
      @NonNull TextInputEditText useragentNomineeRelation,
      @NonNull TextInputLayout useragentNomineeRelationLayout,
      @NonNull Toolbar useragentNomineeToolbar) {
    this.rootView = rootView;
    this.useragentNomineeAppbar = useragentNomineeAppbar;
    this.useragentNomineeFatherLayout = useragentNomineeFatherLayout;
    this.useragentNomineeFathername = useragentNomineeFathername;
    this.useragentNomineeName = useragentNomineeName;
    this.useragentNomineeNameLayout = useragentNomineeNameLayout;
    this.useragentNomineeNextBtn = useragentNomineeNextBtn;
    this.useragentNomineePhone = useragentNomineePhone;
    this.useragentNomineePhoneLayout = useragentNomineePhoneLayout;
    this.useragentNomineeRelation = useragentNomineeRelation;
    this.useragentNomineeRelationLayout = useragentNomineeRelationLayout;
    this.useragentNomineeToolbar = useragentNomineeToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and the caller must place it.
   */
  @NonNull
  public static FragmentUserAgentNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgentNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_agent_nominee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All children are looked up before the root is cast, so a missing view is reported ahead of a
   * wrong root type.
   */
  @NonNull
  public static FragmentUserAgentNomineeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // Any failed lookup breaks to the error code after this block; the return inside runs only
    // when every view was found.
    missingId: {
      id = R.id.useragent_nominee_appbar;
      AppBarLayout useragentNomineeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeAppbar == null) {
        break missingId;
      }

      // Worked case: if both father views are absent, only the app bar has been checked so far, id
      // holds useragent_nominee_father_layout, and the exception names that id; the fathername
      // lookup never runs.
      id = R.id.useragent_nominee_father_layout;
      TextInputLayout useragentNomineeFatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeFatherLayout == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_fathername;
      TextInputEditText useragentNomineeFathername = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeFathername == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_name;
      TextInputEditText useragentNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeName == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_name_layout;
      TextInputLayout useragentNomineeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeNameLayout == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_next_btn;
      MaterialButton useragentNomineeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeNextBtn == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_phone;
      TextInputEditText useragentNomineePhone = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineePhone == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_phone_layout;
      TextInputLayout useragentNomineePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineePhoneLayout == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_relation;
      TextInputEditText useragentNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeRelation == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_relation_layout;
      TextInputLayout useragentNomineeRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeRelationLayout == null) {
        break missingId;
      }

      id = R.id.useragent_nominee_toolbar;
      Toolbar useragentNomineeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentNomineeToolbar == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new FragmentUserAgentNomineeDetailsBinding((NestedScrollView) rootView,
          useragentNomineeAppbar, useragentNomineeFatherLayout, useragentNomineeFathername,
          useragentNomineeName, useragentNomineeNameLayout, useragentNomineeNextBtn,
          useragentNomineePhone, useragentNomineePhoneLayout, useragentNomineeRelation,
          useragentNomineeRelationLayout, useragentNomineeToolbar);
    }
    // Converts the integer id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
