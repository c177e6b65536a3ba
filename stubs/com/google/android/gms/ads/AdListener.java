// Stand-in for the Play Services AdListener: onAdClosed() is called when the ad closes.
package com.google.android.gms.ads;

/**
 * An interface here; Play Services makes AdListener an abstract class.
 */
public interface AdListener {
    void onAdClosed();
}
