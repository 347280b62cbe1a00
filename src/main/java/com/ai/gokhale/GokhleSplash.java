package com.ai.gokhale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.ai.gokhale.ui.GokhleHome;
import com.ai.gokhale.utils.GokhleConstants;
import com.ai.gokhale.utils.GokhleUtility;

public class GokhleSplash extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide();
        // A finished onboarding shows the splash layout and schedules the home screen;
        // otherwise launchOnBoarding runs instead.
        if(GokhleUtility.isOnBoardingCompleted(this)){
            setContentView(R.layout.activity_gokhle_splash);
            launchHome();
        } else{
            launchOnBoarding();        }
    }
    
    private void launchOnBoarding(){
        // No onboarding screen exists yet: mark it completed and go on as a finished one does.
        GokhleUtility.setOnBoardingCompleted(this);
        setContentView(R.layout.activity_gokhle_splash);
        launchHome();
    }

    private void launchHome() {
        // After SPLASH_TIMEOUT ms, opens GokhleHome and finishes the splash so Back does not return
        // to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(GokhleSplash.this, GokhleHome.class);
                GokhleSplash.this.startActivity(mainIntent);
                GokhleSplash.this.finish();
            }
        }, GokhleConstants.SPLASH_TIMEOUT);
    }

    private void hide (){
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }
    }
}
