/*
 * Gives drawer screens one call, startVideo, which builds the embed address by appending the video
 * id to EMBED_URL and loads it into the WebView found as video_view.
 */
package com.ai.gokhale.ui.activities;

import android.webkit.WebView;

import com.ai.gokhale.R;
import com.ai.gokhale.ui.GokhleBaseActivity;

/**
 * A drawer screen that plays a YouTube video in the WebView video_view, which the subclass puts
 * into content_frame before startVideo.
 */
public class MyYoutubeBaseActivity extends GokhleBaseActivity {

    public static final String EMBED_URL = "https://www.youtube.com/embed/";

    protected void startVideo(String videoId) {
        // This is null until the subclass has put video_view into the view tree, and startVideo
        // then fails on the next line.
        WebView videoView = findViewById(R.id.video_view);
        // The embed page's player runs on JavaScript.
        videoView.getSettings().setJavaScriptEnabled(true);
        // An id of abc loads EMBED_URL followed directly by abc, with no encoding and no check on
        // the id.
        videoView.loadUrl(EMBED_URL + videoId);
    }
}
