/*
 * Maps a level number to that level's settings in Global, then rebuilds the current question list
 * for that level. Each case from 1 to 20 follows the same steps: it sets the totals, the inclusive
 * index range and the award image name, resets the current counters to 0, empties the previous
 * list and calls Global.setCurrentLevelQuestions. The ranges refer to positions in
 * Global.allQuestions, so Global.papulateQuestions has to run before any of these cases.
 */
package utils;

public class SetLevels {
	/**
	 * Any level number outside 1 to 20 leaves every Global field as it was, because case 21 has an
	 * empty body and the switch has no default branch.
	 */
	public static void setLevelsDetails( int levelNumber) {
		switch (levelNumber) {
		// Positions 0 to 16 give 17 questions, the entries numbered 1 to 17.
		case 1:
			Global.totalPasses = 4;
			Global.totalLives = 3;
			Global.totalScore = 9;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 0;
			Global.endQuestionIndex = 16;
			Global.levelAwardImage = "level_1";
			// Only the current counters are reset here; currentScorePlayerOne,
			// currentScorePlayerTwo and energyLevels keep their values across level changes.
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			// The null check covers the first call, when no list exists yet. clear() empties the
			// old list object before setCurrentLevelQuestions swaps in a new one, so any other
			// holder of the old list sees it empty.
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			// Must come after startQuestionIndex and endQuestionIndex are assigned, since the call
			// passes their new values.
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 17 to 33 give 17 questions, the entries numbered 18 to 34.
		case 2:
			// Set level 2 properties
			Global.totalPasses = 3;
			Global.totalLives = 3;
			Global.totalScore = 8;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 17;
			Global.endQuestionIndex = 33;
			Global.levelAwardImage = "level_2";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 34 to 59 give 26 questions, the entries numbered 35 to 39 and 41 to 61,
		// because position 39 holds entry 41.
		case 3:
			Global.totalPasses = 4;
			Global.totalLives = 3;
			Global.totalScore = 7;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 34;
			Global.endQuestionIndex = 59;
			Global.levelAwardImage = "level_3";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 60 to 71 give 12 questions, the entries numbered 62 to 73; this is the
		// smallest range among the cases.
		case 4:
			// Set level 4 properties
			Global.totalPasses = 2;
			Global.totalLives = 2;
			Global.totalScore = 6;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 60;
			Global.endQuestionIndex = 71;
			Global.levelAwardImage = "level_4";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 72 to 98 give 27 questions, the entries numbered 74 to 100; the end position
		// 98 is within the 0 to 101 the bank holds.
		case 5:
			// Set level 5 properties
			Global.totalPasses = 2;
			Global.totalLives = 5;
			Global.totalScore = 10;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 72;
			Global.endQuestionIndex = 98;
			Global.levelAwardImage = "level_5";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);
			break;

		// Uses the same positions as level 1 (17 questions), with different totals: 3 passes and a
		// totalScore of 5.
		case 6:
			// Set level 6 properties
			Global.totalPasses = 3;
			Global.totalLives = 3;
			Global.totalScore = 5;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 0;
			Global.endQuestionIndex = 16;
			Global.levelAwardImage = "level_6";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Reuses level 2's range of positions 17 to 33, with 2 passes, 2 lives and a totalScore of
		// 4.
		case 7:
			Global.totalPasses = 2;
			Global.totalLives = 2;
			Global.totalScore = 4;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 17;
			Global.endQuestionIndex = 33;
			Global.levelAwardImage = "level_7";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Reuses level 3's 26 questions, with a totalScore of 10.
		case 8:
			// Set level 8 properties

			Global.totalPasses = 3;
			Global.totalLives = 4;
			Global.totalScore = 10;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 34;
			Global.endQuestionIndex = 59;
			Global.levelAwardImage = "level_8";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 60 to 80 give 21 questions, the entries numbered 62 to 82.
		case 9:
			// Set level 9 properties

			Global.totalPasses = 5;
			Global.totalLives = 3;
			Global.totalScore = 11;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 60;
			Global.endQuestionIndex = 80;
			Global.levelAwardImage = "level_9";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 72 to 95 give 24 questions, the entries numbered 74 to 97.
		case 10:
			// Set level 10 properties
			Global.totalPasses = 2;
			Global.totalLives = 3;
			Global.totalScore = 13;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 72;
			Global.endQuestionIndex = 95;
			Global.levelAwardImage = "level_10";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 0 to 25 give 26 questions, the entries numbered 1 to 26.
		case 11:
			// Set level 11 properties
			Global.totalPasses = 5;
			Global.totalLives = 4;
			Global.totalScore = 12;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 0;
			Global.endQuestionIndex = 25;
			Global.levelAwardImage = "level_11";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 17 to 40 give 24 questions; position 40 (entry 42) is also the first position
		// of level 13.
		case 12:
			// Set level 12 properties

			Global.totalPasses = 3;
			Global.totalLives = 5;
			Global.totalScore = 15;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 17;
			Global.endQuestionIndex = 40;
			Global.levelAwardImage = "level_12";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 40 to 75 give 36 questions, the entries numbered 42 to 77.
		case 13:
			// Set level 13 properties

			Global.totalPasses = 2;
			Global.totalLives = 7;
			Global.totalScore = 18;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 40;
			Global.endQuestionIndex = 75;
			Global.levelAwardImage = "level_13";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Same 24 positions as level 10, with totalPasses of 1, the lowest among the cases.
		case 14:
			// Set level 14 properties
			Global.totalPasses = 1;
			Global.totalLives = 5;
			Global.totalScore = 15;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 72;
			Global.endQuestionIndex = 95;
			Global.levelAwardImage = "level_14";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 0 to 29 give 30 questions; 6 passes and 8 lives are the highest totals set in
		// any case.
		case 15:
			// Set level 15 properties

			Global.totalPasses = 6;
			Global.totalLives = 8;
			Global.totalScore = 16;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 0;
			Global.endQuestionIndex = 29;
			Global.levelAwardImage = "level_15";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 30 to 56 give 27 questions; position 56 is also where level 17 starts.
		case 16:
			// Set level 16 properties
			Global.totalPasses = 5;
			Global.totalLives = 6;
			Global.totalScore = 14;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 30;
			Global.endQuestionIndex = 56;
			Global.levelAwardImage = "level_16";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 56 to 76 give 21 questions, the entries numbered 58 to 78.
		case 17:
			// Set level 17 properties
			Global.totalPasses = 5;
			Global.totalLives = 3;
			Global.totalScore = 12;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 56;
			Global.endQuestionIndex = 76;
			Global.levelAwardImage = "level_17";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 77 to 95 give 19 questions, the entries numbered 79 to 97.
		case 18:
			// Set level 18 properties
			Global.totalPasses = 3;
			Global.totalLives = 3;
			Global.totalScore = 11;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 77;
			Global.endQuestionIndex = 95;
			Global.levelAwardImage = "level_18";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 0 to 36 give 37 questions; a totalScore of 20 is the highest in any case.
		case 19:
			// Set level 19 properties

			Global.totalPasses = 5;
			Global.totalLives = 6;
			Global.totalScore = 20;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 0;
			Global.endQuestionIndex = 36;
			Global.levelAwardImage = "level_19";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Positions 37 to 80 give 44 questions, the widest range here, covering the entries
		// numbered 38, 39 and 41 to 82.
		case 20:
			// Set level 20 properties
			Global.totalPasses = 4;
			Global.totalLives = 5;
			Global.totalScore = 18;
			Global.totalTime = 12000;
			Global.startQuestionIndex = 37;
			Global.endQuestionIndex = 80;
			Global.levelAwardImage = "level_20";
			Global.currentPasses = 0;
			Global.currentLives = 0;
			Global.currentScore = 0;
			if (Global.currentLevelQuestions != null) {
				Global.currentLevelQuestions.clear();
			}
			Global.setCurrentLevelQuestions(Global.startQuestionIndex, Global.endQuestionIndex);

			break;
		// Assigns nothing, so the totals, range, image name, counters and question list all keep
		// the values from the last level that was set.
		case 21:

			break;

		}
	}
}
