/*
 * Checks level rules without screens: the award darkening done by ImageColorChange, the per-level
 * question ranges and limits that SetLevels writes into Global, the answers stored in the question
 * list, and the energy and level counters in StoredData. Energy and level start from the cleared
 * preferences that AppTest's setup leaves.
 */
package com.brivovio.game.truefalseGrind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import utils.Global;
import utils.ImageColorChange;
import utils.Question;
import utils.SetLevels;
import utils.StoredData;

public class LevelRulesTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theBlackPartOfTheAwardShrinksAsTheScoreRises() {
        // A 4 by 10 white bitmap with one red pixel; the red pixel shows that only the replaced
        // color turns black.
        Bitmap award = Bitmap.createBitmap(4, 10, Bitmap.Config.ARGB_8888);
        award.eraseColor(Color.WHITE);
        award.setPixel(0, 0, Color.RED);

        // Score 0 of 10 gives 10 * 10 / 10 = 10 black rows, so the bottom row y = 9 is black,
        // while the red pixel stays red because it does not match.
        Bitmap none = ImageColorChange.changeImageColor(award, Color.WHITE, 0, 10);
        assertEquals(Color.BLACK, none.getPixel(1, 9));
        assertEquals(Color.RED, none.getPixel(0, 0));
        // Score 5 of 10 gives 10 * 5 / 10 = 5 black rows, rows 0 to 4, so row 5 stays white.
        Bitmap half = ImageColorChange.changeImageColor(award, Color.WHITE, 5, 10);
        assertEquals(Color.BLACK, half.getPixel(1, 4));
        assertEquals(Color.WHITE, half.getPixel(1, 5));
        assertEquals(Color.WHITE, ImageColorChange.changeImageColor(award, Color.WHITE, 10, 10).getPixel(1, 0));
        // The source bitmap is still white, since changeImageColor works on a copy.
        assertEquals(Color.WHITE, award.getPixel(1, 0));
    }

    @Test
    public void eachLevelGetsTheQuestionsOfItsRangeAndEnoughToBePlayedOut() {
        for (int level = 1; level <= 20; level++) {
            SetLevels.setLevelsDetails(level);
            // The level's list must equal the inclusive range from startQuestionIndex to
            // endQuestionIndex, hence the + 1 on subList's exclusive end.
            assertEquals(Global.allQuestions.subList(Global.startQuestionIndex, Global.endQuestionIndex + 1),
                    Global.currentLevelQuestions);
            assertEquals("level_" + level, Global.levelAwardImage);
            // The test requires enough questions for every needed correct answer, every lost life
            // but the last, and every pass. With level 1's 9, 3 and 4 from SinglePlayerTest this
            // is 9 + 2 + 4 = 15, within its 17 questions at indices 0 to 16.
            int mostDrawn = Global.totalScore + Global.totalLives - 1 + Global.totalPasses;
            assertTrue("level " + level, Global.currentLevelQuestions.size() >= mostDrawn);
        }
        SetLevels.setLevelsDetails(3);
        // Level 3 spans 26 questions; its first and last texts pin both ends of its range.
        assertEquals(26, Global.currentLevelQuestions.size());
        assertEquals("Adolf Hitler committed suicide in 1945", Global.currentLevelQuestions.get(0).getQuestionText());
        assertEquals("Two places on the same meridian must have the same Solar time",
                Global.currentLevelQuestions.get(25).getQuestionText());
    }

    @Test
    public void eachStatementIsStoredAsTrueOnlyWhenItIsTrue() {
        List<String> truths = Arrays.asList("Lipids are the body's major reserve of energy.",
                "As we go higher into the atmosphere, the air becomes Thinner", "Reggae music originated in Jamaica ",
                "The second world war began in 1939");
        List<String> falsehoods = Arrays.asList("America was discovered in 1491",
                "One of the countries through which equator passes is Malaysia",
                "Knockin' on heaven's door was written by the Rolling Stones", "Columbus discovered America in 1789 ",
                "An American football is spherical ");
        // Counting the matches catches a text that is no longer found, which would otherwise skip
        // its check silently. Nine is the four truths plus the five falsehoods, each appearing
        // once, and the texts must match the stored ones exactly, trailing spaces included.
        int checked = 0;
        for (Question question : Global.allQuestions) {
            String text = question.getQuestionText();
            if (truths.contains(text) || falsehoods.contains(text)) {
                assertEquals(text, truths.contains(text), question.isAnswer());
                checked++;
            }
        }
        assertEquals(9, checked);
    }

    @Test
    public void energyStaysWithinZeroAndFiveAndLevelsStepByOne() {
        // A fresh store starts at full energy, 5, and adding one at 5 leaves it there.
        assertEquals(5, StoredData.getEnergyLevel(context));
        StoredData.setEnergyLevelPlus(context);
        assertEquals(5, StoredData.getEnergyLevel(context));
        // Six decrements from 5 must stop at 0 rather than reach -1.
        for (int i = 0; i < 6; i++) {
            StoredData.setEnergyLevelMinus(context);
        }
        assertEquals(0, StoredData.getEnergyLevel(context));
        StoredData.setEnergyLevelPlus(context);
        assertEquals(1, StoredData.getEnergyLevel(context));

        // setNextLevelNo stores the next level, 1 + 1 = 2, and returns it.
        assertEquals(1, StoredData.getLevelNo(context));
        assertEquals(2, StoredData.setNextLevelNo(context));
        assertEquals(2, StoredData.getLevelNo(context));
    }
}
