/*
 * Runs one single-player true/false level as a chain of full-screen dialogs around a timed
 * question screen. showDialogOnStart loads the level totals through SetLevels into Global and
 * shows them, and its Play button calls onLevelStart and setNewQuestion. Each question removes an
 * entry from Global.currentLevelQuestions and starts a 15-second CountDownTimer. The True, False
 * and Skip buttons and the timer's expiry all feed checkAnswer or timeUp, which update Global's
 * score and lives counters and open the result, level-completed or no-lives dialog; those dialogs
 * loop back into setNewQuestion or showDialogOnStart, or finish the activity. Level number, energy
 * and the energy clock persist through StoredData, while onPause and onResume carry the remaining
 * question time across interruptions.
 */
package com.brivovio.game.truefalseGrind;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import utils.Global;
import utils.ImageColorChange;
import utils.Question;
import utils.SetLevels;
import utils.StoredData;

/**
 * Besides the game loop, the class shows banner and interstitial ads, draws a countdown to the
 * next energy refill, and shares either a capture of the level-completed dialog or the app icon
 * through the system chooser.
 */
public class SinglePlayerLogic extends BaseActivity implements View.OnClickListener {

    TextView tvQuestionText, tvCurrentScore, tvLevelName, tvTimer;
    Button btTrue, btFalse, btSkip;
    Question currentQuestion;
    private Random randomGenerator;
    MediaPlayer mediaPlayer;
    Dialog challengeDialog;
    /**
     * Question timer for the current question; null when no question is being timed. stopTime and
     * onFinish null it, but onPause only cancels it and leaves the reference set.
     */
    CountDownTimer time;
    /**
     * Separate timer that only drives the out-of-energy countdown text; onDestroy cancels it.
     */
    CountDownTimer energyTimer;
    int timeforCounter=200000000;
    /**
     * Minute offset that setTextViewLeftForNextEnergy subtracts the elapsed minutes from, so its
     * display runs from 29:xx down to 0:0 within each hour.
     */
    int minutesForNextEnergy=29;

    /**
     * Set by invite so that the next onResume, reached on return from the share chooser, reopens
     * the start dialog and dismisses challengeDialog.
     */
    boolean shareCheck =false;
     /**
      * Gates the whole bodies of onResume and onPause; in this class it is only ever assigned
      * true.
      */
     boolean shareCheck1 =true;
    /**
     * Milliseconds the next countDown call starts from: reset to 15000 for each new question and
     * overwritten by onPause with the time left at the last tick.
     */
    public long timeLeft =  15000;
    /**
     * Remaining milliseconds reported by the most recent tick; onPause copies it into timeLeft and
     * then zeroes it.
     */
    public long timeLeftAtLastTick =0;
    /**
     * True only while a question should be timed: set by the Play and Continue buttons, cleared
     * when a result dialog opens or the timer runs out, and read by onResume to decide whether to
     * restart the countdown.
     */
    boolean checkPlay = false;
    Resources res;
    Drawable drawable;
    SeekBar seekBar;
    InterstitialAd mInterstitialAd;
    /**
     * Assigned only when StoredData.getUpgradeBuy is non-zero, so every lifecycle use checks it
     * for null.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised and the app activation event logged before the layout is
        // inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.activity_play_game);
        shareCheck1=true;
        nativeAdd();
        // The banner is requested only when StoredData.getUpgradeBuy returns non-zero; it stays
        // hidden after a failed load and becomes visible once an ad arrives.
        if(StoredData.getUpgradeBuy(this) != 0) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        tvQuestionText = findViewById(R.id.tvQuestionText);
        tvCurrentScore = findViewById(R.id.tvCurrentScore);
        tvLevelName = findViewById(R.id.tvLevelNamePlay);
        tvTimer = findViewById(R.id.tvTimer);
        btSkip = findViewById(R.id.btSkip);
        btTrue = findViewById(R.id.btTrue);
        btFalse = findViewById(R.id.btFalse);
        btTrue.setOnClickListener(this);
        btFalse.setOnClickListener(this);
        btSkip.setOnClickListener(this);
        // No question or timer starts here; the level begins only when the start dialog's Play
        // button is pressed.
        showDialogOnStart();
    }

    /**
     * Prepares the game screen for a fresh level from the Global values SetLevels filled in:
     * redraws the life icons, shows the score as current/total, and labels the level and the pass
     * button.
     */
    public void onLevelStart() {
        shareCheck1=true;
        addLives();
        setCurrentScore();
        tvLevelName.setText("Level " + StoredData.getLevelNo(this));
        btSkip.setText("Skip " + Global.totalPasses);
    }

