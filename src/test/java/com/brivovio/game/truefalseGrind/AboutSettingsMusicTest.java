/*
 * Checks the About screen's links, the Settings back control, and the background music player
 * shared through AppStaticFinals. AppTest's setup has cleared preferences and the shared player,
 * so the player seen here is the one Splash creates.
 */
package com.brivovio.game.truefalseGrind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

public class AboutSettingsMusicTest extends AppTest {

    @Test
    public void aboutSendsEachLinkAndHidesTheBannerWithoutAnAd() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // Running queued main-looper tasks lets the ad load's failure callback reach its listener,
        // after which About is expected to have hidden the banner.
        idle(0);
        assertEquals(View.GONE, about.findViewById(R.id.adView).getVisibility());
        // Each row holds a view id, the action its click must send and the exact data URI. Each
        // pass pops one started intent, so each click must start exactly one activity for the next
        // row to match.
        Object[][] links = {
                {R.id.ivFeedBack, Intent.ACTION_SENDTO, "mailto:feedback@sampledev.example"},
                {R.id.ivIconFaceBook, Intent.ACTION_VIEW, "https://www.facebook.com/sampledev/"},
                {R.id.ivIconGPlus, Intent.ACTION_VIEW, "https://plus.google.com/u/0/000000000000000000000"},
                {R.id.ivIconTwiter, Intent.ACTION_VIEW, "https://twitter.com/sampledev"},
                {R.id.ivMoreApps, Intent.ACTION_VIEW, "https://play.google.com/store/apps/dev?id=0000000000000000000"},
                {R.id.ivRate, Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.brivovio.game.truefalseGrind"}};
        for (Object[] link : links) {
            about.findViewById((Integer) link[0]).performClick();
            Intent sent = shadowOf(about).getNextStartedActivity();
            assertEquals(link[1], sent.getAction());
            assertEquals(link[2], sent.getDataString());
        }
        // Feedback is clicked a second time because the loop already consumed its intent; this new
        // one is checked for its subject extra.
        about.findViewById(R.id.ivFeedBack).performClick();
        assertEquals("True False Grind", shadowOf(about).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
        // The click sound is expected to still be playing, since each asset lasts one second under
        // AppTest's media info and no time has been idled.
        assertTrue(about.mediaPlayer.isPlaying());
        about.findViewById(R.id.ivBackAbout).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingsBackImageReturnsToTheOpeningScreen() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.ivBackSettings).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theBackgroundTrackLoopsQuietlyAndFollowsTheScreens() throws Exception {
        // An asset's place in the resource apk tells it apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        long bg = splash.get().getAssets().openFd("bg.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource("asset at " + bg), shadowOf(AppStaticFinals.bgMediaPlayer).getDataSource());
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());
        assertTrue(AppStaticFinals.bgMediaPlayer.isLooping());
        // A tolerance of zero means the left volume must equal 0.1f exactly.
        assertEquals(0.1f, shadowOf(AppStaticFinals.bgMediaPlayer).getLeftVolume(), 0f);
        // Pausing Splash is expected to pause the shared player, and a new MainActivity reaching
        // resume plays it again, so the music follows the screen in front.
        splash.pause();
        assertFalse(AppStaticFinals.bgMediaPlayer.isPlaying());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());
    }
}
