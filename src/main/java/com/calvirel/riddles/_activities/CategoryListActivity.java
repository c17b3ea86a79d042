/*
 * Shows the riddle categories as a vertical RecyclerView list and opens RiddleView for the one
 * that is tapped. onCreate calls NotificationHelper's scheduling and boot-receiver methods and
 * builds a fixed list of CategoryModel entries. If no network is active, it shows a blocking
 * dialog that stays open until a retry finds a network. The adapter calls back into
 * onCategoryClick, which starts RiddleView with the category's keys and loads an interstitial ad
 * that is shown once it loads. Back must be pressed twice within two seconds to leave.
 */
package com.calvirel.riddles._activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calvirel.riddles.NotificationHelper;
import com.calvirel.riddles.R;
import com.calvirel.riddles._adapters.CategoryListAdapter;
import com.calvirel.riddles._models.CategoryModel;

import java.util.ArrayList;

/**
 * Acts as the adapter's click callback, passed in as its third constructor argument so that taps
 * reach onCategoryClick.
 */
public class CategoryListActivity extends AppCompatActivity implements CategoryListAdapter.ClickInterface {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    CategoryListAdapter mAdapter;
    /**
     * Scratch variable while building the list; each instance is added before the variable is
     * reassigned, so reassigning it leaves earlier entries untouched.
     */
    CategoryModel categoryModel = null;
    ArrayList<CategoryModel> categoryList;
    /**
     * A new instance replaces this one on every category tap, and showInterstitial reads whichever
     * instance is current.
     */
    InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {

        // The first press sets the flag and schedules a 2000 ms reset; a second press before the
        // reset runs the default back handling, which finishes the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The Handler binds to the calling thread's looper, which is the main thread here, so
            // the flag is reset on the UI thread without locking.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        // Called on each onCreate before the list is built, with two empty strings passed as they
        // are.
        NotificationHelper.scheduleRepeatingRTCNotification(getApplicationContext(),"","");
        NotificationHelper.enableBootReceiver(getApplicationContext());
        categoryList = new ArrayList<CategoryModel>();
        recyclerView = (RecyclerView) findViewById(R.id.list);
        // The adapter gets categoryList while it is still empty; the entries below are appended to
        // that same list, and setGridData at the end passes it again.
        mAdapter = new CategoryListAdapter(getApplicationContext(), categoryList, this);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Every entry shares the same colour and background drawable and differs only in title,
        // icon and the final lower-case key; the order of these adds is the order of the list
        // given to the adapter.
        categoryModel = new CategoryModel("BEST RIDDLES", R.color.blue, R.drawable.best_icon, R.drawable.qwerty, "best_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Brain Teasers", R.color.blue, R.drawable.brain_icon, R.drawable.qwerty, "brain_teasers");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Classic Riddles", R.color.blue, R.drawable.classic_icon, R.drawable.qwerty, "classic_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Difficult Riddles", R.color.blue, R.drawable.difficult_icon, R.drawable.qwerty, "difficult_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Easy Riddles", R.color.blue, R.drawable.easy_icon, R.drawable.qwerty, "easy_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Funny Riddles", R.color.blue, R.drawable.funny_icon, R.drawable.qwerty, "funny_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Good Riddles", R.color.blue, R.drawable.good_icon, R.drawable.qwerty, "good_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Jokes and Riddles", R.color.blue, R.drawable.joke_riddle_icon, R.drawable.qwerty, "jokes_and_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Kids Riddles", R.color.blue, R.drawable.kids_icon, R.drawable.qwerty, "kids_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Logic Puzzles", R.color.blue, R.drawable.puzzle_icon, R.drawable.qwerty, "logic_puzzles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Math Riddles", R.color.blue, R.drawable.math_icon, R.drawable.qwerty, "math_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Medium Riddles", R.color.blue, R.drawable.medium_icon, R.drawable.qwerty, "medium_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Riddles for Adults", R.color.blue, R.drawable.adult_icon, R.drawable.qwerty, "riddles_for_adults");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Short Riddles", R.color.blue, R.drawable.short_icon, R.drawable.qwerty, "short_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("What Am I Riddles", R.color.blue, R.drawable.whatami_icon, R.drawable.qwerty, "what_am_i_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("What is it Riddles", R.color.blue, R.drawable.whatisit_icon, R.drawable.qwerty, "what_is_it_riddles");
        categoryList.add(categoryModel);
        categoryModel = new CategoryModel("Who Am I Riddles", R.color.blue, R.drawable.whoami_icon, R.drawable.qwerty, "who_am_i_riddles");
        categoryList.add(categoryModel);
        mAdapter.setGridData(categoryList);
        // Checked once per onCreate; the list is already filled behind the dialog.
        if (!isNetworkConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryListActivity.this);
            builder.setMessage("Please turn on internet connection");
            // Because the dialog is not cancelable, neither back nor an outside tap closes it,
            // which leaves RETRY as the only way out.
            builder.setCancelable(false);
            // This empty listener only makes the dialog create a positive button; its click
            // handling is replaced below.
            builder.setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
            // getButton returns the button only after show(), so this must come after it. Setting
            // a View.OnClickListener directly replaces the dialog's own handler, which would
            // dismiss on any click, so the dialog now closes only when isNetworkConnected
            // succeeds.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Boolean wantToCloseDialog = false;
                    if (isNetworkConnected()) {
                        wantToCloseDialog = true;
                    } else {
                        Toast.makeText(CategoryListActivity.this, "Still internet is not available ...", Toast.LENGTH_SHORT).show();
                    }
                    if (wantToCloseDialog) {
                        dialog.dismiss();
                    }
                    //else the dialog stays open
                }
            });
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts, whatever its state; with none, the null result makes this
        // false and the dialog appears.
        return cm.getActiveNetworkInfo() != null;

    }

    @Override
    public void onCategoryClick(CategoryModel categoryModel) {
        // The receiving activity must read the same key strings, DBNAME and CATNAME, to get the
        // category.
        Intent intent = new Intent(getApplicationContext(), RiddleView.class);
        intent.putExtra("DBNAME", categoryModel.getDbName());
        intent.putExtra("CATNAME", categoryModel.getCatName());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: startActivity below runs at once, and the listener shows the ad
        // whenever loading finishes, on top of whatever screen is in front by then.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        startActivity(intent);
    }

    /**
     * Read and written only by onBackPressed and its delayed reset.
     */
    boolean doubleBackToExitPressedOnce = false;

    private void showInterstitial() {
        // Skips show() unless the current ad has finished loading.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
