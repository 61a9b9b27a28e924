/*
 * Plays single-player levels through their dialogs: the level overview, the start dialog,
 * answering, skipping, losing lives and energy, the energy countdown, going back, and sharing.
 * Helpers open the stored level and tap Play, answer right or wrong by reading the question's true
 * answer, and read drawable resource ids or award bitmaps from the latest dialog. The running
 * score and lives live in Global, so tests set Global.currentScore directly to jump to the last
 * needed answer.
 */
package com.brivovio.game.truefalseGrind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import utils.Global;
import utils.StoredData;

public class SinglePlayerTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Kept in a field so a test can drive the activity's lifecycle after play returns.
     */
    private ActivityController<SinglePlayerLogic> controller;

    /** Opens the stored level and taps Play on its start dialog. */
    private SinglePlayerLogic play() {
        controller = Robolectric.buildActivity(SinglePlayerLogic.class).setup();
        click(R.id.btPlayDialog);
        idle(500);
        return controller.get();
    }

    private static void answer(SinglePlayerLogic level, boolean right) {
        // The choice picks True when the truth matches the wanted outcome; for example, a false
        // statement answered wrongly taps True.
        boolean truth = level.currentQuestion.isAnswer();
        level.findViewById(truth == right ? R.id.btTrue : R.id.btFalse).performClick();
        idle(0);
    }

    private void loseAllLives(SinglePlayerLogic level) {
        // Each lost life but the last is followed by Continue and a short idle to reach the next
        // question. After the last one nothing is tapped, so the caller gets that dialog.
        for (int lost = 1; lost <= Global.totalLives; lost++) {
            answer(level, false);
            if (lost < Global.totalLives) {
                click(R.id.btContinue);
                idle(200);
            }
        }
    }

    private static int[] icons(View row) {
        LinearLayout ll = (LinearLayout) row;
        int[] ids = new int[ll.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            // Collects the resource id each child's background was created from, in child order,
            // so a row of icons compares as an int array.
            ids[i] = shadowOf(ll.getChildAt(i).getBackground()).getCreatedFromResId();
        }
        return ids;
    }

    private static Bitmap award(int id) {
        return ((BitmapDrawable) ((ImageView) dialog().findViewById(id)).getDrawable()).getBitmap();
    }

    private SinglePlayerLogic completeLevel() {
        SinglePlayerLogic level = play();
        // One answer short of the target, so the next right answer completes the level.
        Global.currentScore = Global.totalScore - 1;
        answer(level, true);
        return level;
    }

    private static Intent sharedThroughChooser(SinglePlayerLogic level) {
        Intent chooser = shadowOf(level).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Only the chooser is started, with the share intent carried inside it as EXTRA_INTENT.
        assertNull(shadowOf(level).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=com.brivovio.game.truefalseGrind"));
        return share;
    }

    @Test
    public void overviewMarksTheReachedLevelsAndOpensTheLevel() {
        StoredData.setNextLevelNo(context);
        StoredData.setNextLevelNo(context);
        OverView overview = Robolectric.buildActivity(OverView.class).setup().get();
        // Two setNextLevelNo calls from level 1 reach level 3, so markers 0 to 2 show and marker 3
        // stays hidden. Index 2 has the level background and index 0 has level_dis.
        assertEquals(View.VISIBLE, overview.ivLevels[2].getVisibility());
        assertEquals(View.INVISIBLE, overview.ivLevels[3].getVisibility());
        assertEquals(R.drawable.level, shadowOf(overview.levels[2].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.level_dis, shadowOf(overview.levels[0].getBackground()).getCreatedFromResId());
        overview.rlMain.performClick();
        assertEquals(SinglePlayerLogic.class.getName(), opened(overview));

        OverView other = Robolectric.buildActivity(OverView.class).setup().get();
        other.findViewById(R.id.ivBackOver).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void overviewAfterTheLastLevelShowsAllTwenty() {
        // Twenty calls from level 1 reach 21, past the last level, yet every marker must still
        // show.
        for (int level = 1; level <= 20; level++) {
            StoredData.setNextLevelNo(context);
        }
        OverView overview = Robolectric.buildActivity(OverView.class).setup().get();
        for (ImageView marker : overview.ivLevels) {
            assertEquals(View.VISIBLE, marker.getVisibility());
        }
    }

    @Test
    public void aLevelIsPlayedFromItsStartDialogToItsEnd() {
        controller = Robolectric.buildActivity(SinglePlayerLogic.class).setup();
        assertEquals("9 Correct Answers", text(R.id.tvCorrectAnswersPlay));
        assertEquals("3 Total Lives", text(R.id.tvTotalLivesPlay));
        assertEquals("4 Total Passes", text(R.id.tvPasessPlay));
        // Before any answer the score is 0, so all rows of the award are black, including a pixel
        // low in the image at y = 90.
        assertEquals(Color.BLACK, award(R.id.ivLevelImagePlay).getPixel(48, 90));
        click(R.id.btPlayDialog);
        idle(500);
        SinglePlayerLogic level = controller.get();
        boolean inRange = false;
        // Level 1's questions are at indices 0 to 16, so the shown text must be one of them.
        for (int i = 0; i <= 16; i++) {
            inRange |= Global.allQuestions.get(i).getQuestionText().equals(level.tvQuestionText.getText().toString());
        }
        assertTrue(inRange);
        // One second later the countdown reads 14.
        idle(1000);
        assertEquals("14", level.tvTimer.getText().toString());

        answer(level, true);
        assertEquals("1/9", text(R.id.tvScoreAnswerResult));
        // At 1 of 9, the rows above (9 - 1) / 9 of the height stay black, so y = 10 is black while
        // y = 90, below them, is white again.
        assertEquals(Color.BLACK, award(R.id.ivRewardImage).getPixel(48, 10));
        assertEquals(Color.WHITE, award(R.id.ivRewardImage).getPixel(48, 90));
        click(R.id.btContinue);
        idle(200);

        CharSequence before = level.tvQuestionText.getText();
        level.btSkip.performClick();
        idle(200);
        // After one skip the button reads Skip 3, one fewer than the 4 passes in the start dialog.
        assertEquals("Skip 3", level.btSkip.getText().toString());
        assertTrue(!before.equals(level.tvQuestionText.getText()));

        Global.currentScore = Global.totalScore - 1;
        answer(level, true);
        assertEquals("You have completed level 1", text(R.id.levelNo));
        // Completing level 1 stores level 2 as the reached level.
        assertEquals(2, StoredData.getLevelNo(context));
    }

    @Test
    public void aWrongAnswerAndATimeoutEachCostALife() {
        SinglePlayerLogic level = play();
        View lives = level.findViewById(R.id.llLives);
        answer(level, false);
        // The lives row shows one icon per life; after one wrong answer two full icons remain,
        // followed by an empty one.
        assertArrayEquals(new int[] {R.drawable.lives, R.drawable.lives, R.drawable.nolife_header}, icons(lives));
        click(R.id.btContinue);
        idle(200);
        // Fifteen seconds without an answer runs the timer out, which costs a second life and
        // shows the incorrect image.
        idle(15000);
        assertArrayEquals(new int[] {R.drawable.lives, R.drawable.nolife_header, R.drawable.nolife_header}, icons(lives));
        assertEquals(R.drawable.incorrect, shadowOf(((ImageView) dialog().findViewById(R.id.ivResultDialog))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void losingAllLivesCostsEnergyAndTheCountdownGivesOneBack() {
        // Energy is set to 2, so each full loss of lives can be seen to cost one point.
        StoredData.setEnergyZero(context);
        StoredData.setEnergyLevelPlus(context);
        StoredData.setEnergyLevelPlus(context);
        SinglePlayerLogic level = play();
        loseAllLives(level);
        // Pausing and resuming under the lost-lives dialog, then idling past a full timer period,
        // checks that nothing else changes lives or energy meanwhile.
        controller.pause().resume();
        idle(16000);
        assertEquals(Global.totalLives, Global.currentLives);
        assertEquals(1, StoredData.getEnergyLevel(context));
        click(R.id.btRestart);
        // Restart reopens the start dialog of the same level.
        assertEquals("9 Correct Answers", text(R.id.tvCorrectAnswersPlay));
        click(R.id.btPlayDialog);
        idle(500);
        loseAllLives(level);
        assertEquals(0, StoredData.getEnergyLevel(context));

        click(R.id.btRestart);
        assertTrue(dialog().findViewById(R.id.tvCountDownForEnergy) != null);
        // Stores a time 29 minutes 59.5 seconds ago, half a second short of 30 minutes, so one
        // more second of idling crosses the mark and one energy point comes back.
        long elapsed = (29 * 60 + 59) * 1000 + 500;
        context.getSharedPreferences("appData", 0).edit()
                .putString("time", String.valueOf(System.currentTimeMillis() - elapsed)).commit();
        idle(1000);
        assertEquals(1, StoredData.getEnergyLevel(context));
        // Energy 1 of 5 shows as one full icon followed by four empty ones.
        assertArrayEquals(new int[] {R.drawable.energy_header_full, R.drawable.noenergy_header,
                R.drawable.noenergy_header, R.drawable.noenergy_header, R.drawable.noenergy_header},
                icons(level.findViewById(R.id.llEnergyLevels)));

        TextView countdown = (TextView) dialog().findViewById(R.id.tvCountDownForEnergy);
        click(R.id.ivDialogeCross);
        // After the dialog is closed and the activity destroyed, the countdown must stop writing
        // to its view, so the text set here has to survive two seconds of idling.
        controller.pause().stop().destroy();
        countdown.setText("closed");
        idle(2000);
        assertEquals("closed", countdown.getText().toString());
    }

    @Test
    public void goingBackFromTheAnswerDialogCostsOneEnergy() {
        SinglePlayerLogic level = play();
        answer(level, true);
        click(R.id.btBackAnswerDialog);
        click(R.id.btGoBack);
        // Going back from the answer dialog takes full energy from 5 to 4 and finishes the level
        // screen.
        assertEquals(4, StoredData.getEnergyLevel(context));
        assertTrue(level.isFinishing());
    }

    @Test
    public void aCompletedLevelIsSharedAsAPictureWithItsText() throws Exception {
        SinglePlayerLogic level = completeLevel();
        click(R.id.shareBtn);
        Intent share = sharedThroughChooser(level);
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        java.io.InputStream jpeg = context.getContentResolver().openInputStream(picture);
        // Every JPEG stream opens with the bytes 0xFF 0xD8, so the shared picture is a JPEG.
        assertEquals(0xFF, jpeg.read());
        assertEquals(0xD8, jpeg.read());

        // Back from the chooser, the finished level's timer stays off.
        controller.pause().resume();
        idle(16000);
        // No answer was wrong in completeLevel, so currentLives at 0 shows that no timeout was
        // counted.
        assertEquals(0, Global.currentLives);
    }

    @Test
    public void aFriendIsChallengedWithTheIconAndTheStartDialogReturns() {
        SinglePlayerLogic level = completeLevel();
        // The Restart id is tapped twice, once in each dialog in turn, which leads to the
        // challenge share.
        click(R.id.btRestart);
        click(R.id.btRestart);
        Uri icon = sharedThroughChooser(level).getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is shared through the app's own content provider authority.
        assertEquals("content://com.brivovio.game.truefalseGrind.provider/external/TrueFalseIcon.jpg", icon.toString());
        click(R.id.btBack);
        // Coming back from the challenge reopens the start dialog for the next level, 2, which
        // needs 8 correct answers.
        assertEquals("Level 2", text(R.id.tvLevelNameDialog));
        assertEquals("8 Correct Answers", text(R.id.tvCorrectAnswersPlay));
    }
}
