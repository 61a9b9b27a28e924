/*
 * Shows the main menu and sends each of its four buttons to a screen. onCreate inflates the layout
 * and registers the activity itself as the click listener of every button, and onClick switches on
 * the clicked view's id to start the matching activity.
 */
package com.brivovio.game.truefalseGrind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu that Splash opens. Every control uses this class as its click listener, and onClick
 * opens the screen that matches the view id.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, otherwise they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.btSinglePlayer).setOnClickListener(this);
        findViewById(R.id.btTwoPlayers).setOnClickListener(this);
        findViewById(R.id.btAbout).setOnClickListener(this);
        findViewById(R.id.btSettings).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id outside the four cases falls through the switch and nothing starts; the R.id
        // values must be compile-time constants to serve as case labels.
        switch (v.getId()) {
            case R.id.btSinglePlayer:
                startActivity(new Intent(this, OverView.class));
                break;
            case R.id.btTwoPlayers:
                startActivity(new Intent(this, TwoPlayerPlayGame.class));
                break;
            case R.id.btAbout:
                startActivity(new Intent(this, About.class));
                break;
            case R.id.btSettings:
                startActivity(new Intent(this, Settings.class));
                break;
        }
    }
}
