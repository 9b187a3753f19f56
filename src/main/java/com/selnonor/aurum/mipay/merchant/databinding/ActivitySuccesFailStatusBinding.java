/*
 * Binds the status layout, which holds three animation views, two buttons, two texts, a progress
 * bar and a LinearLayout. inflate creates the tree and passes the root to bind. bind finds the
 * nine required children one by one in a fixed order. The first absent child ends the search with
 * a NullPointerException naming it. When all nine are found, the private constructor stores them,
 * and the binding keeps those references without searching again.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * All nine child fields are final and set once by the constructor, so they point at the views
 * found during bind for the life of the binding.
 */
public final class ActivitySuccesFailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView failLtAnimation;

  @NonNull
  public final LottieAnimationView inprogressLtAnimation;

  @NonNull
  public final LinearLayout rawlayout;

  @NonNull
  public final Button receiptBtn;

  @NonNull
  public final Button succesFailBtn;

  @NonNull
  public final TextView succesFailMessage;

  @NonNull
  public final TextView succesFailMessageExplanation;

  @NonNull
  public final ProgressBar succesFailProgress;

  @NonNull
  public final LottieAnimationView succesLtAnimation;

  /**
   * Private, so every instance has passed bind's checks. Several parameters share a type (three
   * LottieAnimationView, two Button, two TextView).
   */
  private ActivitySuccesFailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView failLtAnimation,
      @NonNull LottieAnimationView inprogressLtAnimation, @NonNull LinearLayout rawlayout,
      @NonNull Button receiptBtn, @NonNull Button succesFailBtn,
      @NonNull TextView succesFailMessage, @NonNull TextView succesFailMessageExplanation,
      @NonNull ProgressBar succesFailProgress, @NonNull LottieAnimationView succesLtAnimation) {
    this.rootView = rootView;
    this.failLtAnimation = failLtAnimation;
    this.inprogressLtAnimation = inprogressLtAnimation;
    this.rawlayout = rawlayout;
    this.receiptBtn = receiptBtn;
    this.succesFailBtn = succesFailBtn;
    this.succesFailMessage = succesFailMessage;
    this.succesFailMessageExplanation = succesFailMessageExplanation;
    this.succesFailProgress = succesFailProgress;
    this.succesLtAnimation = succesLtAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccesFailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccesFailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens once, below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_succes_fail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. If both receipt_btn and succes_ltAnimation are absent, id stops at
   * receipt_btn, so only that one is reported.
   */
  @NonNull
  public static ActivitySuccesFailStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fail_ltAnimation;
      // The three animation lookups differ only by id. Swapping two ids would bind the wrong
      // animation to a field with no error, since the types still match.
      LottieAnimationView failLtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (failLtAnimation == null) {
        break missingId;
      }

      id = R.id.inprogress_ltAnimation;
      LottieAnimationView inprogressLtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (inprogressLtAnimation == null) {
        break missingId;
      }

      id = R.id.rawlayout;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a LinearLayout throws ClassCastException here instead of taking the missing-view
      // path.
      LinearLayout rawlayout = ViewBindings.findChildViewById(rootView, id);
      if (rawlayout == null) {
        break missingId;
      }

      id = R.id.receipt_btn;
      Button receiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptBtn == null) {
        break missingId;
      }

      id = R.id.succes_fail_btn;
      Button succesFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (succesFailBtn == null) {
        break missingId;
      }

      id = R.id.succes_fail_message;
      // As with the two buttons, both text views share a type, so only the id tells the message
      // view apart from the explanation view.
      TextView succesFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (succesFailMessage == null) {
        break missingId;
      }

      id = R.id.succes_fail_message_explanation;
      TextView succesFailMessageExplanation = ViewBindings.findChildViewById(rootView, id);
      if (succesFailMessageExplanation == null) {
        break missingId;
      }

      id = R.id.succes_fail_progress;
      ProgressBar succesFailProgress = ViewBindings.findChildViewById(rootView, id);
      if (succesFailProgress == null) {
        break missingId;
      }

      id = R.id.succes_ltAnimation;
      LottieAnimationView succesLtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (succesLtAnimation == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Because of the shared types, a misordered
      // pair would still compile but bind the wrong views.
      return new ActivitySuccesFailStatusBinding((ConstraintLayout) rootView, failLtAnimation,
          inprogressLtAnimation, rawlayout, receiptBtn, succesFailBtn, succesFailMessage,
          succesFailMessageExplanation, succesFailProgress, succesLtAnimation);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
