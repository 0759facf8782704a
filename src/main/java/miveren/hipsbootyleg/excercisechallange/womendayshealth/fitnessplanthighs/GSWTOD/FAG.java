/*
 * Shows the nine-exercise routine as a list and starts the guided session from it. onCreate loads
 * two interstitial ads, one from each imported ad SDK. It then builds one model per exercise from
 * a raw animation resource and string resources, and hands the list to ExpandableWorkoutAdapter.
 * The start button opens FAGA, may show the first interstitial, and closes this screen. Each pause
 * writes this class name under "lastActivity" in the "X" preferences.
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

/**
 * Holds the two interstitials as fields, so the click handler can show the ad that onCreate
 * requested.
 */
public class FAG extends AppCompatActivity {

    Button startkaButton;
    Toolbar toolbarTop;
    InterstitialAd mInterstitialAd;
    AssetManager assetManager;

    /**
     * Raw animation resource ids, in exercise order; entry i of the list reads its animation from
     * path.get(i), so both orders must change together.
     */
    ArrayList<Integer> path ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path  = new ArrayList<>();
        // The ad unit id comes from a string resource, and the first request goes out right away
        // so an ad may be ready before the user taps start.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        // Closing an ad requests a fresh one, so a later displayInterstitial can find a loaded ad;
        // a failed load only calls the superclass.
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

        // One model per exercise, in display order; the adapter renders whatever this list holds.
        List<model> data = new ArrayList<>();


        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.pile_squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.adductor_stretch_in_standing);


        // Arguments are the title, the animation resource, the duration in seconds as a string,
        // the instruction text and a hex background color. The first seven entries run 25 s and
        // the last two 35 s, so the list sums to 7×25 + 2×35 = 245 s.
        data.add(new model(getResources().getString(R.string.l)  , path.get(0), "25",getResources().getString(R.string.instruction_alternating_forward_lunge) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.bb)  ,path.get(1), "25",getResources().getString(R.string.instruction_butt_bridge) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps)  , path.get(2), "25",getResources().getString(R.string.instruction_plie_squat) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.fk)  , path.get(3), "25",getResources().getString(R.string.instruction_flutter_kicks) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl)  , path.get(4), "25",getResources().getString(R.string.instruction_fire_hydrant_l) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr)  , path.get(5), "25",getResources().getString(R.string.instruction_fire_hydrant_r) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkl)  , path.get(6), "25",getResources().getString(R.string.instruction_donkey_kick_l) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr)  ,path.get(7), "35",getResources().getString(R.string.instruction_donkey_kick_r) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.asis)  , path.get(8), "35",getResources().getString(R.string.instruction_adductor_stretch) ,"#ffffff"));

        // The third argument is 9, which matches the nine entries added above.
        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, this,9);
        recyclerView.setAdapter(adapter);
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FAGA starts first, then the ad is offered, then finish() takes this screen off
                // the back stack so Back from the session does not return here.
                Intent startkaro = new Intent(FAG.this,FAGA.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit() writes synchronously, so the value is stored before onPause returns.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();

    }



        /**
         * Shows the Google interstitial only when the "value" flag is true and an ad has finished
         * loading; otherwise the call does nothing and does not wait.
         */
        private void displayInterstitial() {
            SharedPreferences abc = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
            // A missing key reads as true, so ads stay enabled until something stores false under
            // this key.
            Boolean color = abc.getBoolean("value", true);
            if (color == true) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }

        /**
         * Sends a plain request with no targeting; the ad arrives asynchronously and isLoaded()
         * turns true when it does.
         */
        private void requestNewInterstitial() {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }

    /**
     * Replaced by each loadInterstitial call; nothing here shows it.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    /**
     * Builds a new ad object with the placement id from resources, starts loading it, then
     * attaches the listener. Dismissal calls this method again, so each shown ad is replaced by a
     * fresh object; the other callbacks do nothing.
     */
    public void loadInterstitial(){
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
