// Stand-in for AndroidX Fragment: a piece of a screen that FragmentManager attaches to an activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    public View mView;
    public Activity host;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public Context getContext() {
        return host;
    }

    public Activity getActivity() {
        return host;
    }

    public boolean isAdded() {
        return host != null;
    }

    /**
     * Always false here; in AndroidX it becomes true once a transaction hides the fragment.
     */
    public boolean isHidden() {
        return false;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
