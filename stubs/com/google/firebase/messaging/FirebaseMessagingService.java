// Stand-in for the Firebase push service: a delivered intent whose extras hold "title" and "body" becomes a
// c.c.d.q.b_2 message handed to a(b_2); with neither extra it is a data-only message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.c.d.q.b_2;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            a(new b_2(intent.getStringExtra("title"), intent.getStringExtra("body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void a(b_2 message) {
    }
}
