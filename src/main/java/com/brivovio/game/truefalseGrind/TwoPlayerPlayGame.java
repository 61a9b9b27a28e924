/*
 * Runs a two-player true/false match on one screen, where each player has their own true and false
 * buttons and their own copy of the question text. onStartActivity resets the shared scores in
 * Global and builds the question pool, and setNewQuestion draws and removes a random question.
 * Each button press goes to checkAnswer, which gives one point to either the answering player or
 * the opponent. At fewer than five points it shows a three-second result dialog that loads the
 * next question; at five it shows a winner dialog that ends the activity when tapped. Background
 * music replays every 94 seconds through a Handler, and it shares the single mediaPlayer field
 * with the click effect.
 */
package com.brivovio.game.truefalseGrind;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import utils.Global;
import utils.Question;
import utils.StoredData;

public class TwoPlayerPlayGame extends BaseActivity implements View.OnClickListener {

	/**
	 * The handler and runnable drive the music replay cycle; removeCallbacks needs this same
	 * runnable instance to cancel it.
	 */
	Handler handler;
	Runnable runnable;
	/**
	 * Stays false until the first onPause, so the onResume that follows onCreate does not schedule
	 * a second cycle.
	 */
	Boolean resume = false;
	TextView tvQuestTextPlayerOne, tvQuestTextPlayerTwo,
			tvScorePlayerOne, tvScorePlayerTwo;

	private Random randomGenerator;

