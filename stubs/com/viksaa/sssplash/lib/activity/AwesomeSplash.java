/*
 * Replaces the splash library com.viksaa.sssplash.lib, which no registry here serves: a small
 * working stand-in written from SplashScreen's calls. It plays the animations with the served
 * com.daimajia.androidanimations library.
 */
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Shows the configured background, logo and title: the background is revealed in a circle, then
 * the logo and then the title play their techniques, and animationsFinished() follows.
 */
public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        final FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        final TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleTextColor()));
        title.setTextSize(config.getTitleTextSize());
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.getTitleFont()));
        title.setVisibility(View.INVISIBLE);
        column.addView(logo);
        column.addView(title);
        root.addView(column);
        setContentView(root);

        // The reveal needs the root's size, which is known once it is laid out.
        root.post(new Runnable() {
            @Override
            public void run() {
                // Flag 1, 2 or 4 gives 0, half or all of the side's length.
                int centerX = root.getWidth() * (config.getRevealFlagX() / 2) / 2;
                int centerY = root.getHeight() * (config.getRevealFlagY() / 2) / 2;
                float radius = (float) Math.hypot(root.getWidth(), root.getHeight());
                Animator reveal = ViewAnimationUtils.createCircularReveal(root, centerX, centerY, 0, radius);
                reveal.setDuration(config.getAnimCircularRevealDuration());
                reveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        play(logo, config.getAnimLogoSplashTechnique(), config.getAnimLogoSplashDuration(), new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                play(title, config.getAnimTitleTechnique(), config.getAnimTitleDuration(), new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        animationsFinished();
                                    }
                                });
                            }
                        });
                    }
                });
                reveal.start();
            }
        });
    }

    private void play(View view, Techniques technique, int duration, YoYo.AnimatorCallback onEnd) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(onEnd).playOn(view);
    }
}
