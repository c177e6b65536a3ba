// Stand-in for the Firebase RemoteMessage and its notification part, which is null for a data-only message (no
// title and no body).
package com.google.firebase.messaging;

public class RemoteMessage {
    public final Notification notification;

    public RemoteMessage(String title, String body) {
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
