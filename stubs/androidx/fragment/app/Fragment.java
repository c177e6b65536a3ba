// Stand-in for AndroidX Fragment (shrunk names): a piece of a screen that b.l.a.j attaches to an activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle g;
    public View H;
    public Activity host;

    public void b(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void D() {
    }

    public void e(boolean isVisibleToUser) {
    }

    public Context k() {
        return host;
    }

    public Activity g() {
        return host;
    }

    public boolean v() {
        return host != null;
    }

    public boolean w() {
        return false;
    }

    public void a(Intent intent) {
        host.startActivity(intent);
    }
}
