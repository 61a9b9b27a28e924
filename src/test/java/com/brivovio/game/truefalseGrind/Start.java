/*
 * Runs the app from its launcher entry, as the README's start command does. The launch intent from
 * the package manager names the first screen. open builds whichever activity an intent's component
 * names, startedAfterSplash waits for the screen Splash starts, and print walks that screen's view
 * tree depth first, printing the visible text views.
 */
package com.brivovio.game.truefalseGrind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the launcher's activity as the launcher would, waits out the
 * splash, opens the screen that it starts and prints what that screen shows.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launched activity is cast to Splash, so a launcher entry other than Splash makes
        // this throw ClassCastException.
        Activity screen = open(startedAfterSplash((Splash) open(launch)));
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", now on "
                + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent lets the activity read it through getIntent, as a real start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Only the view's own visibility is checked, so text inside a hidden parent still prints;
        // buttons are TextViews and print too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        // Children are visited in child order, so the output follows layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
