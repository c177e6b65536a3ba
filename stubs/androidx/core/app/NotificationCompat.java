// Stand-in for AndroidX NotificationCompat.Builder: builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        public final Context context;
        public final String channelId;
        public CharSequence title;
        public CharSequence text;
        public boolean autoCancel;
        public Uri sound;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /**
         * The setters here return nothing, so calls cannot be chained; the AndroidX setters return
         * the Builder.
         */
        public void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public void setContentText(CharSequence text) {
            this.text = text;
        }

        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }

        public Notification build() {
            return new Notification.Builder(context, channelId).setSmallIcon(mNotification.icon).setContentTitle(title)
                    .setContentText(text).setAutoCancel(autoCancel).setSound(sound).setContentIntent(mContentIntent).build();
        }
    }
}
