/*
 * Checks how MainActivity turns a downloaded page into riddles without any network. Each test
 * builds a jsoup Document with page and then passes it to GetData.onPostExecute through readPage.
 */
package com.calvirel.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds blockquotes whose text counts up from zero, so page(3) holds b0, b1 and b2.
     */
    private static Document page(int blockquotes) {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < blockquotes; i++) {
            html.append("<blockquote>b").append(i).append("</blockquote>");
        }
        return Jsoup.parse(html.toString());
    }

    private static MainActivity readPage(Document document) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Whatever onCreate put in the list is cleared, so the list holds only what the given
        // document produced.
        activity.arrayList.clear();
        // onPostExecute is called on the main thread, and no background load runs first.
        activity.new GetData().onPostExecute(document);
        return activity;
    }

    @Test
    public void blockquotesArePairedInPageOrderUpToTenRiddles() {
        // A trailing question with no answer is dropped.
        assertEquals(2, readPage(page(5)).arrayList.size());

        MainActivity activity = readPage(page(22));
        assertEquals(10, activity.arrayList.size());
        for (int i = 0; i < 10; i++) {
            // Riddle i is built from blockquotes 2i and 2i+1. For example, riddle 3 has the
            // question b6 and the answer b7. The 22 blockquotes form 11 pairs, but only the first
            // 10 are kept.
            assertEquals("b" + (2 * i), activity.arrayList.get(i).getQuestion());
            assertEquals("b" + (2 * i + 1), activity.arrayList.get(i).getAnswer());
        }
    }

    @Test
    public void aFailedDownloadLeavesNoRiddles() {
        // A null document is the result of a failed download.
        assertTrue(readPage(null).arrayList.isEmpty());
    }
}
