/*
 * Shows the thigh-workout exercise list before a session and launches the timed workout screen.
 * onCreate pairs ten raw animation resources, kept in path in the same order, with string
 * resources, a numeric string and a color string to build the model rows handed to
 * ExpandableWorkoutAdapter in a vertical RecyclerView. Two interstitial ads are prepared up front:
 * a Google one, loaded again each time it closes, and a Facebook one, loaded again each time it is
 * dismissed. The start button opens FOAGA, shows the Google interstitial if one has loaded, and
 * then closes this screen.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD;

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

public class FOAG extends AppCompatActivity {

    Toolbar toolbarTop;
    Button startkaButton;
    AssetManager assetManager;
    /**
     * Raw animation ids by position; row n below takes path.get(n), so adding or reordering an
     * exercise means changing both lists together.
     */
    ArrayList<Integer> path;
    InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial; every loadInterstitial call replaces it with a fresh instance.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();


        path = new ArrayList<>();
        // The ad unit id has to be set before the first loadAd in requestNewInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();

        // Registered after the first request is sent; onAdClosed starts the next load so a later
        // display has an ad ready, while onAdFailedToLoad only defers to super.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        startkaButton = (Button) findViewById(R.id.startkaro);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data = new ArrayList<>();

        // Order matters: the rows below pick these by index 0 to 9.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.pile_squat);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);


        // Each row passes a string resource, the matching animation from path, a numeric string,
        // an instruction string and a color string. FOAGA builds its own identical list, so an
        // edit here does not change the workout that actually runs.
        data.add(new model(getResources().getString(R.string.l), path.get(0), "15", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "30", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps), path.get(2), "30", getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(3), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(4), "40", getResources().getString(R.string.instruction_side_leg_lift_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5), "60", getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6), "40", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.cl), path.get(7), "40", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "40", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(9), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, this, 10);
        recyclerView.setAdapter(adapter);

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The workout screen is started before the ad is displayed, and finish then
                // removes this list screen from the back stack.
                Intent startkaro = new Intent(FOAG.this, FOAGA.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stores this class name as lastActivity in prefs X; commit writes synchronously. FOAGA
        // writes the same key.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }

    private void displayInterstitial() {
        // Ads can be switched off through this preference flag
        Boolean enabled = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE).getBoolean("value", true);

        // The flag defaults to true when it was never stored, so ads show unless it was saved as
        // false; an ad that has not loaded is skipped and nothing is queued for later.
        if (enabled == true) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    private void requestNewInterstitial() {
        // A default request with no extra options; each call starts a new load into the same
        // InterstitialAd instance.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    public void loadInterstitial() {
        // Each call creates a new instance and starts its load, then attaches a listener whose
        // only active callback is dismissal.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();
        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal re-enters this method, producing a new instance with a new listener.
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
