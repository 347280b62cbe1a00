/*
 * Robolectric checks of the app's main paths: the splash reaches home, each drawer row starts its
 * screen, and the two home tiles open their screens. Activities are built with setup(), the main
 * looper is advanced by hand, and started intents are read back from the shadows, so nothing is
 * really launched. open turns such an intent back into a running activity.
 */
package com.ai.gokhale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.gokhale.ui.GokhleHome;
import com.ai.gokhale.ui.activities.AboutActivity;
import com.ai.gokhale.ui.activities.Directory;
import com.ai.gokhale.ui.activities.GokhaleNightActivity;
import com.ai.gokhale.ui.activities.SPSActivity;
import com.ai.gokhale.ui.activities.UnderConstructionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Loads the target class by the name in the intent, so the intent must name an explicit
     * component; otherwise getComponent returns null and this throws.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String title(Activity activity) {
        // Reads the title off the toolbar view, where the user sees it, rather than off the
        // activity.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void splashReachesHomeOnNewInstallAndOnLaterStart() throws Exception {
        // Runs twice in one test, so the second pass starts with any state the first pass saved;
        // both passes must reach home.
        for (int start = 0; start < 2; start++) {
            GokhleSplash splash = Robolectric.buildActivity(GokhleSplash.class).setup().get();
            // The first child of the content root is the root of the splash's content view, which
            // must be a TextView showing the name.
            TextView name = (TextView) splash.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
            assertEquals("Gokhale", name.getText().toString());
            // Moves the looper clock one second ahead, so any delayed work the splash posted
            // within that time runs before the checks below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue(splash.isFinishing());
            Activity home = open(shadowOf(splash).getNextStartedActivity());
            assertTrue(home instanceof GokhleHome);
            // isShown holds only if the tile and all its ancestors are visible and attached.
            assertTrue(home.findViewById(R.id.layout_sps).isShown());
            assertTrue(home.findViewById(R.id.layout_gokhale_night).isShown());
        }
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        GokhleHome home = Robolectric.buildActivity(GokhleHome.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ListView menu = home.findViewById(R.id.drawer_menu);
        // names and screens are parallel arrays: row i must show names[i] and start screens[i],
        // and three rows share UnderConstructionActivity.
        String[] names = {"Directory", "About", "Events", "Alumni words", "Nearby"};
        Class<?>[] screens = {Directory.class, AboutActivity.class, UnderConstructionActivity.class,
                UnderConstructionActivity.class, UnderConstructionActivity.class};
        for (int row = 0; row < names.length; row++) {
            // Opens without animation, then idles so the list lays out its rows before getChildAt
            // reads them.
            drawer.openDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            TextView item = (TextView) menu.getChildAt(row);
            assertEquals(names[row], item.getText().toString());
            // Index 0 is the left drawable, where DrawerAdapter puts the icon.
            assertNotNull(item.getCompoundDrawables()[0]);
            item.performClick();
            // Closing is animated, so this steps up to 100 frames of 16 ms (about 1.6 s), running
            // scroll computation and advancing the clock until the drawer reports closed.
            for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
                drawer.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity consumes the intent it returns, so the next row's check does
            // not see this one again.
            assertEquals(screens[row].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Built directly, apart from the drawer, to check what each text page shows.
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", title(about));
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.text)).getText().toString());
        Activity building = Robolectric.buildActivity(UnderConstructionActivity.class).setup().get();
        assertEquals("Under construction", title(building));
        assertEquals("This part of the app is not built yet.",
                ((TextView) building.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void homeTilesOpenSpsAndPlayAGokhaleNightVideo() throws Exception {
        GokhleHome home = Robolectric.buildActivity(GokhleHome.class).setup().get();
        // performClick runs the tile's listener at once, so the started intent is already
        // recorded.
        home.findViewById(R.id.layout_sps).performClick();
        Activity sps = open(shadowOf(home).getNextStartedActivity());
        assertTrue(sps instanceof SPSActivity);
        assertEquals("SPS", title(sps));

        home.findViewById(R.id.layout_gokhale_night).performClick();
        Activity night = open(shadowOf(home).getNextStartedActivity());
        assertTrue(night instanceof GokhaleNightActivity);
        assertEquals("Gokhale Night", title(night));
        // The shadow WebView records the last URL given to loadUrl without fetching anything, so
        // no network is needed.
        String url = shadowOf((WebView) night.findViewById(R.id.video_view)).getLastLoadedUrl();
        String embed = "https://www.youtube.com/embed/";
        // Any of these four ids passes, and the actual URL becomes the failure message.
        assertTrue(url, Arrays.asList(embed + "4oee16Fx0w0", embed + "Qj74jTuSomk",
                embed + "c6yTxDKLGZ0", embed + "TsVxfISdxVo").contains(url));
    }
}
