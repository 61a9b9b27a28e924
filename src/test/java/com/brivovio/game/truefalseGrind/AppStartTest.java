/*
 * Checks app start-up: Splash loading the question list and handing over to the menu, and each of
 * the menu's four buttons opening its screen.
 */
package com.brivovio.game.truefalseGrind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import utils.Global;

public class AppStartTest extends AppTest {

    @Test
    public void splashFillsTheQuestionsAndOpensTheMenuAfterASecond() throws Exception {
        // Clearing the list that AppTest's setup filled shows that Splash fills it itself; 102 is
        // the size the test expects of the whole list.
        Global.allQuestions = null;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(102, Global.allQuestions.size());
        // startedAfterSplash polls in real time for up to five seconds, because Splash starts the
        // menu from its own timer thread.
        assertEquals(MainActivity.class.getName(), startedAfterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuControlOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] controls = {R.id.btSinglePlayer, R.id.btTwoPlayers, R.id.btAbout, R.id.btSettings};
        Class<?>[] screens = {OverView.class, TwoPlayerPlayGame.class, About.class, Settings.class};
        for (int i = 0; i < controls.length; i++) {
            menu.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), opened(menu));
            // Each target screen is also built and set up, so a screen that throws while starting
            // fails this test too.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class)).setup();
        }
    }
}
