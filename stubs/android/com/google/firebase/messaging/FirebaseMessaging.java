// Stand-in for com.google.firebase:firebase-messaging (Firebase Cloud Messaging is a cloud
// service, not served here): the token call. The token is made locally, a random UUID made once
// per app process; no cloud is contacted.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private static final String TOKEN = UUID.randomUUID().toString();

  private FirebaseMessaging() {}

  @NonNull
  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  @NonNull
  public Task<String> getToken() {
    return Tasks.forResult(TOKEN);
  }
}
