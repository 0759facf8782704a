/*
 * Shows a list of nine lower-body exercises and, when the start button is pressed, opens
 * Secondb_Goals_Adapter, shows a Google interstitial if one is allowed and loaded, and finishes.
 * onCreate builds the rows from the raw resource ids in path plus string resources. It also starts
 * loading a Google interstitial and a Facebook interstitial; each is reloaded after the user
 * closes it. onPause saves this class's name under "lastActivity" in the "X" preferences file.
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

public class Secondb_Goals extends AppCompatActivity {
    Button startkaButton;
    Toolbar toolbarTop;
    AssetManager assetManager;
    InterstitialAd mInterstitialAd;
    /**
     * Raw resource ids for the exercises, read back by index in onCreate.
     */
    ArrayList<Integer> path;

    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();
        path = new ArrayList<>();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // The Google ad starts loading before its listener is attached, so the listener's reload
        // only applies once an ad has been shown and closed.
        requestNewInterstitial();
        loadInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each close, so a later displayInterstitial call has one
                // ready.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
        startkaButton = (Button) findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data = new ArrayList<>();
        // The order of these adds fixes the indexes used below: path.get(0) is the curtsy lunge
        // and path.get(8) is the adductor stretch. Reordering them pairs titles with the wrong raw
        // resource.
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.squat);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.adductor_stretch_in_standing);
        // Each row gets a title, raw id, count string, instruction text and background colour. The
        // colours alternate between "#ffffff" and "#eeeeee", so rows 0, 2, 4, 6 and 8 are white.
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "25", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(1), "25", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(2), "25", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(3), "25", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(4), "25", getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5), "25", getResources().getString(R.string.instruction_split_squat_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(6), "30", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(7), "25", getResources().getString(R.string.instruction_fire_hydrant_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.asis), path.get(8), "40", getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));
        // The adapter receives the list and its size, which is 9 here.
        ExpandableWorkoutAdapter recyclerViewAdapter = new ExpandableWorkoutAdapter(data, this, data.size());
        recyclerView.setAdapter(recyclerViewAdapter);
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen starts first, the interstitial is shown over it, and finish()
                // removes this screen so Back does not return to it.
                Intent startkaro = new Intent(Secondb_Goals.this, Secondb_Goals_Adapter.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit() writes synchronously, so the stored class name is saved before the pause
        // finishes.
        SharedPreferences prefs = getSharedPreferences("X",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }

    private void displayInterstitial() {
        // The "value" flag in "HayYaNaheaaa" defaults to true when it has never been written. The
        // ad shows only if the flag is true and an ad has finished loading; otherwise nothing
        // happens and no load is started.
        Boolean color = getApplication().getSharedPreferences(
                "HayYaNaheaaa", MODE_PRIVATE).getBoolean("value", true);
        if (color) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void loadInterstitial() {
        // Each call creates a new Facebook ad object and replaces the field. The listener is
        // attached after loadAd() has already been called.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();

        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After a dismissal the whole method runs again, creating and loading a fresh ad
                // with a new listener.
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
