/*
 * Lays the riddles out in a horizontal RecyclerView that a PagerSnapHelper turns into pages.
 * HorizontalAdapter receives this activity as its click listener, so the copy and share buttons on
 * a page call back into onCopyClick and onShareClick. Both build their text through riddleText, so
 * the clipboard and the share sheet carry the same string.
 */
package com.calvirel.riddles._activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.calvirel.riddles.R;
import com.calvirel.riddles._adapters.HorizontalAdapter;
import com.calvirel.riddles._database.MyDatabase;
import com.calvirel.riddles._models.RiddleModel;

import java.util.ArrayList;

/**
 * Pages through the riddles of the category database named by the DBNAME extra, one riddle at a
 * time, under the CATNAME title. A riddle can be copied or shared as text.
 */
public class RiddleView extends AppCompatActivity implements HorizontalAdapter.ClickInterface {
    RecyclerView recyclerView;
    HorizontalAdapter mAdapter;
    ArrayList<RiddleModel> riddleList;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riddle_view);
        setTitle(getIntent().getStringExtra("CATNAME"));
        // The list is read once, before the adapter exists, and the adapter shows this same list
        // object.
        riddleList = new MyDatabase(this, getIntent().getStringExtra("DBNAME")).getRiddles();
        recyclerView = (RecyclerView) findViewById(R.id.riddleList);
        // Horizontal and not reversed, so position 0 is the leftmost page.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Without the snap helper a fling could stop between two riddles; with it the list always
        // settles on one whole page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // The activity is passed twice: first as the context, then as the ClickInterface that
        // receives copy and share taps.
        mAdapter = new HorizontalAdapter(this, riddleList, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCopyClick(RiddleModel riddleModel) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "riddle" is only the clip's label; the pasted text is the question and answer from
        // riddleText.
        clipboard.setPrimaryClip(ClipData.newPlainText("riddle", riddleText(riddleModel)));
    }

    @Override
    public void onShareClick(RiddleModel riddleModel) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, riddleText(riddleModel));
        // The chooser lets the user pick an app each time, and "Share riddle via" is its title.
        startActivity(Intent.createChooser(intent, "Share riddle via"));
    }

    private String riddleText(RiddleModel riddleModel) {
        // For the question "What has ears but cannot hear?" and the answer "Corn", this gives the
        // question, a blank line, then "Answer: Corn".
        return riddleModel.getQuestion() + "\n\nAnswer: " + riddleModel.getAnswer();
    }
}
