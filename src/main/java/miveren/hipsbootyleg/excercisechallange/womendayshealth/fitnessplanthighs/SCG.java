/*
 * Shows a ten-exercise plan in a RecyclerView and prepares an AdMob and a Facebook interstitial
 * while the user reads it. onCreate builds the animation ids and the model list in step, hands the
 * list to ExpandableWorkoutAdapter and wires the start button. The start button opens
 * ExerciseTimerActivity, shows the AdMob ad if one has loaded, and closes this screen. Each ad
 * loads a fresh one from its close or dismiss callback. onPause records this class as the last
 * activity in the "X" preferences.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.ExpandableWorkoutAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists ten exercises before ExerciseTimerActivity starts. It also loads an AdMob and a Facebook interstitial.
 */
public class SCG extends AppCompatActivity {

    /**
     * Opens ExerciseTimerActivity.
     */
    Button startkaButton;

    Toolbar toolbarTop;
    AssetManager assetManager;

    /**
     * Raw animation ids indexed in the same order as the model list.
     */
    ArrayList<Integer> path;
    /**
     * AdMob interstitial, shown from displayInterstitial.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial; a new instance is made on each loadInterstitial call.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path = new ArrayList<>();


        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

        // The first AdMob request is made here, and the listener below is attached afterwards.
        requestNewInterstitial();
        loadInterstitial();


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new request after each close leaves an ad ready for the next show.
                requestNewInterstitial();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load is only passed to the superclass; no retry is made.
                super.onAdFailedToLoad(i);

            }
        });

        startkaButton = (Button) findViewById(R.id.startkaro);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row data for the adapter; each entry takes the matching path index.
        List<model> data = new ArrayList<>();


        //Animation Images

        path.add(R.raw.squat);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        // The squat animation appears twice, at index 0 and index 8.
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);


        // Durations are strings: six entries use "25", one uses "30" and the last two use "40".
        // The colours alternate #ffffff and #eeeeee except for the last two entries.
        data.add(new model(getResources().getString(R.string.sqt), path.get(0), "25", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkl), path.get(1), "25", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(2), "25", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(3), "25", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.rlkh), path.get(4), "25", getResources().getString(R.string.instruction_lunge_knee_hops_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.llkh), path.get(5), "25", getResources().getString(R.string.instruction_lunge_knee_hops_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "40", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(9), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        // The count 10 passed here matches the ten entries in data.
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data, this, 10));

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExerciseTimerActivity starts first. A loaded interstitial shows over it and this screen finishes;
                // with no ad loaded the user goes straight to ExerciseTimerActivity.
                Intent startkaro = new Intent(SCG.this, ExerciseTimerActivity.class);
                startActivity(startkaro);
                displayInterstitial();
                // This screen closes whether or not an ad was shown.
                finish();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();

        // Writes this class's full name as "lastActivity" to the same "X" preferences the workout
        // screen uses.
        SharedPreferences sp = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();



        ed.putString("lastActivity",this.getClass().getName());

        ed.commit();
    }

    /**
     * Shows the ad only when it has finished loading; otherwise nothing happens.
     */
    private void displayInterstitial() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        // A default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        mInterstitialAd.loadAd(adRequest);

    }

    public void loadInterstitial() {

        // Each call builds a new Facebook ad object with the id from resources.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        // The load starts before the listener is attached.
        myChoiceinterstitialAd.loadAd();

        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After a dismissal, a new object is built and loaded.
                loadInterstitial();
            }

            // Load errors are ignored, so no retry is made.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


    }

}
