/*
 * Shows the nine-exercise workout list in a RecyclerView and lets the user start the timed
 * workout. onCreate fills the resource-id list path, builds one model per exercise from it, and
 * hands the list to ExpandableWorkoutAdapter. The entries and their order match the list
 * ExerciseTimerActivity builds. A Google interstitial and a Facebook interstitial start loading in
 * onCreate, and each reloads after it is closed. The start button opens ExerciseTimerActivity,
 * offers the Google ad, and finishes this screen.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD;

import android.content.Context;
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
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.ExpandableWorkoutAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListActivity2 extends AppCompatActivity {

    Toolbar toolbarTop;
    Button startkaButton;
    /**
     * Google interstitial, created once in onCreate with the unit id from R.string.interstitial_id
     * and reused for every later request.
     */
    InterstitialAd mInterstitialAd;

    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;
    /**
     * Raw GIF resource ids, read by index in the data.add calls below, so their add order fixes
     * which animation each exercise row gets.
     */
    ArrayList<Integer> path;

    AssetManager assetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();
        path = new ArrayList<>();

        //************************** Ads Section *********************
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        // The listener is set after the first loadAd. Closing an ad requests a fresh one so that a
        // later display finds a loaded ad, while a failed load only falls through to the
        // superclass, with no retry.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }


            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });


        startkaButton = (Button) findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);//Finding Id of RecyclerView

           recyclerView.setLayoutManager(new LinearLayoutManager(this));//Initilizing a LinearLAyoutManager

        //Root of Adapter is a List of type Modell
        List<model> data = new ArrayList<model>();

        //set Path of Images in the array List
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.heel_tounch);


        //  First Button Name                       GIF                Seconds          Instruction      Color
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "25", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        // The arguments are name, GIF id, seconds, instruction and row color, which alternates
        // between #ffffff and #eeeeee. Seconds must stay a string of whole seconds, because
        // ExerciseTimerActivity reads it with Integer.parseInt; 25 gives a 25000 ms countdown.
        data.add(new model(getResources().getString(R.string.dkl), path.get(1), "25", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(2), "25", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "25", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(4), "25", getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5), "25", getResources().getString(R.string.instruction_split_squat_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht), path.get(8), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));

        //Assigning Adapter
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data, this, 9));
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timer screen is started before the ad is offered, and finish then takes this
                // list off the back stack.
                Intent startkaro = new Intent(ExerciseListActivity2.this, ExerciseTimerActivity.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records this class name under lastActivity in preferences X, the same key
        // ExerciseTimerActivity writes in its onPause and onDestroy; commit writes synchronously
        // before the pause completes.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();

    }


    //******Ads Show Work*********
    private void displayInterstitial() {

        SharedPreferences pref = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        // The flag defaults to true when it was never written, so the ad is shown unless false has
        // been stored.
        Boolean color = pref.getBoolean("value", true);
        if (color) {
            // An ad that has not finished loading is skipped rather than awaited.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Builds a request with default settings; it is sent once from onCreate and again after every
     * close of the ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }


    public void loadInterstitial() {
        // Each call creates a new Facebook ad object and replaces the field. Dismissal calls this
        // method again, so a fresh ad loads after every close, and the other callbacks do nothing.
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
