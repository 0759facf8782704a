/*
 * Screen that lists six leg-and-hip exercises in an expandable list and prepares two interstitial
 * ads. Each exercise pairs a raw animation id with localized title and instruction strings. The
 * start button opens the workout activity, tries to show the loaded ad and closes this screen.
 * When it pauses, it records its own class name in preferences as the last activity.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.FB3M;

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

public class ToleBodaYE3Minatoona extends AppCompatActivity {

    /**
     * Google Mobile Ads interstitial. It is requested in onCreate and requested again after each
     * close, so one is ready for the next show.
     */
    InterstitialAd mInterstitialAd;
    Button startkaButton;
    Toolbar toolbarTop;
    ArrayList<Integer> path;
    AssetManager assetManager;
    /**
     * Facebook Audience Network interstitial. loadInterstitial replaces it with a new instance on
     * each call.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();
        path = new ArrayList<>();


        // The ad unit id must be set before requestNewInterstitial calls loadAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // A shown interstitial cannot be shown again, so a fresh request is made as soon
                // as the user closes it.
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


        // Insertion order matters: the model entries below read these ids by index 0 to 5.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.squat);
        path.add(R.raw.adductor_stretch_in_standing);


        // Arguments in order: title, raw animation id, duration string ("40" here, "30" for the
        // rest), instruction text and row background color.
        data.add(new model(getResources().getString(R.string.l), path.get(0), "40",
                getResources().getString(R.string.instruction_alternating_forward_lunge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "30",
                getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "30",
                getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "30",
                getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(4), "30",
                getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.asis), path.get(5), "30",
                getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));


        // The third argument, 6, equals the number of entries added to data above.
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data, ToleBodaYE3Minatoona.this, 6));

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next activity starts before the interstitial is shown, and finish() removes
                // this screen from the back stack, so Back does not return here.
                Intent startkaro = new Intent(ToleBodaYE3Minatoona.this, ToleBodaYE3Minatoona_Adpter.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();

            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // commit() writes synchronously, so the class name is on disk before the pause completes.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }

    private void displayInterstitial() {
        // Show the interstitial only when ads are enabled in preferences and it is loaded.
        Boolean value;
        SharedPreferences sharedpreferences;
        // The flag lives in a separate preferences file. Its default of true means ads are shown
        // unless "value" has been stored as false.
        sharedpreferences = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        value = sharedpreferences.getBoolean("value", true);

        if (value) {
            // If the ad has not finished loading, nothing is shown and the click goes on without
            // an ad.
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

    /**
     * Each call builds a new Facebook interstitial and starts loading it.
     */
    public void loadInterstitial() {
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this,
                this.getResources().getString(R.string.facebookIntertitial));

        myChoiceinterstitialAd.loadAd();

        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After dismissal, a completely new ad object is created and loaded, because this
                // method replaces myChoiceinterstitialAd.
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
