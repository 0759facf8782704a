/*
 * Lists the eleven exercises of this workout in a RecyclerView through ExpandableWorkoutAdapter,
 * and opens WorkoutActivity from the start button. Each row is built from a name string, a raw
 * animation id taken by position from path, a duration in seconds held as a string, an instruction
 * string and a background color. WorkoutActivity builds the same rows in the same order, so the
 * two lists have to be changed together. Two interstitial ads load when the screen is created:
 * AdMob and Facebook. Each requests a new ad when its current one is closed. Only the AdMob one is
 * shown here, after the start button launches the workout.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD;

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

public class ExerciseListActivity2 extends AppCompatActivity{
    Button startkaButton;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;
    InterstitialAd mInterstitialAd;
    AssetManager assetManager;
    /**
     * Raw resource ids for the exercise animations. The rows below read them by index 0 to 10, so
     * their order must match the order of the rows.
     */
    ArrayList<Integer> path;

    Toolbar toolbarTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();

        path = new ArrayList<>();

        //AdMob intrestial  Programming
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before requestNewInterstitial, because loadAd needs it in place.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

        requestNewInterstitial();
        loadInterstitial();
        // After an ad is closed, a fresh AdMob ad is requested, so a later displayInterstitial
        // call finds one loaded. A failed load only calls the default handler and is not retried.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
            }
        });


    startkaButton = (Button) findViewById(R.id.startkaro);

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        List<model> data = new ArrayList<>();



        // Same order as in WorkoutActivity. Index 5 is the left fire hydrant and index 6 is the
        // right one, matching the rows that follow.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);


        // Arguments in order: display name, animation id, seconds string, instruction text, color.
        // WorkoutActivity parses the seconds with Integer.parseInt, so the value must be digits
        // only. For example, "35" becomes 35000 ms there.
        data.add(new model(getResources().getString(R.string.l), path.get(0), "35", getResources().getString(R.string.instruction_alternating_forward_lunge), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "35", getResources().getString(R.string.instruction_butt_bridge), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "35", getResources().getString(R.string.instruction_mountain_climber), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.rlkh), path.get(3), "35", getResources().getString(R.string.instruction_lunge_knee_hops_r), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.llkh), path.get(4), "35", getResources().getString(R.string.instruction_lunge_knee_hops_l), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5), "50", getResources().getString(R.string.instruction_fire_hydrant_l), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6), "30", getResources().getString(R.string.instruction_fire_hydrant_r), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.sl), path.get(7), "60", getResources().getString(R.string.instruction_side_lunges), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.slllr), path.get(8), "35", getResources().getString(R.string.instruction_side_leg_lift_r), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.sllll), path.get(9), "35", getResources().getString(R.string.instruction_side_leg_lift_l), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.asis), path.get(10), "35", getResources().getString(R.string.instruction_adductor_stretch), ""+"#ffffff"+""));
        // The literal 11 equals the number of rows added above.
        RecyclerView.Adapter adapter = new ExpandableWorkoutAdapter(data, this,11);
        recyclerView.setAdapter(adapter);


    startkaButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The workout is started first, then the interstitial is shown if one is ready, then
            // this list is finished, so Back from the workout does not return here.
            Intent startkaro = new Intent(ExerciseListActivity2.this, WorkoutActivity.class);
            startActivity(startkaro);
            displayInterstitial();
            finish();
        }
    });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Records this class name under "lastActivity" in the "X" preferences on every pause.
        // commit writes synchronously before onPause returns. WorkoutActivity writes the same key.
        SharedPreferences lastActivity = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = lastActivity.edit();
        edit.putString("lastActivity", getClass().getName());
        edit.commit();
    }


    //Admob      Code for intrestial AD


    private void displayInterstitial() {

        // A missing "value" key defaults to true, so ads are shown unless that flag was stored as
        // false. If no ad has loaded yet, nothing is shown and nothing waits for one.
        Boolean color = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE).getBoolean("value",true);
        if (color) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
        }
    }

    /**
     * Builds a new empty request each time. It is called once at creation and again after each ad
     * is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /*
        facebook intrestial ad
         */



    public void loadInterstitial(){
        // Each call creates a new Facebook ad object and replaces the field, so a reload after
        // dismissal always works on a fresh instance.
        myChoiceinterstitialAd =new  com.facebook.ads.InterstitialAd(this,
                getResources().getString(R.string.facebookIntertitial));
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
