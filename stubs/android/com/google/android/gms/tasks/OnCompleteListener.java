// Stand-in for com.google.android.gms:play-services-tasks (not served here with Firebase Cloud
// Messaging): the listener Task.addOnCompleteListener takes.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
  void onComplete(@NonNull Task<TResult> task);
}
