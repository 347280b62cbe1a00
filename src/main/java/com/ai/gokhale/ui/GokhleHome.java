/*
 * Home screen: gets the drawer shell from the base class, places its own layout in the content
 * frame and opens one of two screens from its tiles.
 */
package com.ai.gokhale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ai.gokhale.R;
import com.ai.gokhale.ui.activities.GokhaleNightActivity;
import com.ai.gokhale.ui.activities.SPSActivity;

public class GokhleHome extends GokhleBaseActivity implements View.OnClickListener {
    FrameLayout mContentFrame;
    RelativeLayout sps, gokhaleNight;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentFrame = findViewById(R.id.content_frame);
        // Must follow super.onCreate, since content_frame exists only in the base layout.
        mContentFrame.addView(getLayoutInflater().inflate(R.layout.activity_gokhle_home, null));
        // Runs after the layout is added, because both tiles live in it.
        initViews();
    }

    private void initViews() {
        sps = findViewById(R.id.layout_sps);
        gokhaleNight = findViewById(R.id.layout_gokhale_night);
        sps.setOnClickListener(this);
        gokhaleNight.setOnClickListener(this);
    }

    /**
     * Replaces the base class's onClick; only the two tiles are handled.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.layout_sps){
            Intent i = new Intent(this, SPSActivity.class);
            startActivity(i);
        }else if(view.getId() == R.id.layout_gokhale_night){
            Intent g= new Intent(this, GokhaleNightActivity.class);
            startActivity(g);
        }
    }
}
