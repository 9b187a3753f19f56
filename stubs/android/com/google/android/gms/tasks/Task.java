// Stand-in for com.google.android.gms:play-services-tasks (not served here with Firebase Cloud
// Messaging): the Task that FirebaseMessaging.getToken() returns. Tasks made here are already
// complete, so a listener added to one is called at once.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<TResult> {
  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract TResult getResult();

  @Nullable
  public abstract Exception getException();

  @NonNull
  public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);
}
