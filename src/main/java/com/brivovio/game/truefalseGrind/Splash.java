/*
 * Acts as the startup screen. It loads the question data through Global, resets the shared ad
 * counter and starts looping background music unless sound is muted. After one second, a
 * background thread opens MainActivity and finishes the splash.
 */
package com.brivovio.game.truefalseGrind;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;

import utils.Global;

public class Splash extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		Global.papulateQuestions();
		AppStaticFinals.adCount = 0;

		Thread timerThread = new Thread() {

			@Override
			public void run() {
				try {
					// The one-second wait runs on its own thread so the UI thread stays free to
					// draw the splash in the meantime.
					Thread.sleep(1000);

					Intent i = new Intent(Splash.this, MainActivity.class);
					startActivity(i);
					finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		};
		timerThread.start();

		// The music starts right away on the UI thread, in parallel with the timer.
		if (!AppStaticFinals.isSoundMute)
			playSound();
	}

	public void playSound() {

		try {
			// The player is kept in a static field, so other screens can still reach and control
			// it after this activity finishes.
			AppStaticFinals.bgMediaPlayer = new MediaPlayer();
			AssetFileDescriptor descriptor = getAssets().openFd("bg.mp3");

			AppStaticFinals.bgMediaPlayer.setDataSource(
					descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();

			AppStaticFinals.bgMediaPlayer.prepare();
			// The music loops at 0.1 volume on both channels, quiet enough to sit under effects
			// played at full volume.
			AppStaticFinals.bgMediaPlayer.setLooping(true);
			AppStaticFinals.bgMediaPlayer.setVolume(0.1f, 0.1f);
			AppStaticFinals.bgMediaPlayer.start();
		} catch (Exception localIOException) {
		}
	}
}
