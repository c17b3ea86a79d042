/*
 * Opens RiddleView with the same intent that CategoryListActivity starts when its Kids Riddles row
 * is tapped, so the DBNAME and CATNAME extras come from the real row. The page of the first riddle
 * is then checked against the list that MyDatabase reads directly, for the hidden answer,
 * revealing it, copying and sharing. A final test opens every category's database.
 */
package com.calvirel.riddles._activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvirel.riddles.R;
import com.calvirel.riddles._database.MyDatabase;
import com.calvirel.riddles._models.CategoryModel;
import com.calvirel.riddles._models.RiddleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RiddleViewTest {
    CategoryListActivity categories;
    RiddleView riddles;
    View page;
    RiddleModel first;

    /** Opens Kids Riddles as a user does: a tap on its row, then the started RiddleView. */
    @Before
    public void openKidsRiddles() {
        categories = Robolectric.setupActivity(CategoryListActivity.class);
        // Row 8 of the category list is "Kids Riddles".
        CategoryListActivityTest.bindRow(categories, 8).itemView.findViewById(R.id.mainLL).performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        // The activity is built from the intent that was captured, not from a hand-made one.
        riddles = Robolectric.buildActivity(RiddleView.class, opened).setup().get();
        // setup has already laid out the list, so the holder at position 0 exists and holds the
        // first riddle's page.
        page = ((RecyclerView) riddles.findViewById(R.id.riddleList)).findViewHolderForAdapterPosition(0).itemView;
        // The first riddle is read straight from the database so copy and share can be checked
        // against it.
        first = new MyDatabase(riddles, "kids_riddles").getRiddles().get(0);
    }

    @Test
    public void categoryOpensItsOwnRiddlesWithTheAnswerHidden() {
        assertEquals("Kids Riddles", riddles.getTitle().toString());
        assertEquals(new MyDatabase(riddles, "kids_riddles").getRiddles().size(), riddles.mAdapter.getItemCount());
        // The first riddle stored in kids_riddles.
        assertEquals("What has ears but cannot hear?", ((TextView) page.findViewById(R.id.questionRiddle)).getText().toString());
        // Before any tap, both the answer text and its header row are GONE.
        assertEquals(View.GONE, page.findViewById(R.id.answerRiddle).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ansHeaderLL).getVisibility());
    }

    @Test
    public void showAnswerRevealsIt() {
        page.findViewById(R.id.showhideAns).performClick();
        // The looper is run so that work the click posted is done before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ansHeaderLL).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ansView).getVisibility());
        assertEquals("Corn", ((TextView) page.findViewById(R.id.answerRiddle)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.answerRiddle).getVisibility());
    }

    @Test
    public void copyPutsQuestionAndAnswerOnTheClipboard() {
        page.findViewById(R.id.copyLL).performClick();
        ClipboardManager clipboard = (ClipboardManager) riddles.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The check uses contains, so it does not depend on how riddleText joins the question and
        // answer.
        assertTrue(text.contains(first.getQuestion()));
        assertTrue(text.contains(first.getAnswer()));
    }

    @Test
    public void shareSendsQuestionAndAnswerThroughTheChooser() {
        page.findViewById(R.id.shareLL).performClick();
        Intent chooser = shadowOf(riddles).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(first.getQuestion()));
        assertTrue(text.contains(first.getAnswer()));
    }

    @Test
    public void everyCategoryDatabaseHoldsItsOwnRiddles() {
        HashSet<String> firstQuestions = new HashSet<>();
        for (CategoryModel category : categories.categoryList) {
            ArrayList<RiddleModel> list = new MyDatabase(categories, category.getDbName()).getRiddles();
            // The database name is the failure message, so a failing run shows which category
            // holds fewer than three riddles.
            assertTrue(category.getDbName(), list.size() >= 3);
            firstQuestions.add(list.get(0).getQuestion());
        }
        // With 17 different first questions, no two of the 17 categories open the same list.
        assertEquals(17, firstQuestions.size());
    }
}
