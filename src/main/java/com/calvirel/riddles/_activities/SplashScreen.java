/*
 * Sets up the splash animations and, when they end, replaces itself with CategoryListActivity. The
 * splash library calls initSplash to read these settings and then animationsFinished once the
 * animations have run.
 */
package com.calvirel.riddles._activities;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.calvirel.riddles.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashScreen extends AwesomeSplash {
    @Override
    public void initSplash(ConfigSplash configSplash) {
        configSplash.setBackgroundColor(R.color.blue);
        // The reveal, logo and title animations each last 2000 ms.
        configSplash.setAnimCircularRevealDuration(2000);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);
        configSplash.setLogoSplash(R.drawable.splashlogo);
        configSplash.setAnimLogoSplashDuration(2000);
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeIn);
        configSplash.setTitleSplash("5000+ Tricky Riddles");
        configSplash.setTitleTextColor(R.color.splashtextcolor);
        configSplash.setTitleTextSize(30f);
        configSplash.setAnimTitleDuration(2000);
        configSplash.setAnimTitleTechnique(Techniques.FadeIn);
        configSplash.setTitleFont("fonts/GT-Walsheim-Light.ttf");
    }
    @Override
    public void animationsFinished() {
        Intent mainIntent = new Intent(this,CategoryListActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK starts CategoryListActivity in a fresh task and
        // removes the splash from it, so pressing back from the list never returns here.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(mainIntent);
    }
}
