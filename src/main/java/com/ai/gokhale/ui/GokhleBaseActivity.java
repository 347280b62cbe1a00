/*
 * Shared drawer shell for screens. onCreate installs the drawer layout, makes the toolbar the
 * action bar, links them with a toggle and fills the five-entry navigation list. Subclasses call
 * super.onCreate first and then add their own views into the layout it installed. Taps on drawer
 * rows arrive in onItemClick through the adapter. That method closes the drawer and starts the
 * activity matching the row's action code.
 */
package com.ai.gokhale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ai.gokhale.R;
import com.ai.gokhale.adapter.DrawerAdapter;
import com.ai.gokhale.listeners.DrawerItemActionListener;
import com.ai.gokhale.model.DrawerItem;
import com.ai.gokhale.ui.activities.AboutActivity;
import com.ai.gokhale.ui.activities.Directory;
import com.ai.gokhale.ui.activities.UnderConstructionActivity;
import com.ai.gokhale.utils.GokhleConstants;

import java.util.ArrayList;

public class GokhleBaseActivity extends AppCompatActivity implements View.OnClickListener, DrawerItemActionListener{

    private LinearLayout loginView, profileView;

    private Toolbar mToolBar;
    private ActionBarDrawerToggle mDrawerToggle;
    DrawerLayout mDrawerLayout;
    private String mDrawerTitle;
    private String mTitle;
    ListView mDrawerList;
    String[] mMenuTitles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below and before any subclass looks up its own
        // views.
        setContentView(R.layout.base_drawer_layout);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mMenuTitles = getResources().getStringArray(R.array.left_menu);
        mDrawerList = findViewById(R.id.drawer_menu);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mToolBar = findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar's bar only after this call, so the toggle and
        // the home-button calls below depend on this order.
        setSupportActionBar(mToolBar);
        // The adapter gets this activity as its DrawerItemActionListener, which routes row taps to
        // onItemClick.
        mDrawerList.setAdapter(createDrawerAdapter());
        // Both titles start as the activity's current title.
        mTitle = mDrawerTitle = getTitle().toString();
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolBar,
                R.string.drawer_open, R.string.drawer_close){

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Shows the home button, which the toggle draws as the drawer icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Matches the toggle icon to the drawer's current open or closed state once everything
        // above is wired.
        mDrawerToggle.syncState();

    }
    /**
     * Builds five rows in a fixed order: directory, about, events, alumni words, nearby. Each row
     * pairs an icon and a label with the action code that onItemClick branches on.
     */
    private DrawerAdapter createDrawerAdapter(){
        ArrayList<DrawerItem> drawerItems = new ArrayList<DrawerItem>();
        
        //Add directory menu
        DrawerItem item = new DrawerItem();
        item.setIcon(R.drawable.ic_directory);
        item.setItemName(getString(R.string.directory));
        // ACTION_DIRECTORY opens Directory in onItemClick; keep these codes in step with that method.
        item.setAction(GokhleConstants.ACTION_DIRECTORY);
        drawerItems.add(item);
        //Add about menu
        item = new DrawerItem();
        item.setIcon(R.drawable.ic_about);
        item.setItemName(getString(R.string.about));
        // ACTION_ABOUT opens AboutActivity.
        item.setAction(GokhleConstants.ACTION_ABOUT);
        drawerItems.add(item);

        //Add events menu
        item = new DrawerItem();
        item.setIcon(R.drawable.ic_events);
        item.setItemName(getString(R.string.events));
        // The events, alumni words and nearby codes have no branch of their own and all open
        // UnderConstructionActivity.
        item.setAction(GokhleConstants.ACTION_EVENTS);
        drawerItems.add(item);

        //Add Allumni menu
        item = new DrawerItem();
        item.setIcon(R.drawable.ic_alumni_words);
        item.setItemName(getString(R.string.allumni_words));
        item.setAction(GokhleConstants.ACTION_ALUMNI_WORDS);
        drawerItems.add(item);

        //Add Nearby menu
        item = new DrawerItem();
        item.setIcon(R.drawable.ic_nearby);
        item.setItemName(getString(R.string.nearby));
        item.setAction(GokhleConstants.ACTION_NEARBY);
        drawerItems.add(item);
        
        return new DrawerAdapter(this, R.layout.drawer_list_item, drawerItems, this);
    }

    @Override
    public void onClick(View view) {
        //Profile click
        if(view.getId() == R.id.login_view){

        }else if(view.getId() == R.id.profile_view){

        }
    }
    /**
     * Closes the drawer only when the start drawer is open; a null layout makes this a no-op.
     */
    private void closeDrawer(){
        if(mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)){
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onItemClick(DrawerItem item) {
        // Closing before the next screen starts means the drawer is shut when the user comes back
        // here.
        closeDrawer();
        // Directory and about are built; the rest are not built yet
        if(item.getAction() == GokhleConstants.ACTION_DIRECTORY){
            Intent i = new Intent(this, Directory.class);
            startActivity(i);
        }else if(item.getAction() == GokhleConstants.ACTION_ABOUT){
            Intent about = new Intent(this, AboutActivity.class);
            startActivity(about);
        }else {
            Intent u = new Intent(this, UnderConstructionActivity.class);
            startActivity(u);
        }
    }
}
