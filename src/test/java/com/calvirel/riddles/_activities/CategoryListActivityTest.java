/*
 * Checks CategoryListActivity as a user sees it: the 17 category rows and their colours, the
 * intent a tap sends to RiddleView, the offline dialog, and pressing back twice to exit. bindRow
 * is also used by RiddleViewTest to tap a row.
 */
package com.calvirel.riddles._activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calvirel.riddles.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {
    /**
     * The expected row titles in row order; RiddleViewTest also relies on there being 17 of them.
     */
    static final String[] NAMES = {"BEST RIDDLES", "Brain Teasers", "Classic Riddles", "Difficult Riddles",
            "Easy Riddles", "Funny Riddles", "Good Riddles", "Jokes and Riddles", "Kids Riddles", "Logic Puzzles",
            "Math Riddles", "Medium Riddles", "Riddles for Adults", "Short Riddles", "What Am I Riddles",
            "What is it Riddles", "Who Am I Riddles"};

    /** Binds the row at position in the activity's own list and returns its view holder. */
    static RecyclerView.ViewHolder bindRow(CategoryListActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound by hand, so any position can be checked even if that row
        // was never laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsShowTheCategoriesInOrderAndATapOpensThatCategory() {
        CategoryListActivity activity = Robolectric.setupActivity(CategoryListActivity.class);
        assertEquals(NAMES.length, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            RecyclerView.ViewHolder row = bindRow(activity, i);
            assertEquals(NAMES[i], ((TextView) row.itemView.findViewById(R.id.catName)).getText().toString());
            // Each row's colour is the colour resource named "_" plus its position, so row 3 must
            // use color/_3.
            int colour = activity.getResources().getIdentifier("_" + i, "color", activity.getPackageName());
            assertEquals(activity.getResources().getColor(colour),
                    ((ColorDrawable) row.itemView.findViewById(R.id.mainLL).getBackground()).getColor());
        }

        // Row 10 is "Math Riddles", so the tap must send "math_riddles" as DBNAME and the row
        // title as CATNAME.
        bindRow(activity, 10).itemView.findViewById(R.id.mainLL).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RiddleView.class.getName(), opened.getComponent().getClassName());
        assertEquals("math_riddles", opened.getStringExtra("DBNAME"));
        assertEquals("Math Riddles", opened.getStringExtra("CATNAME"));
    }

    @Test
    public void offlineDialogStaysUntilRetryFindsANetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the activity sees that the device is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.setupActivity(CategoryListActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on internet connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Pressing back must not close the dialog, so the user cannot get past it without a
        // network.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Tapping retry while still offline keeps the dialog open and shows a toast instead.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Still internet is not available ...", ShadowToast.getTextOfLatestToast());

        // Once a connected Wi-Fi network is reported, the same retry button closes the dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondBackWithinTwoSecondsExitsAndALaterOneDoesNot() {
        CategoryListActivity activity = Robolectric.setupActivity(CategoryListActivity.class);
        // The first press only shows a toast and does not finish the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A new activity is set up because the first one is already finishing.
        CategoryListActivity later = Robolectric.setupActivity(CategoryListActivity.class);
        later.onBackPressed();
        // Moving the looper clock forward 2001 ms goes past the two-second window, so the next
        // press does not count as the second press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        later.onBackPressed();
        assertFalse(later.isFinishing());
    }
}
