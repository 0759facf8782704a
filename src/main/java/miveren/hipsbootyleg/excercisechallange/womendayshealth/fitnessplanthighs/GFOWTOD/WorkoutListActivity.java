/*
 * Shows the workout's eleven exercises in a list and starts the timed session from a button.
 * onCreate fills `path` with raw animation resource IDs, pairs each with a name, a duration in
 * seconds, instructions and a row color in `data`, and hands that list to
 * ExpandableWorkoutAdapter. An interstitial ad is requested up front and requested again each time
 * one is closed. The start button opens WorkoutTimerActivity, shows the ad if it is allowed and
 * loaded, then finishes this screen. onPause records this class as the last activity.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WorkoutListActivity extends AppCompatActivity {
    Button startkaButton;
    AssetManager assetManager;
    Toolbar toolbarTop;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();

        // `path` is a field declared further down with no initializer, so it must be created here
        // before the adds below touch it.
        path = new ArrayList<>();
        mInterstitialAd = new InterstitialAd(WorkoutListActivity.this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        // Requesting a new ad on close means a later displayInterstitial can find one loaded
        // again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        startkaButton = (Button) findViewById(R.id.startkaro);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<model> data;
        data = new ArrayList<>();
        // Index i of `path` feeds entry i of `data`, so the two orders must stay aligned.
        // flutter_kicks is added twice (indexes 3 and 9), so two entries share one animation.
        // WorkoutTimerActivity builds the same list in the same order and steps through it by
        // index, so both lists must change together.
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.heel_tounch);

        // The third argument is a duration in seconds kept as text. WorkoutTimerActivity reads it
        // with Integer.parseInt, so it must stay a plain integer string such as "35".
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "35", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "35", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "35", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "35", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(4), "35", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(5), "35", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(6), "55", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(7), "35", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "60", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(9), "60", getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(10), "60", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));

        // The 11 equals the number of entries added to `data` above.
        ExpandableWorkoutAdapter listDataAdapter = new ExpandableWorkoutAdapter(data, this, 11);

        recyclerView.setAdapter(listDataAdapter);

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer screen is started first, then the ad is shown over it. finish() takes
                // this list off the back stack.
                Intent startkaro = new Intent(WorkoutListActivity.this, WorkoutTimerActivity.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit() writes synchronously. The "lastActivity" key in the "X" file holds the fully
        // qualified class name, and WorkoutTimerActivity writes the same key.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }

    ArrayList<Integer> path;

    private void displayInterstitial() {
        // If Ads are enabled and loaded, show Interstitial else show nothing.
        SharedPreferences obj = WorkoutListActivity.this.getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        // The flag defaults to true when it was never stored, so the ad shows unless false was
        // saved. If the ad is not loaded yet, nothing is shown and nothing waits for it.
        Boolean color = obj.getBoolean("value", true);
        if (color && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
