/*
 * Tests the message service by sending it a messaging-event intent with title and body extras,
 * then reading what the notification manager holds. A posted message becomes an auto-cancelling
 * notification on a named default channel, with the default notification sound and a tap action
 * that opens MainActivity with CLEAR_TOP. A second message replaces the first rather than adding
 * to it. A message carrying only other keys posts nothing. deliver() requires exactly one
 * notification, so the replacement test passes only if the count stays at one.
 */
package com.jaltaria.singh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationmsgTest {
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    private Notification deliver(String title, String body) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title).putExtra("body", body);
        // The service is created and then given the intent through startCommand, which is how a
        // message reaches it here.
        Robolectric.buildService(Notificationmsg.class, message).create().startCommand(0, 1);
        // Exactly one notification must be present; after a second delivery this still holds only
        // if the first was replaced.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void postsAMessageAsANotificationThatOpensMainActivity() {
        Notification notification = deliver("Hello", "New statuses");
        assertEquals("Hello", shadowOf(notification).getContentTitle());
        assertEquals("New statuses", shadowOf(notification).getContentText());
        assertEquals("default_notification_channel_id", notification.getChannelId());
        assertEquals("Cloud Messaging Service", manager.getNotificationChannel(notification.getChannelId()).getName());
        // The auto-cancel flag bit is set, so the notification goes away when tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        // The saved intent behind the tap action is read back to check its target and flags.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shadowOf(notification.contentIntent).isActivity());
    }

    @Test
    public void aNewMessageReplacesTheLastNotification() {
        deliver("First", "one");
        assertEquals("Second", shadowOf(deliver("Second", "two")).getContentTitle());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // Without title and body extras, the service posts no notification.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("key", "value");
        Robolectric.buildService(Notificationmsg.class, message).create().startCommand(0, 1);
        assertEquals(0, shadowOf(manager).size());
    }
}
