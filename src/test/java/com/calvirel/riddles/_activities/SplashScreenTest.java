/*
 * Starts the app through its launcher intent and checks that SplashScreen shows the title once.
 * After the splash animations, it must start CategoryListActivity in a new, cleared task.
 */
package com.calvirel.riddles._activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launchShowsTitleThenOpensCategoryListOnClearedTask() {
        // The launcher intent is resolved from the manifest, so this proves SplashScreen is the
        // entry activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calvirel.riddles");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        ArrayList<View> titles = new ArrayList<>();
        // Looks for views whose text matches the app title; exactly one such view is expected.
        splash.findViewById(android.R.id.content).findViewsWithText(titles, "5000+ Tricky Riddles", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());

        // Seven seconds of main-looper time is the time the test allows for the chained reveal,
        // logo and title animations to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The title is still visible after its animation has ended.
        assertEquals(View.VISIBLE, titles.get(0).getVisibility());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // NEW_TASK together with CLEAR_TASK removes the splash from the task, so pressing back in
        // the category list does not return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
