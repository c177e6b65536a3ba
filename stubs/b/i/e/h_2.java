// Stand-in for AndroidX NotificationCompat.Builder (shrunk name b.i.e.h): builds a framework Notification.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class h_2 {
    public final Notification O = new Notification();
    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence text;
    public boolean autoCancel;
    public Uri sound;
    public PendingIntent f;

    public h_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void b(CharSequence title) {
        this.title = title;
    }

    public void a(CharSequence text) {
        this.text = text;
    }

    public void a(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void a(Uri sound) {
        this.sound = sound;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId).setSmallIcon(O.icon).setContentTitle(title)
                .setContentText(text).setAutoCancel(autoCancel).setSound(sound).setContentIntent(f).build();
    }
}
