/*
 * Shows the list of eleven exercises and leads into the workout screen. onCreate builds the
 * entries, each with a name, a raw animation resource, a numeric string, instruction text and a
 * row colour, and hands them to ExpandableWorkoutAdapter in a vertical RecyclerView. The start
 * button opens FOGA, tries to show the AdMob interstitial and closes this screen. Two
 * interstitials are loaded side by side: the AdMob one is requested at creation and again each
 * time it closes, and the Facebook one is loaded at creation and reloaded after each dismissal.
 * onPause writes this class name under "lastActivity" in the "X" preferences.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class FOG extends AppCompatActivity {
    Button startkaButton;
    Toolbar toolbarTop;
    AssetManager assetManager;
    /**
     * Raw resource ids in exercise order. The data entries below read them by position, so the two
     * lists must keep the same order.
     */
    ArrayList<Integer> path;
    InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();


        // The unit id has to be set before requestNewInterstitial starts the first load. The
        // listener attached afterwards asks for a new ad whenever a shown one closes, so one can
        // be ready for the next display.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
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


        path = new ArrayList<>();
        startkaButton = (Button) findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data = new ArrayList<>();

        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.pile_squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.heel_tounch);


        // The entries follow path's order. The first eight carry "30" and alternate #ffffff and
        // #eeeeee; the last three carry "50" and are all #ffffff. FOGA builds the same list and
        // parses the numeric string as the exercise length.
        data.add(new model(getResources().getString(R.string.dkl), path.get(0), "30", getResources().getString(R.string.instruction_donkey_kick_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps), path.get(2), "30", getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "30", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(4), "30", getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5), "30", getResources().getString(R.string.instruction_split_squat_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "30", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "50", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(9), "50", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(10), "50", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        // The 11 passed here equals the number of entries added above.
        RecyclerView.Adapter adapter = new ExpandableWorkoutAdapter(data, this, 11);
        recyclerView.setAdapter(adapter);


        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FOGA is started before the ad display is attempted, and this activity is then
                // finished, so it is no longer on the back stack.
                Intent startkaro = new Intent(FOG.this, FOGA.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();

            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Remember this as the last opened activity
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }




    /**
     * Shows the AdMob ad only when the "value" flag in the named preference file is true and an ad
     * has finished loading. A missing key counts as true; in any other case nothing is shown.
     */
    private void displayInterstitial() {

        SharedPreferences prefs = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        Boolean color = prefs.getBoolean("value", true);
        if(color) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Starts an asynchronous load with a default request; isLoaded reports false until that load
     * completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a fresh Facebook interstitial with the id from resources and starts loading it. The
     * dismissal callback calls this method again, which replaces the field with a new ad.
     */
    public void loadInterstitial() {
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this,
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
