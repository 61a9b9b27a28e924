/*
 * Holds process-wide mutable state shared across activities: an ad counter, media players and mute
 * flags.
 */
package com.brivovio.game.truefalseGrind;

import android.media.MediaPlayer;

public class AppStaticFinals {
    private static final String TAG = "AppStaticFinals";
    public static int adCount = 0;
    public static MediaPlayer bgMediaPlayer, mediaPlayer, mediaPlayerForSound;
    public static boolean isMusicMute, isSoundMute;

}
