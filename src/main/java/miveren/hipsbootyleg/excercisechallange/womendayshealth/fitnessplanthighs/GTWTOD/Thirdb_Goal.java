/*
 * Shows a nine-exercise workout list in a vertical RecyclerView, and its start button opens
 * Thirdb_Goal_Adapter and closes this screen. Before the list is built, onCreate prepares an AdMob
 * interstitial and a Facebook interstitial. The AdMob ad is reloaded each time it closes, and it
 * is shown on start only if a stored boolean flag allows it. Each pause records this class's fully
 * qualified name under "lastActivity" in the "X" preferences.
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

public class Thirdb_Goal extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    Button startkaButton;
    Toolbar toolbarTop;
    AssetManager assetManager;
    /**
     * Raw resource IDs for each exercise; the index of each entry matches the row position used
     * when the models are built below.
     */
    ArrayList<Integer> path;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path = new ArrayList<>();

        // Prepare the Interstitial Ad


        //Admob Code
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // Load ads into Interstitial Ads
        requestNewInterstitial();
//        facebook ads
        loadInterstitial();
        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            // Requesting right after close keeps a fresh ad ready for the next start tap.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load only goes to the superclass, so no retry happens here; the next
                // request comes only after a later close.
                super.onAdFailedToLoad(i);

            }
        });


        startkaButton = (Button) findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data = new ArrayList<>();

        // images with path for recycler view
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.heel_tounch);


        // Each model gets a title string, the raw resource ID at the same index, a count string,
        // the instruction text and a hex colour string. The count is "30" for most rows and "40"
        // for side lunge, the left side leg lift and heel touch.
        data.add(new model(getResources().getString(R.string.dkl), path.get(0), "30", getResources().getString(R.string.instruction_donkey_kick_l)
                , "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_r)
                , "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "30", getResources().getString(R.string.instruction_mountain_climber)
                , "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(3), "30", getResources().getString(R.string.instruction_fire_hydrant_l)
                , "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(4), "30", getResources().getString(R.string.instruction_fire_hydrant_r)
                , "#ffffff"));
        data.add(new model(getResources().getString(R.string.sl), path.get(5), "40", getResources().getString(R.string.instruction_side_lunges)
                , "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r)
                , "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "40", getResources().getString(R.string.instruction_side_leg_lift_l)
                , "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht), path.get(8), "40", getResources().getString(R.string.instruction_heel_touch)
                , "#eeeeee"));


        // The 9 passed here equals the number of models added to data above.
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data, this, 9));


        // Start Workout Onclick Listener
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent startkaro = new Intent(Thirdb_Goal.this, Thirdb_Goal_Adapter.class);
                startActivity(startkaro);
                // The ad is requested after the next activity is launched and before this one
                // finishes, so the user is already moving on to the workout screen.
                displayInterstitial();

                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit writes synchronously, so the class name is stored before onPause returns.
        SharedPreferences   prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putString("lastActivity", this.getClass().getName());
        editor1.commit();
    }

    private void displayInterstitial() {

        final String PREFS_NAME = "HayYaNaheaaa";
        // If "value" was never written, the default is true, so the ad is shown whenever one is
        // loaded.
        Boolean color = getApplication().getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("value", true);
        if (color) {
            // If no ad has finished loading, nothing is shown and no new request is made here.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Builds a default request with no extra settings; it is called once in onCreate and again
     * after every AdMob close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Each call builds a new Facebook interstitial that replaces the one in the field, starts
     * loading it, and then attaches the listener.
     */
    public void loadInterstitial() {

        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();
        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Calling loadInterstitial again after a dismissal swaps in a freshly created ad
                // object rather than reusing the dismissed one.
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
