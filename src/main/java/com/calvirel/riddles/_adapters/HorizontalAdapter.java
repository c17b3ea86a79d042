/*
 * Shows riddles as cards, each with a question, an answer that is hidden or shown, copy and share
 * actions, and a two-colour gradient background. Every bind registers a listener on the shared
 * rewarded-video ad instance. Pressing the show button reveals the answer and asks that instance
 * to load an ad. The listener shows the ad once it loads; if loading fails, it loads an
 * interstitial instead and shows that when it arrives. Copy and share taps go back to the caller
 * through ClickInterface with the riddle at the bound position.
 */
package com.calvirel.riddles._adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.calvirel.riddles.R;
import com.calvirel.riddles._models.RiddleModel;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
    Context context;
    private ArrayList<RiddleModel> riddleModelsList;
    ClickInterface clickInterface;
    /**
     * Taken from MobileAds again on each bind, and its listener is replaced each time.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Created afresh on each rewarded-video load failure, replacing any earlier interstitial.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Loaded from resources on each bind and indexed together: the start and end colours of one
     * gradient share an index.
     */
    String firstcolor[];
    String secondcolor[];

    public HorizontalAdapter(Context context,ArrayList<RiddleModel> riddleModelsList,ClickInterface clickInterface) {
        this.riddleModelsList = riddleModelsList;
        this.clickInterface=clickInterface;
        this.context=context;
    }

    public interface ClickInterface{
        void onCopyClick(RiddleModel riddleModel);
        void onShareClick(RiddleModel riddleModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_horizontal, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        Button showHideBTN;
        TextView question,answer,riddleTitle,answerTitle,copyText,shareText;
        View ansView;
        LinearLayout copyLL,shareLL,backLL,ansHeaderLL;
        ViewHolder(View itemView) {
            super(itemView);
            ansView=itemView.findViewById(R.id.ansView);
            showHideBTN=itemView.findViewById(R.id.showhideAns);
            question=itemView.findViewById(R.id.questionRiddle);
            answer=itemView.findViewById(R.id.answerRiddle);
            copyLL=itemView.findViewById(R.id.copyLL);
            shareLL=itemView.findViewById(R.id.shareLL);
            backLL=itemView.findViewById(R.id.backLL);
            ansHeaderLL=itemView.findViewById(R.id.ansHeaderLL);
            riddleTitle=itemView.findViewById(R.id.riddleTitle);
            answerTitle=itemView.findViewById(R.id.answerTitle);
            copyText=itemView.findViewById(R.id.copyText);
            shareText=itemView.findViewById(R.id.shareText);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        //ads initialization

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            // Fallback path: on failure an interstitial is requested, and its onAdLoaded shows it
            // through showInterstitial.
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

                mInterstitialAd = new InterstitialAd(context);
                mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_full_screen));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                    }

                });
            }

            // A load started from the show button finishes here, so the ad is shown even though
            // showRewardedVideo found nothing ready.
            @Override
            public void onRewardedVideoAdLoaded() {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Toast.makeText(context, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoStarted() {
                Toast.makeText(context, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
            }
        });


        //font initialization
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GT-Walsheim-Light.ttf");
        viewHolder.question.setTypeface(typeface);
        viewHolder.answer.setTypeface(typeface);
        viewHolder.showHideBTN.setTypeface(typeface);
        viewHolder.riddleTitle.setTypeface(typeface);
        viewHolder.answerTitle.setTypeface(typeface);
        viewHolder.copyText.setTypeface(typeface);
        viewHolder.shareText.setTypeface(typeface);

        viewHolder.question.setText(riddleModelsList.get(i).getQuestion());
        viewHolder.answer.setText(riddleModelsList.get(i).getAnswer());

        // The open flag on the model decides the answer's visibility, so a recycled holder gets
        // the state of its current riddle.
        if (riddleModelsList.get(i).isOpen()){
            viewHolder.ansHeaderLL.setVisibility(View.VISIBLE);
            viewHolder.ansView.setVisibility(View.VISIBLE);
            viewHolder.answer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ansHeaderLL.setVisibility(View.GONE);
            viewHolder.ansView.setVisibility(View.GONE);
            viewHolder.answer.setVisibility(View.GONE);
        }

        viewHolder.showHideBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A press reveals the answer views on this holder only; the model's open flag is
                // not changed here.
                viewHolder.ansHeaderLL.setVisibility(View.VISIBLE);
                viewHolder.ansView.setVisibility(View.VISIBLE);
                viewHolder.answer.setVisibility(View.VISIBLE);

                // loadAd is asynchronous, so the showRewardedVideo call after it shows an ad only
                // if one is already loaded. Otherwise onRewardedVideoAdLoaded shows it later.
                mRewardedVideoAd.loadAd(context.getResources().getString(R.string.rewarded_video), new AdRequest.Builder().build());
                showRewardedVideo();

            }
        });

        firstcolor = context.getResources().getStringArray(R.array.firstcolor);
        secondcolor = context.getResources().getStringArray(R.array.firstcolor1);

        // With more riddles than colours, the position wraps around the colour array. For example,
        // with 5 colours, position 7 matches c = 2 (7 % 5) and uses firstcolor[2] and
        // secondcolor[2]. The loop stops matching past the array, since i % length is always below
        // the length.
        if (riddleModelsList.size() > (firstcolor.length)) {
            for (int c = 0; c < riddleModelsList.size(); c++) {
                if (i%firstcolor.length == c) {
                    int[] colors = {Color.parseColor(firstcolor[c]), Color.parseColor(secondcolor[c])};
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    gd.setCornerRadius(0f);
                    viewHolder.backLL.setBackgroundDrawable(gd);
                }
            }
        } else {
            // Otherwise the position indexes both arrays directly. This needs secondcolor to have
            // an entry at every position that firstcolor has.
            int[] colors = {Color.parseColor(firstcolor[i]), Color.parseColor(secondcolor[i])};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setCornerRadius(0f);
            viewHolder.backLL.setBackgroundDrawable(gd);
        }


        viewHolder.copyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position i is captured when the row is bound, so the click reports the
                // riddle at that position in the list.
                clickInterface.onCopyClick(riddleModelsList.get(i));
            }
        });

        viewHolder.shareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.onShareClick(riddleModelsList.get(i));
            }
        });
    }

    private void showRewardedVideo() {
        // Shows the ad only if one is already loaded; otherwise this does nothing.
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    @Override
    public int getItemCount() {
        return riddleModelsList.size();
    }
}
