package com.ai.gokhale.ui.activities;

import com.ai.gokhale.ui.GokhleBaseActivity;

/**
 * The SPS tile's screen: a drawer screen titled with the tile's name (its manifest label).
 */
public class SPSActivity extends GokhleBaseActivity {
}
