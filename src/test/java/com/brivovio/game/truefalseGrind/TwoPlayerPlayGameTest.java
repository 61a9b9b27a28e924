/*
 * Plays the two-player game, where both players see the same question and each answer decides the
 * round for both. checkAnswer is called directly with whether the answer is right, and the result
 * dialog shows each player's score from that player's side, with the winner's half green and the
 * loser's half red. setUp builds a fresh game before each test after AppTest has reset shared
 * state; the scores live in Global.
 */
package com.brivovio.game.truefalseGrind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import utils.Global;

public class TwoPlayerPlayGameTest extends AppTest {

    private TwoPlayerPlayGame game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(TwoPlayerPlayGame.class).setup().get();
    }

    private void answer(int player, boolean right) {
        // Comparing the truth with the wanted outcome tells checkAnswer whether the player was
        // right.
        game.checkAnswer(player, game.currentQuestion.isAnswer() == right);
        idle(0);
    }

    private static int background(int id) {
        return shadowOf(dialog().findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aMatchIsPlayedRoundByRoundToFive() {
        String question = game.tvQuestTextPlayerOne.getText().toString();
        assertEquals(question, game.tvQuestTextPlayerTwo.getText().toString());
        assertEquals("0 : 0", game.tvScorePlayerOne.getText().toString());

        game.findViewById(game.currentQuestion.isAnswer() ? R.id.btTruePlayerOne : R.id.btFalsePlayerOne).performClick();
        assertEquals(R.drawable.green, background(R.id.rlTop));
        assertEquals(R.drawable.red, background(R.id.rlBottom));
        assertEquals("Correct", text(R.id.tvResultOne));
        assertEquals("1 : 0", text(R.id.tvScorePlayerOne));
        assertEquals("0 : 1", text(R.id.tvScorePlayerTwo));
        // After three seconds the dialog closes by itself and a new question replaces the old one.
        idle(3000);
        assertFalse(dialog().isShowing());
        assertEquals("1 : 0", game.tvScorePlayerOne.getText().toString());
        assertFalse(question.equals(game.tvQuestTextPlayerOne.getText().toString()));

        // Setting player one to 4 makes the next right answer the fifth point, which ends the
        // match.
        Global.currentScorePlayerOne = 4;
        answer(1, true);
        assertEquals("5 : 0", text(R.id.tvScorePlayerOne));
        assertEquals("0 : 5", text(R.id.tvScorePlayerTwo));
        assertEquals(R.drawable.green, background(R.id.rlTop));
        // Tapping the final dialog's outer layout finishes the game screen.
        dialog().findViewById(R.id.rlOuter).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void aRightAnswerScoresForThePlayerAndAWrongOneForTheOther() {
        // A right answer scores for the answering player and a wrong one scores for the other: 1 :
        // 0, then 1 : 1, then 1 : 2, then 2 : 2.
        answer(1, true);
        answer(1, false);
        answer(2, true);
        assertEquals(1, Global.currentScorePlayerOne);
        assertEquals(2, Global.currentScorePlayerTwo);
        answer(2, false);
        assertEquals(2, Global.currentScorePlayerOne);
        assertEquals(R.drawable.green, background(R.id.rlTop));
    }

    @Test
    public void theMatchEndsExactlyAtFive() {
        Global.currentScorePlayerOne = 3;
        Global.currentScorePlayerTwo = 4;
        // Player two's wrong answer gives player one 4, still short of five, so no end dialog
        // appears; player two's right answer then gives player two 5 and ends the match.
        answer(2, false);
        assertNull(dialog().findViewById(R.id.rlOuter));
        answer(2, true);
        assertNotNull(dialog().findViewById(R.id.rlOuter));
        assertEquals("Congratulations! \n You Won", text(R.id.tvResultTwo));
    }
}
