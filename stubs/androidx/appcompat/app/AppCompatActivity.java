// Stand-in for AppCompatActivity: a fragment activity whose toolbar is its action bar.
package androidx.appcompat.app;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Default back handling: the activity finishes. */
    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            // Only finishes; the AndroidX dispatcher runs enabled callbacks first.
            finish();
        }
    }
}
