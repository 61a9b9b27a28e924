/*
 * Shows a grid of twenty level slots and marks how far the player has progressed. onCreate binds
 * twenty number labels and twenty marker images, numbers every label and hides every marker, then
 * setOverView reveals the markers up to the level stored in StoredData. Tapping the main area
 * plays a click and replaces this screen with SinglePlayerLogic. The back image plays a click and
 * closes the screen. playSound keeps at most one MediaPlayer in a field, and onDestroy releases
 * it.
 */
package com.brivovio.game.truefalseGrind;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import utils.StoredData;

public class OverView extends BaseActivity {

	/**
	 * Parallel arrays indexed by level minus one, so index i holds the label and the marker for
	 * level i + 1.
	 */
	ImageView[] ivLevels;
	TextView[] levels;
	Context context = this;
	RelativeLayout rlMain;
	MediaPlayer mediaPlayer;
	SeekBar seekBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);

		ImageView ivBack = findViewById(R.id.ivBackOver);

		// Both arrays have 20 slots to match the twenty layout ids, and the loops below use the
		// same bound.
		levels = new TextView[20];
		ivLevels = new ImageView[20];

		levels[0] = findViewById(R.id.tvLevel1);
		levels[1] = findViewById(R.id.tvLevel2);
		levels[2] = findViewById(R.id.tvLevel3);
		levels[3] = findViewById(R.id.tvLevel4);
		levels[4] = findViewById(R.id.tvLevel5);
		levels[5] = findViewById(R.id.tvLevel6);
		levels[6] = findViewById(R.id.tvLevel7);
		levels[7] = findViewById(R.id.tvLevel8);
		levels[8] = findViewById(R.id.tvLevel9);
		levels[9] = findViewById(R.id.tvLevel10);
		levels[10] = findViewById(R.id.tvLevel11);
		levels[11] = findViewById(R.id.tvLevel12);
		levels[12] = findViewById(R.id.tvLevel13);
		levels[13] = findViewById(R.id.tvLevel14);
		levels[14] = findViewById(R.id.tvLevel15);
		levels[15] = findViewById(R.id.tvLevel16);
		levels[16] = findViewById(R.id.tvLevel17);
		levels[17] = findViewById(R.id.tvLevel18);
		levels[18] = findViewById(R.id.tvLevel19);
		levels[19] = findViewById(R.id.tvLevel20);

		ivLevels[0] = findViewById(R.id.ivLevel1);
		ivLevels[1] = findViewById(R.id.ivLevel2);
		ivLevels[2] = findViewById(R.id.ivLevel3);
		ivLevels[3] = findViewById(R.id.ivLevel4);
		ivLevels[4] = findViewById(R.id.ivLevel5);
		ivLevels[5] = findViewById(R.id.ivLevel6);
		ivLevels[6] = findViewById(R.id.ivLevel7);
		ivLevels[7] = findViewById(R.id.ivLevel8);
		ivLevels[8] = findViewById(R.id.ivLevel9);
		ivLevels[9] = findViewById(R.id.ivLevel10);
		ivLevels[10] = findViewById(R.id.ivLevel11);
		ivLevels[11] = findViewById(R.id.ivLevel12);
		ivLevels[12] = findViewById(R.id.ivLevel13);
		ivLevels[13] = findViewById(R.id.ivLevel14);
		ivLevels[14] = findViewById(R.id.ivLevel15);
		ivLevels[15] = findViewById(R.id.ivLevel16);
		ivLevels[16] = findViewById(R.id.ivLevel17);
		ivLevels[17] = findViewById(R.id.ivLevel18);
		ivLevels[18] = findViewById(R.id.ivLevel19);
		ivLevels[19] = findViewById(R.id.ivLevel20);

		rlMain = findViewById(R.id.rlLogic);

		// finish() after startActivity takes this screen off the back stack, so backing out of
		// SinglePlayerLogic does not return here.
		rlMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				playSound("clickingsound", OverView.this);
				Intent i = new Intent(context, SinglePlayerLogic.class);
				startActivity(i);
				finish();
			}
		});

		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound("clickingsound", OverView.this);
				finish();
			}
		});

		StoredData.getLevelNo(context);

		// Resets every slot to its number with a hidden marker, so levels beyond the stored one
		// stay hidden once setOverView reveals the reached ones.
		for (int i = 0; i < 20; i++) {
			levels[i].setText("" + (i + 1));
			ivLevels[i].setVisibility(View.INVISIBLE);
		}

		setOverView();
	}

	/**
	 * Reveals markers for levels 1 to levelNo. The latest reached level gets the level background
	 * and earlier ones get level_dis. For example, levelNo 3 shows indexes 0 to 2 with index 2
	 * highlighted. Zero or less shows nothing.
	 */
	public void setOverView() {
		int levelNo = StoredData.getLevelNo(context);
		// The length bound caps a stored level above 20. For example, levelNo 25 reveals all 20
		// markers, and none gets the highlight because i never reaches 24.
		for (int i = 0; i < levelNo && i < ivLevels.length; i++) {
			ivLevels[i].setVisibility(View.VISIBLE);
			if (i == levelNo - 1)
				levels[i].setBackgroundResource(R.drawable.level);
			else
				levels[i].setBackgroundResource(R.drawable.level_dis);
			levels[i].setText("" + (i + 1));
		}
	}

	/**
	 * Plays assets/<sound>.mp3 on a new player. Any previous player is stopped and released
	 * first, so only one clip is ever held at a time.
	 */
	public void playSound(String sound, Context context) {
		try {

			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying())
					mediaPlayer.stop();

				// The old player is released before the field is replaced, so its resources are
				// not left held by an unreachable object.
				mediaPlayer.release();
			}

			mediaPlayer = new MediaPlayer();

			// Open the data file in assets
			AssetFileDescriptor descriptor = context.getAssets().openFd(sound + ".mp3");

			// Set Mediaplayer class to the data file
			mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			// setDataSource has already taken the descriptor's data, so closing it here does not
			// stop playback.
			descriptor.close();

			// Prepare the MediaPlayer for playback
			mediaPlayer.prepare();

			// Set the volume (0.0 to 1.0)
			mediaPlayer.setVolume(1.0f, 1.0f);

			// Start playback
			mediaPlayer.start();

			// Set the progress max with the length of the sound.
			if (seekBar != null)
				seekBar.setMax(mediaPlayer.getDuration());

		} catch (Exception e) {
			// A missing asset or a prepare failure is only logged, so the caller's action still
			// goes ahead without sound.
			Log.i("IOException playBeep", " " + e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is still null if no sound was ever played, hence the check.
		if (mediaPlayer != null)
			mediaPlayer.release();
	}

}
