// Stand-in for the Google Mobile Ads SDK (not served here): the ad server, which can't be reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class UnreachableAdServer {
    /** Network error, the one outcome of a load here. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdListener adListener;

    /** The load fails on the main thread, after the caller returns, to the listener set by then. */
    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
