/*
 * Inflates its layout into the base activity's content frame, titles the toolbar, and starts one
 * of four fixed video IDs picked at random on each creation.
 */
package com.ai.gokhale.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import com.ai.gokhale.R;

import java.util.Random;

public class GokhaleNightActivity extends MyYoutubeBaseActivity {


    FrameLayout mContentFrame;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mContentFrame = findViewById(R.id.content_frame);
        mContentFrame.addView(getLayoutInflater().inflate(R.layout.activity_gokhale_night, null ));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.gokhale_night_heading);

        startVideo(getVideoLink());
    }

    private String getVideoLink() {
        String videoLink = "";
        Random random = new Random();
        // nextInt(4) yields 0 to 3, so randInt is 1 to 4, each about equally likely. A value of 4
        // falls through to the else branch.
        int randInt = random.nextInt(4) + 1;

        if (randInt == 1) {
            videoLink = "4oee16Fx0w0";
        } else if (randInt == 2) {
            videoLink = "Qj74jTuSomk";
        } else if (randInt == 3) {
            videoLink = "c6yTxDKLGZ0";
        } else {
            videoLink = "TsVxfISdxVo";

        }

        return videoLink;

    }
}
