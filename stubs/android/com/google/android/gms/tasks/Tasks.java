// Stand-in for com.google.android.gms:play-services-tasks (not served here with Firebase Cloud
// Messaging): a Task completed with a result.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public final class Tasks {
  private Tasks() {}

  @NonNull
  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<TResult>() {
      @Override
      public boolean isComplete() {
        return true;
      }

      @Override
      public boolean isSuccessful() {
        return true;
      }

      @Override
      public TResult getResult() {
        return result;
      }

      @Override
      public Exception getException() {
        return null;
      }

      @Override
      public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs the listener inline on the caller's thread; Play services instead schedules it on
        // the main thread, even for a task that has already finished.
        listener.onComplete(this);
        return this;
      }
    };
  }
}