    /**
     * Swaps in a new question without touching score or lives, and only while passes remain. For
     * example, with totalPasses 3 and currentPasses 0, the first skip raises currentPasses to 1
     * and relabels the button "Skip 2". Once currentPasses reaches totalPasses, the click does
     * nothing.
     */
    public void requestForPass() {
        shareCheck1=true;
        if (Global.currentPasses < Global.totalPasses) {
            tvQuestionText.setText(getRandomQuestion().getQuestionText());
            Global.currentPasses = Global.currentPasses + 1;
            int remainingPasses = Global.totalPasses - Global.currentPasses;
            btSkip.setText("Skip " + remainingPasses);
            // The running timer is cancelled before the fresh 15-second one starts, because
            // countDown assigns a new timer to time without cancelling the old one.
            stopTime();
            timeLeft =15000;
            countDown();
        }
    }

    /**
     * Used after Continue, after Play on the start dialog and after the time-up dialog; it always
     * grants a full 15000 ms, whatever time was left before.
     */
    public void setNewQuestion() {
        shareCheck1=true;
        tvQuestionText.setText(getRandomQuestion().getQuestionText());
        timeLeft =15000;
        countDown();
    }

    /**
     * Picks a uniformly random question and removes it from Global.currentLevelQuestions, so no
     * question repeats within a level. The list must not be empty: Random.nextInt(0) throws
     * IllegalArgumentException. The choice is also kept in currentQuestion, which checkAnswer
     * compares against.
     */
    public Question getRandomQuestion() {
        shareCheck1=true;
        randomGenerator = new Random();
        int index = randomGenerator.nextInt(Global.currentLevelQuestions.size());
        currentQuestion = Global.currentLevelQuestions.get(index);
        Global.currentLevelQuestions.remove(index);
        System.out.println("The Remaining size of list is : " + Global.currentLevelQuestions.size());
        return currentQuestion;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btTrue:
                checkAnswer(true);
                break;
            case R.id.btFalse:
                checkAnswer(false);
                break;
            // The skip runs 200 ms after the click sound starts; requestForPass then starts the
            // tick sound through countDown, and playSound stops the previous sound.
            case R.id.btSkip:
                playSound("clickingsound",SinglePlayerLogic.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestForPass();
                        }
                    }, 200);
                    break;
        }
    }

    /**
     * Stops the timer first, so a click that races the timer's last tick cannot also trigger
     * timeUp. A correct answer raises currentScore; reaching totalScore exactly advances the
     * stored level and shows the level-completed dialog instead of the result dialog. A wrong
     * answer raises currentLives, which counts lives lost, and the no-lives dialog appears when it
     * equals totalLives. For example, with totalLives 3, the third wrong answer ends the level.
     */
    public void checkAnswer(boolean answer) {
        stopTime();
        if (currentQuestion.isAnswer() == answer) {
            Global.currentScore = Global.currentScore + 1;
            if (Global.currentScore != Global.totalScore) {
                playSound("correctanswer3",this);
                showDialogAfterAnswer("Correct");
            } else {
                // The stored level number is advanced before the dialog is built, which is why
                // showDialogLevelCompleted subtracts one when it shows the finished level.
                StoredData.setNextLevelNo(this);
                showDialogLevelCompleted();
            }
            setCurrentScore();
        } else {
            Global.currentLives = Global.currentLives + 1;
            addLives();
            if (Global.currentLives == Global.totalLives) {
                showDialogNoLives();
            } else {
                playSound("wrong_answer1",this);
                showDialogAfterAnswer("Incorrect");
            }
        }
    }

    /**
     * Expiry follows the same path as a wrong answer, minus stopTime, because onFinish has already
     * cancelled and cleared the timer.
     */
    public void timeUp() {
        Global.currentLives = Global.currentLives + 1;
        addLives();
        if (Global.currentLives == Global.totalLives) {
            showDialogNoLives();
        } else {
            playSound("wrong_answer1",this);
            showDialogAfterAnswer("Incorrect");
        }
    }

    /**
     * Besides showing the result, this dialog drives the interstitial frequency. adCount grows on
     * every result dialog, and from the second one on, each dialog requests a fresh interstitial
     * that shows as soon as it loads. Only closing an ad resets the count to 0, so a failed load
     * leaves the next dialog requesting again.
     */
    public void showDialogAfterAnswer(final String result) {

        //when opening the dialog, increment the adcount by 1
        AppStaticFinals.adCount++;
        Log.i("testing", "adCount: " + AppStaticFinals.adCount);

        //once the ad count reaches 2 and ads are enabled, make a request for an ad
        if(AppStaticFinals.adCount >= 2 && (StoredData.getUpgradeBuy(this) != 0)) {
            Log.i("testing", "loading ads");
            //initialise the instance of interstitial ad
            mInterstitialAd = new InterstitialAd(this);
            //set the ad unit ID
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

            //creates an ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            //load the ad request to mInterstitialAd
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
                    AppStaticFinals.adCount = 0;
                    Log.i("testing", "adCount is now "+AppStaticFinals.adCount);

                }
            });
        }

        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_answer_result);
        dialog.setCancelable(false);
        // Clearing checkPlay keeps onResume from restarting the question timer while this dialog
        // is up, for example when the interstitial covers the activity.
        checkPlay=false;

        ImageView ivResult = dialog.findViewById(R.id.ivResultDialog);
        if (result.equalsIgnoreCase("Correct")) {
            ivResult.setImageDrawable(getResources().getDrawable(R.drawable.correct_dialog));
        } else {
            ivResult.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
        }
        // The award image is looked up by the resource name in Global.levelAwardImage, and the
        // full-size view ends up showing a bitmap converted from that drawable. The small view
        // gets the recoloured version from setImageBlack, which depends on the current score.
        final ImageView ivRewardImageFull = dialog.findViewById(R.id.ivRewardImageFull);
        Drawable img = getResources().getDrawable(getDrawableImage(ivRewardImageFull));
        ivRewardImageFull.setImageDrawable(img);
        Bitmap imageBlack = ImageColorChange.convertDrawableToBitmap(img);
        ivRewardImageFull.setImageBitmap(imageBlack);
        ImageView ivRewardImage = dialog.findViewById(R.id.ivRewardImage);
        setImageBlack(ivRewardImage);

        Button btContinue = dialog.findViewById(R.id.btContinue);

        //back button from answer dialog
        Button btBackAnswerDialog = dialog.findViewById(R.id.btBackAnswerDialog);
        btBackAnswerDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                onBackButtonDialog();
            }
        });

        TextView tvScoreAnswerResult = dialog.findViewById(R.id.tvScoreAnswerResult);
        tvScoreAnswerResult.setText(Global.currentScore + "/" + Global.totalScore);
        // Setting checkPlay before the 200 ms delay means a pause in that window still lets
        // onResume restart the timer. The new question is loaded before the dialog is dismissed,
        // so the old question is never visible between the two.
        btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound("clickingsound",SinglePlayerLogic.this);
                checkPlay=true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setNewQuestion();
                        dialog.dismiss();
                    }
                }, 200);
            }
        });
        dialog.show();
    }

    /**
     * Offers a continue button that loads the next question with a full 15 seconds. The lives and
     * timeUp handling happen elsewhere; this dialog only resumes play.
     */
    public void showDialogTimeUp() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_time_up);
        dialog.setCancelable(false);
        TextView tvResult = dialog.findViewById(R.id.tvResultDialog);
        Button btnContDialogTimeUp = dialog.findViewById(R.id.btnContDialogTimeUp);
        btnContDialogTimeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                setNewQuestion();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown when the score reaches totalScore. It stops any sound and shows the level's award
     * image. Its buttons leave the activity, share a capture of the dialog, or continue: past
     * level 20 that finishes the activity, otherwise it opens the challenge dialog.
     */
    public void showDialogLevelCompleted() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_level_completed);
        dialog.setCancelable(false);
        checkPlay=false;

        if(mediaPlayer!= null)
        { mediaPlayer.stop();}

        ImageView ivRewardImageLevelCompleted = dialog.findViewById(R.id.ivRewardImageLevelCompleted);
        ivRewardImageLevelCompleted.setImageDrawable(getResources().getDrawable(getDrawableImage(ivRewardImageLevelCompleted)));
        Button restart = dialog.findViewById(R.id.btRestart);

        TextView tvLevelNo =dialog.findViewById(R.id.levelNo);
        // The stored level was already advanced in checkAnswer. For example, finishing level 5
        // leaves 6 stored, and this line shows "completed level 5".
        tvLevelNo.setText("You have completed level "+ (StoredData.getLevelNo(this)-1));
        Button back = dialog.findViewById(R.id.btBack);
        Button shareBtn = dialog.findViewById(R.id.shareBtn);

        final RelativeLayout dialogRelativelayout = dialog.findViewById(R.id.backabove);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                finish();
            }
        });

        restart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                if(StoredData.getLevelNo(SinglePlayerLogic.this)>20) {
                    finish();
                }else {
                    challengeFriend();
                }
                dialog.dismiss();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                shareData(dialogRelativelayout);
                playSound("clickingsound",SinglePlayerLogic.this);
            }
        });

        dialog.show();
    }

    /**
     * Builds an image share from the dialog's layout: it captures the layout as a bitmap, inserts
     * a new JPEG entry into MediaStore's external images and writes the bitmap into it at quality
     * 100, then offers that Uri with a text body through the chooser. A write failure only shows a
     * toast, and the share still goes ahead with the inserted Uri.
     */
    private void shareData(RelativeLayout dialogRelativelayout) {

        // A freshly built VmPolicy has no detections enabled, and installing it replaces the
        // process-wide policy for the rest of the app's run.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        // The background is painted before the capture, so the bitmap has an opaque dark backdrop
        // instead of the dialog's own background.
        dialogRelativelayout.setBackgroundColor(Color.parseColor("#121212"));

        Bitmap bm=takeScreenshot(dialogRelativelayout);

        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri uri = getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outstream = getContentResolver().openOutputStream(uri);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);

        String app_url ="https://play.google.com/store/apps/details?id=" + getPackageName();

        String shareBodyText = System.getProperty("line.separator")+"True False Grind is free to download! Check this out!"+System.getProperty("line.separator") + app_url+ System.getProperty("line.separator")+"If you are interested in other games and apps by Example Studio,follow link,"+ System.getProperty("line.separator")+ "https://play.google.com/store/apps/dev?id=0000000000000000000";

        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(share, "Share Via"));


    }

    /**
     * Reads the view's drawing cache while caching is enabled, copies it with Bitmap.createBitmap,
     * and then switches caching back off.
     */
    private Bitmap takeScreenshot(RelativeLayout dialogRelativelayout) {
        dialogRelativelayout.setDrawingCacheEnabled(true);

        Bitmap bm = dialogRelativelayout!=null? Bitmap.createBitmap(dialogRelativelayout.getDrawingCache()): null;
        dialogRelativelayout.setDrawingCacheEnabled(false);

        return bm;

    }

    /**
     * Reports whether the active network is connected or connecting; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Reports whether the named package is installed: getApplicationInfo throws
     * NameNotFoundException when it is absent, which maps to false.
     */
    public  boolean isFacebook() {
        PackageManager pm = getPackageManager();
        try {
            pm.getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * One energy is deducted as soon as the dialog opens, whatever the player chooses next.
     * Restart reopens the start dialog only while stored energy is non-zero; otherwise it shows
     * the out-of-energy dialog on top and leaves this dialog open underneath.
     */
    public void showDialogNoLives() {
        StoredData.setEnergyLevelMinus(this);
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_no_lives_left);
        dialog.setCancelable(false);
        checkPlay=false;
        playSound("wrong_answer1",this);
        Button btRestart = dialog.findViewById(R.id.btRestart);
        Button btBack = dialog.findViewById(R.id.btBack);
        btRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                if (StoredData.getEnergyLevel(SinglePlayerLogic.this) != 0) {
                    showDialogOnStart();
                    dialog.dismiss();
                } else {
                    showDialogOutOfEnergy();
                }
            }
        });
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("clickingsound",SinglePlayerLogic.this);
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Reloads the Global level details for the stored level number before reading totalScore,
     * totalLives and totalPasses for the dialog text. Because the level number may have just been
     * advanced, this also serves as the entry to the next level after a completion or a challenge
     * dialog.
     */
    public void showDialogOnStart() {
        shareCheck1=true;
            SetLevels.setLevelsDetails(StoredData.getLevelNo(this));
            final Dialog dialog = new Dialog(this, R.style.AppTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_play);
            dialog.setCancelable(false);
            TextView tvCorrectAnswersPlay = dialog.findViewById(R.id.tvCorrectAnswersPlay);
            TextView tvTotalLivesPlay = dialog.findViewById(R.id.tvTotalLivesPlay);
            TextView tvPasessPlay = dialog.findViewById(R.id.tvPasessPlay);
            tvCorrectAnswersPlay.setText(Global.totalScore + " Correct Answers");
            tvTotalLivesPlay.setText(Global.totalLives + " Total Lives");
            tvPasessPlay.setText(Global.totalPasses + " Total Passes");
            ImageView ivDialogeCross = dialog.findViewById(R.id.ivDialogeCross);
            ivDialogeCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playSound("clickingsound",SinglePlayerLogic.this);
                    finish();
                }
            });

            ImageView ivLevelImagePlay = dialog.findViewById(R.id.ivLevelImagePlay);
            setImageBlack(ivLevelImagePlay);

            TextView tvLevelNameDialog = dialog.findViewById(R.id.tvLevelNameDialog);
            String levelString = "Level " + StoredData.getLevelNo(this);
            tvLevelNameDialog.setText(levelString);

            Button btPlayDialog = dialog.findViewById(R.id.btPlayDialog);
            btPlayDialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    playSound("clickingsound",SinglePlayerLogic.this);
                    // checkPlay is set when the button is pressed, not when the delayed start
                    // runs. The 500 ms delay lets the click sound play before setNewQuestion's
                    // tick sound replaces it, and the level state is reset by onLevelStart before
                    // the first question is drawn.
                    checkPlay=true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onLevelStart();
                            setNewQuestion();
                            dialog.dismiss();
                        }
                    }, 500);
                }
            });

            dialog.show();
    }

    /**
     * Rebuilds the row of life icons: totalLives icons, of which the first totalLives minus
     * currentLives are full. For example, with 3 lives and 1 lost, icons 1 and 2 show lives and
     * icon 3 shows nolife_header.
     */
    public void addLives() {
        LinearLayout ll = findViewById(R.id.llLives);
        if (ll.getChildCount() > 0) {
            ll.removeAllViews();
        }
        for (int i = 1; i <= Global.totalLives; i++) {
            ImageView iv = new ImageView(this);
            if (i <= (Global.totalLives - Global.currentLives)) {
                iv.setBackgroundResource(R.drawable.lives);
            } else
                iv.setBackgroundResource(R.drawable.nolife_header);
            ll.addView(iv);
        }

    }

    /**
     * Shows the score as current/total, for example "3/10".
     */
    public void setCurrentScore() {
        System.out.println("now Current Score is  : " + Global.currentScore);
        String currentScore = "" + Global.currentScore;
        String totalScore = "" + Global.totalScore;
        String displayScore = currentScore + "/" + totalScore;
        tvCurrentScore.setText(displayScore);
    }

    /**
     * Starts a question timer of timeLeft ms with one-second ticks and starts the tick sound. Each
     * tick records the remaining ms for onPause and shows whole seconds, so 14,999 ms displays as
     * "14". Callers must have stopped or dropped any earlier timer, since the reference is simply
     * overwritten.
     */
    public void countDown() {

        playSound("cLocktikickng2",this);
          time = new CountDownTimer(timeLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                timeLeftAtLastTick = millisUntilFinished;
                Log.d("valueofLeft13 = ",""+timeLeftAtLastTick);
                tvTimer.setText("" + millisUntilFinished / 1000);
            }
            public void onFinish() {
                // After cancel, onFinish does not fire, so this branch runs only on natural
                // expiry. Clearing checkPlay there stops onResume from restarting a question that
                // has already timed out.
                if(time!=null) {
                    checkPlay=false;
                    time.cancel();
                    time = null;
                    timeUp();
                }
            }
        }.start();
    }

    /**
     * Cancels and forgets the question timer and shows 0; when no timer is running, it does
     * nothing and leaves the timer text unchanged.
     */
    public void stopTime() {
        if(time!=null) {
            tvTimer.setText("0");
            time.cancel();
            time = null;
        }
    }

    /**
     * Converts the level's award drawable to a bitmap and passes it to
     * ImageColorChange.changeImageColor with white as the colour to replace and the current and
     * total score, so the result depends on progress within the level.
     */
    public void setImageBlack(ImageView iv) {

        int colorToReplace = Color.parseColor("#ffffff");

        Drawable img = getResources().getDrawable(getDrawableImage(iv));
        Bitmap imageBlack = ImageColorChange.convertDrawableToBitmap(img);
        iv.setImageBitmap(ImageColorChange.changeImageColor(imageBlack, colorToReplace, Global.currentScore, Global.totalScore));
    }

    /**
     * Resolves Global.levelAwardImage as a drawable name in the app's package. getIdentifier
     * returns 0 for an unknown name, and callers then pass that 0 to getDrawable, which throws
     * Resources.NotFoundException.
     */
    public int getDrawableImage(ImageView v) {
        Context context = v.getContext();
        return context.getResources().getIdentifier(Global.levelAwardImage, "drawable", context.getPackageName());
    }

    /**
     * Cancels the question timer before finishing, so onFinish cannot run timeUp and open a dialog
     * on a finishing activity.
     */
    public void onBackPressedCustom() {
        if (time != null) {
            time.cancel();
            time = null;
        }
        finish();
    }

    /**
     * Confirmation shown from the answer dialog's back button: leaving costs one stored energy,
     * and cancelling only closes this confirmation, leaving the answer dialog beneath it.
     */
    public void onBackButtonDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_on_back_dialog);
        dialog.setTitle("Warning");
        dialog.setCancelable(false);

        Button btCancel = dialog.findViewById(R.id.btCancel);
        Button btGoBack = dialog.findViewById(R.id.btGoBack);

        btGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound("clickingsound",SinglePlayerLogic.this);
                StoredData.setEnergyLevelMinus(SinglePlayerLogic.this);
                finish();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound("clickingsound",SinglePlayerLogic.this);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps at most one MediaPlayer: any previous player is stopped and released before a new one
     * plays the asset named soundName plus ".mp3", for example "clickingsound.mp3". Any failure,
     * such as a missing asset, is only logged, so the game continues without sound.
     */
    public void playSound(String soundName , Context context)
    {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
             mediaPlayer = new MediaPlayer();


            AssetFileDescriptor file = context.getAssets().openFd(soundName+".mp3");
            mediaPlayer.setDataSource(file.getFileDescriptor(),
                    file.getStartOffset(),
                    file.getLength());
            file.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            // seekBar is consulted only when non-null, and then its maximum is set to the clip's
            // duration.
            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }
        } catch (Exception e) {
            Log.i("IOException playBeep"," "+e);
        }
    }
    /**
     * Unlike the other game dialogs, this one can be cancelled with back. Its cross button
     * finishes the activity, and the countdown text is driven by energyTimer.
     */
    public void showDialogOutOfEnergy() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_out_of_energy);
        dialog.setCancelable(true);
        ImageView ivDialogeCross = dialog.findViewById(R.id.ivDialogeCross);
        TextView tvCount = dialog.findViewById(R.id.tvCountDownForEnergy);
        setTextViewLeftForNextEnergy(tvCount);
        ivDialogeCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

   /**
    * Derives the display from the wall clock minus the saved time in StoredData, read as epoch
    * milliseconds; Long.parseLong throws NumberFormatException if the stored string is not
    * numeric. Any earlier energyTimer is cancelled first, so repeated calls never leave two timers
    * writing to the view.
    */
   public void setTextViewLeftForNextEnergy(final TextView tvCount) {

       System.out.println(StoredData.getSavedTime(this));
       // timeforCounter is 200,000,000 ms, about 55.5 hours, so in practice this timer keeps
       // ticking until the next call or onDestroy cancels it. Each tick recomputes the time from
       // the clock instead of counting ticks.
       if (energyTimer != null) {
           energyTimer.cancel();
       }
       energyTimer = new CountDownTimer(timeforCounter, 1000) {
           int countdownDone = 0;
           public void onTick(long millisUntilFinished) {
               Date currentDate = new Date();
               long timeleft = currentDate.getTime() - Long.parseLong(StoredData.getSavedTime(SinglePlayerLogic.this));
               long diffMinutes;
               long diffHours;

               long secTotal = TimeUnit.MILLISECONDS.toSeconds(timeleft);
               long minTotal = TimeUnit.MILLISECONDS.toMinutes(timeleft);
               long hTotal = TimeUnit.MILLISECONDS.toHours(timeleft);

               diffHours = hTotal;
               // diffSeconds counts down from 60 to 1 inside each minute. For example, 10 min 15 s
               // elapsed gives secTotal 615 and minTotal 10, so diffSeconds is 45 and diffMinutes
               // is 29 − 10 = 19, displayed as "19 : 45".
               long diffSeconds = 60-(secTotal - (minTotal * 60));
               // minutes left until the next energy within the current hour
               diffMinutes = minutesForNextEnergy - (minTotal - (diffHours * 60));

               // Energy is added only when a tick lands in the single second where 29 min 59 s of
               // the hour have elapsed (diffMinutes 0, diffSeconds 1). From 30 minutes into the
               // hour on, diffMinutes is negative, so the view shows 0:0 and nothing is added.
               if (diffMinutes == 0 && diffSeconds==1) {
                   tvCount.setText("0" + ":" + "0");
                   countdownDone = 1;
                   addEnergies();

               } else if (diffMinutes < 0) {
                   tvCount.setText("0" + ":" + "0");
                   countdownDone = 1;
               } else if(countdownDone == 0){
                   tvCount.setText((String.valueOf(diffMinutes) + " : " + String.valueOf(diffSeconds)));
               }
           }

           public void onFinish() {
               Log.i("TAG", "Timer finished");
           }
       }.start();

    }

    /**
     * Adds one stored energy, copies the new value into Global.energyLevels, and redraws five
     * energy icons in the activity's llEnergyLevels row. For example, with 3 energy, icons 1 to 3
     * are full and icons 4 and 5 are empty.
     */
    public void addEnergies() {
       StoredData.setEnergyLevelPlus(this);
       Global.energyLevels = StoredData.getEnergyLevel(this);
       System.out.println("energy levels are " +Global.energyLevels);
        LinearLayout ll = findViewById(R.id.llEnergyLevels);
        if (ll.getChildCount() > 0) {
            ll.removeAllViews();
        }
        for (int i = 1; i<=5;i++)
        {
            ImageView iv = new ImageView(this);
            if(i<=Global.energyLevels) {
                iv.setBackgroundResource(R.drawable.energy_header_full);
            }else {
                iv.setBackgroundResource(R.drawable.noenergy_header);
            }
            ll.addView(iv);
        }
    }

    /**
     * Shows the interstitial only if it has finished loading; it is called from onAdLoaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Keeps the dialog in a field so that onResume, reached on return from the share chooser that
     * invite opens, can dismiss it. Its back button goes straight to the start dialog for the
     * stored level.
     */
    public void challengeFriend()
    {
        challengeDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        challengeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        challengeDialog.setContentView(R.layout.challenge);
        challengeDialog.setCancelable(false);

        Button restart = challengeDialog.findViewById(R.id.btRestart);
        Button back = challengeDialog.findViewById(R.id.btBack);

        restart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                invite();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogOnStart();
                challengeDialog.dismiss();
            }
        });

        challengeDialog.show();
    }
    /**
     * Shares the raw resource named icon as a JPEG. The icon is compressed at quality 100 into
     * memory, then written to TrueFalseIcon.jpg at the external storage root. The cast to
     * BitmapDrawable throws ClassCastException if the resource is not a bitmap.
     */
    public void invite() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.setType("image/jpeg");
        res = getResources();
        int imageID = res.getIdentifier("icon", "raw", getPackageName());
        drawable = res.getDrawable(imageID);
        Bitmap  bitmap = ((BitmapDrawable) drawable).getBitmap();


        if (bitmap != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "TrueFalseIcon.jpg");
            try
            {
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            Uri uri = null;
            // From Android N on, the file is wrapped in a content Uri from the FileProvider with
            // authority package name plus ".provider"; on older versions, a plain file Uri is
            // attached. A failed write is only printed, and the Uri is attached either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName()+".provider", f);
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            else {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
            }

        } else {
            Log.e("shareImage", "icon is null");
        }
        String app_url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String subject = getString(R.string.app_name);
        String body = "True False Grind" + System.getProperty("line.separator") + app_url;
        // Setting shareCheck makes the next onResume, on return from the chooser, reopen the start
        // dialog and dismiss challengeDialog.
        shareCheck=true;
        Log.d("ShareIntent =","close"+shareCheck);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from invite's share, the start dialog replaces the challenge dialog. A paused
        // sound is restarted only while a question timer object exists, and the question countdown
        // restarts from the time saved by onPause only when checkPlay says a question was being
        // timed. For example, a pause at 8,400 ms resumes with an 8,400 ms timer.
        if(shareCheck1) {
            if (shareCheck) {
                showDialogOnStart();
                challengeDialog.dismiss();
                shareCheck = false;
            }
            if (mAdView != null) {
                mAdView.resume();
            }
            if (mediaPlayer != null && time != null) {
                mediaPlayer.start();
            }
            if (timeLeft != 0 && checkPlay) {
                Log.d("valueofLeft = ", "" + timeLeft);
                countDown();
            }
        }

    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (energyTimer != null) {
            energyTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Saves the remaining question time from the last tick into timeLeft and cancels the running
     * timer; time keeps its reference, which onResume checks before restarting the sound. Zeroing
     * timeLeftAtLastTick means that if no tick arrives before a second pause, timeLeft keeps the
     * previously saved value.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(shareCheck1) {
            if (mAdView != null) {
                mAdView.pause();
            }
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            if (timeLeftAtLastTick != 0) {
                Log.d("valueofLeft1 = ", "" + timeLeftAtLastTick);
                timeLeft = timeLeftAtLastTick;
                timeLeftAtLastTick = 0;
                if (time != null) {
                    time.cancel();
                }

            }
        }
    }

}
