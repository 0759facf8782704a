/*
 * Shows a nine-row exercise list and moves on to the next workout screen, trying to show an ad on
 * the way. onCreate fills the path list with raw resource ids and builds one model per row from a
 * name string, one of those ids, the count "25", an instruction string and a background colour,
 * then hands the rows to ExpandableWorkoutAdapter. It also starts loading two interstitials, an
 * AdMob one and a Facebook one, and each reloads itself after being closed. The start button opens
 * Firstb_Goals_Adapter, shows the AdMob ad if it is ready and finishes this screen. onPause
 * records this class's name as "lastActivity" in the "X" preferences.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD;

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

public class Firstb_Goals extends AppCompatActivity {
    /**
     * AdMob interstitial: its first load starts in onCreate, its listener reloads it after each
     * close, and only displayInterstitial shows it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial, replaced by a new instance on every loadInterstitial call.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;
    Toolbar toolbarTop;
    AssetManager assetManager;
    /**
     * Raw resource ids, indexed to match the rows built in onCreate.
     */
    ArrayList<Integer> path;
    Button startkaButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
         assetManager = getAssets();
        path = new ArrayList<Integer>();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        // Starting a new request on close means a later displayInterstitial call can find a loaded
        // ad again rather than a spent one.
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
        // Row i below takes path.get(i), so the order of these adds decides which raw resource
        // each row gets. Ten are added; the rows use all but index 8.
        path.add(R.raw.butt_bridge);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.flutter_kicks);

        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.heel_tounch);

        data.add(new model(getResources().getString(R.string.bb),path.get(0) ,"25",getResources().getString(R.string.instruction_butt_bridge),"#ffffff"));
        data.add(new model(getResources().getString(R.string.rlkh),path.get(1) ,"25",getResources().getString(R.string.instruction_lunge_knee_hops_r),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.llkh),path.get(2) ,"25",getResources().getString(R.string.instruction_lunge_knee_hops_l),"#ffffff"));
        data.add(new model(getResources().getString(R.string.fk),path.get(3) ,"25",getResources().getString(R.string.instruction_flutter_kicks),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr),path.get(4) ,"25",getResources().getString(R.string.instruction_side_leg_lift_r),"#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll),path.get(5) ,"25",getResources().getString(R.string.instruction_side_leg_lift_l),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt),path.get(6) ,"25",getResources().getString(R.string.instruction_squat),"#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl),path.get(7) ,"25",getResources().getString(R.string.instruction_fire_hydrant_l),"#ffffff"));
        data.add(new model(getResources().getString(R.string.ht),path.get(9) ,"25",getResources().getString(R.string.instruction_heel_touch),"#ffffff"));
        // The adapter gets the nine rows built above together with the count 9.
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data,this,9));

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started before the ad is shown, and finish() takes this
                // screen off the back stack, so Back from the next screen does not land here.
                Intent startkaro = new Intent(Firstb_Goals.this,Firstb_Goals_Adapter.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause overwrites "lastActivity" with this class's full name; commit() writes the
        // value synchronously before onPause returns.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }

    /**
     * Shows the ad only when the "value" flag in the "HayYaNaheaaa" preferences is true; a missing
     * key defaults to true. If the ad has not finished loading, the call does nothing and nothing
     * retries it.
     */
    private void displayInterstitial() {
        Boolean color = getApplication().getSharedPreferences("HayYaNaheaaa",
                MODE_PRIVATE).getBoolean("value", true);

        if(color)
        {


            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }


        }
    }

    /**
     * Builds a default request and starts a fresh load on the same mInterstitialAd, so it serves
     * both the first load and every reload after a close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void loadInterstitial() {
        // Each call builds a new ad object from the placement id in string resources and starts
        // its load; the field then points at the new object.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();
        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal calls loadInterstitial again, so the next Facebook ad comes from a
                // fresh instance. The other callbacks are empty, so a failed load is not retried
                // here.
                Firstb_Goals.this.loadInterstitial();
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
