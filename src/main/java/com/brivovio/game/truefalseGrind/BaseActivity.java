/*
 * Base activity for screens that share one background music player in AppStaticFinals: each screen
 * pauses it when it leaves the foreground and restarts it when it returns, so the music follows
 * whichever screen is visible.
 */
package com.brivovio.game.truefalseGrind;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.StoredData;

public class BaseActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("value=", "" + 13 + StoredData.getUpgradeBuy(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Analytics collection is turned off every time any subclass stops.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(false);
    }

    public void nativeAdd() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppStaticFinals.bgMediaPlayer != null) {
            if (!AppStaticFinals.bgMediaPlayer.isPlaying()) {
                // Music restarts only while AppStaticFinals.isSoundMute is false; otherwise the
                // player stays paused.
                if (!AppStaticFinals.isSoundMute) {
                    AppStaticFinals.bgMediaPlayer.start();
                }
            }
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (AppStaticFinals.bgMediaPlayer != null) {
            if (AppStaticFinals.bgMediaPlayer.isPlaying()) {
                AppStaticFinals.bgMediaPlayer.pause();
            }
        }
    }
}