	Button truePlayerOne, truePlayerTwo, falsePlayerOne, falsePlayerTwo;
	MediaPlayer mediaPlayer;
	SeekBar seekBar;
	Question currentQuestion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_two_player_play_game);

		// This ensures mediaPlayer is non-null before the first playSound, which releases it at
		// once and creates a fresh player.
		mediaPlayer = new MediaPlayer();
		handler = new Handler();

		tvQuestTextPlayerOne = findViewById(R.id.tvQuestionTextPlayerOne);
		tvQuestTextPlayerTwo = findViewById(R.id.tvQuestionTextPlayerTwo);
		tvScorePlayerOne = findViewById(R.id.tvScorePlayerOne);
		tvScorePlayerTwo = findViewById(R.id.tvScorePlayerTwo);

		truePlayerOne = findViewById(R.id.btTruePlayerOne);
		truePlayerTwo = findViewById(R.id.btTruePlayerTwo);
		falsePlayerOne = findViewById(R.id.btFalsePlayerOne);
		falsePlayerTwo = findViewById(R.id.btFalsePlayerTwo);

		truePlayerOne.setOnClickListener(this);
		truePlayerTwo.setOnClickListener(this);
		falsePlayerOne.setOnClickListener(this);
		falsePlayerTwo.setOnClickListener(this);

		onStartActivity();

		// Replays the background music every 94 seconds
		runnable = new Runnable() {

			@Override
			public void run() {

				playSound("gamebackgroundmusic", TwoPlayerPlayGame.this);
				handler.postDelayed(runnable, 94000L);
			}
		};
		// Calling run() directly plays the music now, and each run posts itself again 94000 ms
		// later.
		runnable.run();

	}

	public void onStartActivity() {

		// The scores are static fields on Global, so they must be zeroed for each new match.
		Global.currentScorePlayerOne = 0;
		Global.currentScorePlayerTwo = 0;

		Global.setQuestionsForMultiPlayersLevelQuestions();

		setNewQuestion();
	}

	public void setNewQuestion() {

		setButtonsEnabled();

		currentQuestion = getRandomQuestion();

		tvQuestTextPlayerOne.setText(currentQuestion.getQuestionText());
		tvQuestTextPlayerTwo.setText(currentQuestion.getQuestionText());
		// Each label puts its own player's score first, so at 2 to 1 player one sees "2 : 1" and
		// player two sees "1 : 2".
		tvScorePlayerOne.setText(Global.currentScorePlayerOne + " : "
				+ Global.currentScorePlayerTwo);
		tvScorePlayerTwo.setText(Global.currentScorePlayerTwo + " : "
				+ Global.currentScorePlayerOne);

	}

	public Question getRandomQuestion() {
		randomGenerator = new Random();
		System.out.println("twoplayerplaygame the size is : "
				+ Global.questionsForMultiPlayersLevelQuestions.size());
		// The pool must not be empty, since nextInt(0) throws IllegalArgumentException. For
		// example, with 10 questions and rand 3, the question at index 3 is returned and the pool
		// shrinks to 9, so no question repeats within a match.
		int rand = randomGenerator
				.nextInt(Global.questionsForMultiPlayersLevelQuestions.size());
		currentQuestion = Global.questionsForMultiPlayersLevelQuestions
				.get(rand);
		// rand is a primitive int, so this calls remove by index, not by object.
		Global.questionsForMultiPlayersLevelQuestions.remove(rand);

		return currentQuestion;
	}

	public void checkAnswer(int playerNo, boolean myAnswer) {

		// Holds the player who gained the point. For example, if the answer is true and player two
		// presses false, player one scores and winnerPlayer is 1.
		int winnerPlayer;
		if (currentQuestion.isAnswer() == myAnswer) {

			if (playerNo == 1) {
				Global.currentScorePlayerOne++;
				winnerPlayer = 1;
			} else {
				Global.currentScorePlayerTwo++;
				winnerPlayer = 2;
			}

		} else {
			// A wrong answer gives the point to the other player
			if (playerNo == 1) {
				Global.currentScorePlayerTwo++;
				winnerPlayer = 2;
			} else {
				Global.currentScorePlayerOne++;
				winnerPlayer = 1;
			}
		}
		// Only one score rises per call, so a match ends exactly when one side first reaches 5,
		// and both sides can never reach 5 together.
		if ((Global.currentScorePlayerOne == 5)
				|| (Global.currentScorePlayerTwo == 5)) {
			if (Global.currentScorePlayerOne == 5)
				winnerPlayer = 1;
			else
				winnerPlayer = 2;

			showDialogAnnouceWinner(winnerPlayer);
		} else

			showDialogAfterAnswer(winnerPlayer);
	}

	public void showDialogAfterAnswer(final int playerNo) {

		// This is a shared static counter. It rises on every answer that does not end the match,
		// and it is reset to 0 by Splash and by onAdClosed.
		AppStaticFinals.adCount++;
		Log.i("testing", "adCount: " + AppStaticFinals.adCount);

		// A new interstitial is requested once the count reaches 2 and StoredData.getUpgradeBuy
		// returns a nonzero value.
		if (AppStaticFinals.adCount >= 2
				&& StoredData.getUpgradeBuy(TwoPlayerPlayGame.this) != 0) {
			Log.i("testing", "loading ads");
			mInterstitialAd = new InterstitialAd(this);

			mInterstitialAd
					.setAdUnitId(getString(R.string.interstitial_full_screen));

			AdRequest adRequest = new AdRequest.Builder().build();

			mInterstitialAd.loadAd(adRequest);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					Log.i("testing", "showing ads");
					showInterstitial();

				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();

					// The count only resets when an ad is closed, so if no ad ever loads, each
					// later answer makes a fresh request.
					AppStaticFinals.adCount = 0;
					Log.i("testing", "adCount is now " + AppStaticFinals.adCount);
				}
			});

		}

		// The dialog is full screen and cannot be cancelled, so the back key cannot close it; only
		// the timer below dismisses it.
		final Dialog dialog = new Dialog(TwoPlayerPlayGame.this,
				R.style.AppTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog_answer_two_players);
		dialog.setCancelable(false);

		RelativeLayout rlTop = dialog.findViewById(R.id.rlTop);
		RelativeLayout rlBottom = dialog
				.findViewById(R.id.rlBottom);

		TextView tvResultOne = dialog
				.findViewById(R.id.tvResultOne);
		TextView tvResultTwo = dialog
				.findViewById(R.id.tvResultTwo);

		// Here playerNo is the player who gained the point, and their half turns green.
		if (playerNo == 1) {
			rlTop.setBackgroundResource(R.drawable.green);
			rlBottom.setBackgroundResource(R.drawable.red);
			tvResultOne.setText("Correct");
			tvResultTwo.setText("InCorrect");
		} else {
			tvResultOne.setText("Incorrect");
			tvResultTwo.setText("Correct");
			rlBottom.setBackgroundResource(R.drawable.green);
			rlTop.setBackgroundResource(R.drawable.red);
		}

		TextView tvQTOne = dialog
				.findViewById(R.id.tvQuestionTextPlayerOne);
		TextView tvQTTwo = dialog
				.findViewById(R.id.tvQuestionTextPlayerTwo);

		TextView tvScoreOne = dialog
				.findViewById(R.id.tvScorePlayerOne);
		TextView tvScoreTwo = dialog
				.findViewById(R.id.tvScorePlayerTwo);

		tvQTOne.setText(currentQuestion.getQuestionText());
		tvQTTwo.setText(currentQuestion.getQuestionText());
		tvScoreOne.setText(Global.currentScorePlayerOne + " : "
				+ Global.currentScorePlayerTwo);
		tvScoreTwo.setText(Global.currentScorePlayerTwo + " : "
				+ Global.currentScorePlayerOne);

		// The timer fires once after 3000 ms and ignores its ticks. onFinish sets up the next
		// question before dismissing, so the board underneath is already updated when the dialog
		// disappears.
		final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				setNewQuestion();
				dialog.dismiss();
			}
		};
		countDownTimer.start();
		dialog.show();

	}

	public void showDialogAnnouceWinner(int playerNo) {

		playSound("clickingsound", this);
		// The click takes over the shared player, which stops the music, and removing the
		// callbacks keeps the cycle from restarting it.
		handler.removeCallbacks(runnable);

		final Dialog dialog = new Dialog(TwoPlayerPlayGame.this,
				R.style.AppTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog_announce_winner);
		dialog.setCancelable(false);

		RelativeLayout rlTop = dialog.findViewById(R.id.rlTop);
		RelativeLayout rlBottom = dialog
				.findViewById(R.id.rlBottom);

		TextView tvResultOne = dialog
				.findViewById(R.id.tvResultOne);
		TextView tvResultTwo = dialog
				.findViewById(R.id.tvResultTwo);

		TextView tvResultOneWinner = dialog
				.findViewById(R.id.tvResultOne);
		TextView tvResultTwoWinner = dialog
				.findViewById(R.id.tvResultTwo);

		TextView tvScoreOne = dialog
				.findViewById(R.id.tvScorePlayerOne);
		TextView tvScoreTwo = dialog
				.findViewById(R.id.tvScorePlayerTwo);

		tvScoreOne.setText(Global.currentScorePlayerOne + " : "
				+ Global.currentScorePlayerTwo);
		tvScoreTwo.setText(Global.currentScorePlayerTwo + " : "
				+ Global.currentScorePlayerOne);

		if (playerNo == 1) {

			rlTop.setBackgroundResource(R.drawable.green);
			rlBottom.setBackgroundResource(R.drawable.red);
			tvResultOne.setText(Global.currentScorePlayerOne + " : "
					+ Global.currentScorePlayerTwo);
			tvResultTwo.setText(Global.currentScorePlayerTwo + " : "
					+ Global.currentScorePlayerOne);
			tvResultOneWinner.setText("Congratulations! \n You Won");
			tvResultTwoWinner.setText("Too Bad \n You Loss");
		} else {

			tvResultOne.setText(Global.currentScorePlayerTwo + " : "
					+ Global.currentScorePlayerOne);
			tvResultTwo.setText(Global.currentScorePlayerTwo + " : "
					+ Global.currentScorePlayerOne);
			tvResultOneWinner.setText("Too Bad! \n You Loss");
			tvResultTwoWinner.setText("Congratulations! \n You Won");
			rlTop.setBackgroundResource(R.drawable.red);
			rlBottom.setBackgroundResource(R.drawable.green);
		}

		RelativeLayout rlOuter = dialog.findViewById(R.id.rlOuter);
		// The dialog cannot be cancelled, so tapping its outer layout is the way to leave the
		// match, and it closes the whole activity.
		rlOuter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			
			}
		});

		dialog.show();

	}

	@Override
	public void onClick(View v) {

		// Maps each of the four buttons to a player number and the answer that button stands for.
		switch (v.getId()) {

		case R.id.btTruePlayerOne:
			checkAnswer(1, true);
			break;

		case R.id.btFalsePlayerOne:
			checkAnswer(1, false);
			break;

		case R.id.btTruePlayerTwo:
			checkAnswer(2, true);
			break;

		case R.id.btFalsePlayerTwo:
			checkAnswer(2, false);
			break;

		}

	}

	public void setButtonsEnabled() {

		truePlayerOne.setEnabled(true);
		truePlayerTwo.setEnabled(true);
		falsePlayerOne.setEnabled(true);
		falsePlayerTwo.setEnabled(true);
	}

	public void playSound(String sound, Context context) {
		try {

			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying())
					mediaPlayer.stop();

				mediaPlayer.release();
			}

			mediaPlayer = new MediaPlayer();

			// Open the data file in assets
			AssetFileDescriptor descriptor = context.getAssets().openFd(sound + ".mp3");

			// Set Mediaplayer class to the data file
			mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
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
			Log.i("IOException playBeep", " " + e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Cancels the pending replay; onResume schedules a new one if the match is still running.
		handler.removeCallbacks(runnable);

		// Pauses whichever clip the shared player holds, whether the music or a click.
		mediaPlayer.pause();

		resume = true;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// After a pause, the replay cycle restarts 94 seconds after resuming, not immediately.
		// The first resume needs none, since onCreate has already started the cycle, and a
		// finished match none at all.
		if (resume && Global.currentScorePlayerOne < 5 && Global.currentScorePlayerTwo < 5) {
			handler.postDelayed(runnable, 94000L);
			// Continues the clip paused in onPause from where it stopped.
			mediaPlayer.start();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player that playSound created last.
		mediaPlayer.release();
	}

	// For showing Ads
	private void showInterstitial() {
		// Show the ad if it's ready.
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

		}

	}

	/**
	 * Replaced by a new instance on each request in showDialogAfterAnswer.
	 */
	InterstitialAd mInterstitialAd;

}
