/*
 * Robolectric checks of the Directory screen against a fixed list of four members: the rows it
 * shows, how the search box filters them, and which intents the buttons in the member dialog
 * start. openDirectory builds a fresh screen before each test. The helpers then type a query, read
 * the names of the visible rows, tap a row to get its dialog, and press a button to get the intent
 * it started.
 */
package com.ai.gokhale.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.gokhale.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DirectoryTest {

    /**
     * Rebuilt by openDirectory before every test, so no search text or open dialog carries over
     * between tests.
     */
    private Directory directory;
    private RecyclerView list;

    @Before
    public void openDirectory() {
        directory = Robolectric.buildActivity(Directory.class).setup().get();
        list = directory.findViewById(R.id.member_list);
        // Idles so posted work, such as the first layout of the list, runs before any test reads
        // the rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the query and waits for the filter's thread to hand back the rows' names. */
    private List<String> search(String query, int rows) throws InterruptedException {
        ((EditText) directory.findViewById(R.id.search_edit_text)).setText(query);
        // Filtering finishes off the main thread, so this polls up to 400 rounds of 5 ms (about 2
        // s), each draining the main looper, until the adapter holds the expected number of rows.
        // If it never does, the loop just ends and the caller's assertion fails.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 100 ms lets the list lay out the new rows before names reads its children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return names();
    }

    /**
     * Only rows laid out on screen count, so this returns fewer names than the adapter holds if
     * some rows do not fit.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private AlertDialog tap(int row) {
        list.getChildAt(row).performClick();
        // ShadowAlertDialog tracks framework AlertDialogs, so the screen must show an
        // android.app.AlertDialog for this to return the dialog the tap opened.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the button started nothing, which the neutral-button check relies on.
        return shadowOf(directory).getNextStartedActivity();
    }

    @Test
    public void listsSearchesAndCallsMembers() throws Exception {
        assertEquals("Gokhalites directory", directory.getTitle().toString());
        // Each name carries a 1-based position that renumbers after filtering: the second member
        // shows as 1 once ra is typed.
        assertEquals(Arrays.asList("1. Asha Kulkarni", "2. Rahul Deshpande", "3. Ravi Joshi", "4. Meera Patil"), names());
        View first = list.getChildAt(0);
        assertEquals("Profession : Teacher", ((TextView) first.findViewById(R.id.profession)).getText().toString());
        assertEquals("Mobile : 9820012345", ((TextView) first.findViewById(R.id.mobile)).getText().toString());
        // The fourth member, whose phone is empty (see the save intent below), gets no mobile line
        // at all.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.mobile).getVisibility());

        // ra keeps only the two names that start with those letters; 9011 then finds one member by
        // number, so the filter also matches on mobile.
        assertEquals(Arrays.asList("1. Rahul Deshpande", "2. Ravi Joshi"), search("ra", 2));
        assertEquals(Arrays.asList("1. Ravi Joshi"), search("9011", 1));
        // Clearing the query brings back all four rows.
        assertEquals(4, search("", 4).size());

        AlertDialog dialog = tap(1);
        assertEquals("Gokhalite Info", shadowOf(dialog).getTitle().toString());
        assertEquals("Name : Rahul Deshpande\nMobile : 9822054321\nProfession : Engineer",
                shadowOf(dialog).getMessage().toString());
        Intent dial = press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is
        // needed.
        assertEquals("tel:9822054321", dial.getDataString());
    }

    @Test
    public void filterMatchesNamePrefixAnyCaseAndSkipsMembersWithoutMobile() throws Exception {
        // R AVI still finds the member, so letter case and spaces in the query do not block a
        // match.
        assertEquals(Arrays.asList("1. Ravi Joshi"), search("R AVI", 1));
        // The fourth member has no mobile, so a non-empty query never returns her, even though the
        // empty query above lists all four.
        assertEquals(0, search("Meera", 0).size());
    }

    @Test
    public void memberWithoutUsableNumberCanBeSavedOrLeft() {
        AlertDialog dialog = tap(3);
        // With no usable number, the dial button is hidden rather than removed from the dialog.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        // The neutral button starts nothing and only closes the dialog.
        assertNull(press(dialog, DialogInterface.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
        // A new tap opens a new dialog, because the neutral press closed the last one.
        Intent save = press(tap(3), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, save.getAction());
        assertEquals("Meera Patil", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The phone extra is present but empty, not missing.
        assertEquals("", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // This type lets the contacts app either add the details to an existing contact or create
        // a new one.
        assertTrue(save.getType().equals(ContactsContract.Contacts.CONTENT_ITEM_TYPE));
    }
}
