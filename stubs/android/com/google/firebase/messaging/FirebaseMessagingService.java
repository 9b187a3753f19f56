// Stand-in for com.google.firebase:firebase-messaging (Firebase Cloud Messaging is a cloud
// service, not served here): the service MyFirebaseMessagingService extends. Nothing calls it from
// the cloud; a test delivers a token or a message by calling onNewToken / onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {
  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(@NonNull String token) {}

  public void onMessageReceived(@NonNull RemoteMessage message) {}
}
