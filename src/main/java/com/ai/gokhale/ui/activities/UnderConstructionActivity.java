/*
 * Shows a fixed placeholder page in the same shape as AboutActivity: activity_text with its
 * toolbar as the action bar. Nothing is read from the opening intent, so every drawer row that
 * starts it gets the same page.
 */
package com.ai.gokhale.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ai.gokhale.R;

/**
 * Opened by the drawer rows whose parts are not built yet.
 */
public class UnderConstructionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(getString(R.string.under_construction));
        ((TextView) findViewById(R.id.text)).setText(R.string.under_construction_text);
    }
}
