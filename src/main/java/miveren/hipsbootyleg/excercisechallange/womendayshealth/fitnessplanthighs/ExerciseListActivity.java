/*
 * Shows the ten exercises of the workout in a scrolling list and opens WorkoutTimerActivity when
 * the start button is pressed. onCreate builds a list of model entries from raw animation
 * resources and string resources and hands it to ExpandableWorkoutAdapter. It also prepares two
 * interstitial ads: an AdMob one that is requested again after each close and shown on start if
 * loaded, and a Facebook one that loads again after each dismissal. onPause stores this class name
 * under "lastActivity" in the "X" preferences.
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

public class ExerciseListActivity extends AppCompatActivity {

    Toolbar toolbarTop;
    AssetManager assetManager;
    /**
     * Raw resource ids in the same order as the entries of data, which reads them by position 0 to
     * 9, so the two orders must stay matched.
     */
    ArrayList<Integer> path;
    InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;
Button startkaButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();
        path = new ArrayList<>();

        startkaButton =(Button)findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //-----ADMOB------------
        mInterstitialAd = new InterstitialAd(this);
        // The AdMob SDK needs the ad unit id set before loadAd is called in
        // requestNewInterstitial.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        // AdListner for Interstital Ad
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An AdMob interstitial can be shown only once, so closing it requests a fresh ad
                // for the next displayInterstitial call.
                requestNewInterstitial();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        // WorkoutTimerActivity builds its own copy of this same list and indexes it separately, so
        // an exercise added or reordered here must be changed there as well.
        List<model> data = new ArrayList<>();
        path.add(R.raw.pile_squat);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.squat);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.heel_tounch);

        data.add(new model(getResources().getString(R.string.ps), path.get(0),"35",getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(1),"35",getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(2),"35",getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(3),"35",getResources().getString(R.string.instruction_squat), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkl), path.get(4),"35",getResources().getString(R.string.instruction_donkey_kick_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(5),"35",getResources().getString(R.string.instruction_donkey_kick_r), "#eeeeee"));
       // Flutter kicks is the only entry given "55" in place of "35"; the colour strings alternate
       // for the first six entries and then stay "#ffffff".
       data.add(new model(getResources().getString(R.string.fk), path.get(6),"55",getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(7),"35",getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(8),"35",getResources().getString(R.string.instruction_split_squat_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(9),"35",getResources().getString(R.string.instruction_heel_touch), "#ffffff"));

        // The 10 passed here equals the number of entries added to data above.
        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, this, 10);
        recyclerView.setAdapter(adapter);
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent startkaro = new Intent(ExerciseListActivity.this,WorkoutTimerActivity.class);
                startActivity(startkaro);
                // The ad is requested to show after the timer activity has started and before this
                // one finishes; nothing is shown unless the AdMob ad has finished loading and the
                // preference flag allows it.
                displayInterstitial();
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences prefs = ExerciseListActivity.this.getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        // commit writes synchronously, so the value is on disk before onPause returns.
        editor.commit();
    }

    // Interstitial pop up
    private void displayInterstitial() {
        SharedPreferences prefs19 = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        // A missing "value" key defaults to true, so ads are shown until something stores false
        // under that key.
        Boolean color = prefs19.getBoolean("value", true);
        if (color) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
public void loadInterstitial(){
    // Each call creates a new Facebook interstitial and replaces the field;
    // onInterstitialDismissed calls this method again, so after each dismissal a new ad starts
    // loading.
    myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
    myChoiceinterstitialAd.loadAd();
    myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            loadInterstitial();
        }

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
