// Stand-in for com.google.firebase:firebase-messaging (Firebase Cloud Messaging is a cloud
// service, not served here): an incoming message, made by the test that delivers it: its data map
// and its notification's title and body (either may be absent).
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {
  private final Map<String, String> data;
  @Nullable private final Notification notification;

  /**
   * Firebase has no such constructor; it takes a Bundle or RemoteMessage.Builder.
   */
  public RemoteMessage(@Nullable Map<String, String> data, @Nullable Notification notification) {
    this.data = data == null ? Collections.emptyMap() : data;
    this.notification = notification;
  }

  @NonNull
  public Map<String, String> getData() {
    return data;
  }

  @Nullable
  public Notification getNotification() {
    return notification;
  }

  public static final class Notification {
    @Nullable private final String title;
    @Nullable private final String body;

    public Notification(@Nullable String title, @Nullable String body) {
      this.title = title;
      this.body = body;
    }

    @Nullable
    public String getTitle() {
      return title;
    }

    @Nullable
    public String getBody() {
      return body;
    }
  }
}
