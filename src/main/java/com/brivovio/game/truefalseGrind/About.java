/*
 * Shows an about screen whose icons each play a click sound from the app's assets and then either
 * close the screen or hand off to another app through an intent: a mail app for feedback, or a
 * browser or store page for the social, developer and rating links. A banner ad is requested only
 * when StoredData.getUpgradeBuy returns nonzero, and the AdView is then paused, resumed and
 * destroyed along with the activity. Each lifecycle override calls through super, so the
 * background-music pausing and resuming in BaseActivity still happens here.
 */
package com.brivovio.game.truefalseGrind;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import utils.StoredData;

public class About extends BaseActivity implements View.OnClickListener {
    ImageView ivBack, ivMoreApps, ivFeedBack, ivRate, ivFaceBook, ivTwitter, ivGPlus;

    /**
     * Click-sound player owned by this activity; playSound replaces it on each tap and onDestroy
     * releases the last one.
     */
    MediaPlayer mediaPlayer;

    SeekBar seekBar;
    /**
     * Stays null when no ad was requested, so every lifecycle method checks it before use.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if (StoredData.getUpgradeBuy(this) != 0) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load hides the banner so its space collapses; onAdLoaded makes it
                    // visible when a load succeeds.
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        ivBack = findViewById(R.id.ivBackAbout);
        ivMoreApps = findViewById(R.id.ivMoreApps);
        ivFeedBack = findViewById(R.id.ivFeedBack);
        ivRate = findViewById(R.id.ivRate);
        ivFaceBook = findViewById(R.id.ivIconFaceBook);
        ivTwitter = findViewById(R.id.ivIconTwiter);
        ivGPlus = findViewById(R.id.ivIconGPlus);
        // All seven icons share this activity as their listener, and onClick tells them apart by
        // view id.
        ivFaceBook.setOnClickListener(this);
        ivTwitter.setOnClickListener(this);
        ivGPlus.setOnClickListener(this);
        ivMoreApps.setOnClickListener(this);
        ivFeedBack.setOnClickListener(this);
        ivRate.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch plays the click sound before acting, so the sound starts while the next
        // screen or app is opening. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ivBackAbout:
                playSound("clickingsound", this);
                // Finishing returns to whatever activity opened this one.
                this.finish();
                break;
            case R.id.ivFeedBack:
                playSound("clickingsound", this);
                Uri gmailUri = Uri.parse("mailto:feedback@sampledev.example");
                // ACTION_SENDTO with a mailto URI limits the choice to mail apps, and the subject
                // is prefilled; if no app can handle this or any other intent here, startActivity
                // throws ActivityNotFoundException.
                Intent gmailIntent = new Intent(Intent.ACTION_SENDTO, gmailUri);
                gmailIntent.putExtra(Intent.EXTRA_SUBJECT, "True False Grind");
                startActivity(gmailIntent);
                break;

            case R.id.ivIconFaceBook:
                playSound("clickingsound", this);
                Uri faceBookPageUri = Uri.parse("https://www.facebook.com/sampledev/");
                Intent faceBookPageIntent = new Intent(Intent.ACTION_VIEW, faceBookPageUri);
                startActivity(faceBookPageIntent);
                break;
            case R.id.ivIconGPlus:
                playSound("clickingsound", this);
                Uri gPlusPageUri = Uri.parse("https://plus.google.com/u/0/000000000000000000000");
                Intent gPlusPageIntent = new Intent(Intent.ACTION_VIEW, gPlusPageUri);
                startActivity(gPlusPageIntent);
                break;
            case R.id.ivIconTwiter:
                playSound("clickingsound", this);
                Uri twitterPageUri = Uri.parse("https://twitter.com/sampledev");
                Intent twitterPageIntent = new Intent(Intent.ACTION_VIEW, twitterPageUri);
                startActivity(twitterPageIntent);
                break;
            case R.id.ivMoreApps:
                playSound("clickingsound", this);
                Uri brivoVioUri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                Intent brivoVioIntent = new Intent(Intent.ACTION_VIEW, brivoVioUri);
                startActivity(brivoVioIntent);
                break;
            case R.id.ivRate:
                playSound("clickingsound", this);
                // The store link is built from the running package name, so it always points at
                // the application id of the installed build.
                final Uri appUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent appRatingIntent = new Intent(Intent.ACTION_VIEW, appUri);
                startActivity(appRatingIntent);
                break;
        }
    }

    /**
     * Plays the asset named sound plus ".mp3" once at full volume. Any earlier player is stopped
     * and released first, so only one click player exists at a time. prepare is synchronous and
     * blocks the calling thread until the clip is ready. Any failure, such as a missing asset, is
     * logged and swallowed, so the tap simply makes no sound.
     */
    public void playSound(String sound, Context context) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = context.getAssets().openFd(sound + ".mp3");
            // The offset and length are needed because openFd returns a descriptor into the
            // packaged file; these bounds select just this clip.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();

            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }

        } catch (Exception e) {
            Log.i("IOException playBeep", " " + e);
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing here also covers a click sound started by the back icon just before finish.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    @Override
    protected void onPause() {
        // Pausing the ad view while the screen is hidden; super has already paused the shared
        // background music.
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onResume() {
        // Resumes the ad only if one was requested in onCreate.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
