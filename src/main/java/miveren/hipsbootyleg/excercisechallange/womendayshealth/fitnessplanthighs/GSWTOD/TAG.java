/*
 * Builds the exercise list screen and hands off to the workout player TAGA. It fills nine model
 * rows (name, animation resource, seconds, instructions, background colour) and shows them through
 * ExpandableWorkoutAdapter in a vertical RecyclerView. In onCreate it also preloads a Google
 * Mobile Ads interstitial and a Facebook Audience Network interstitial, and each one reloads
 * itself after it is closed or dismissed. The start button opens TAGA, may show the Google
 * interstitial over it, and then finishes this screen. onPause stores this class name under
 * "lastActivity" in the "X" preference file.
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

public class TAG extends AppCompatActivity {

    Button startkaButton;
    /**
     * Raw resource ids in exercise order, where index i supplies row i's animation; butt_bridge
     * sits at both 0 and 5, so those two rows share one animation.
     */
    ArrayList<Integer> path;
    AssetManager assetManager;

    InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

    Toolbar toolbarTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path = new ArrayList<>();

        mInterstitialAd = new InterstitialAd(TAG.this);
        // The ad unit id must be set before the first loadAd in requestNewInterstitial; the
        // listener is attached afterwards, which is enough because onAdClosed is only needed after
        // a show.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

        requestNewInterstitial();
        loadInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading a new request after every close keeps an ad ready for the next start
                // tap.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
            }
        });

        startkaButton = (Button) findViewById(R.id.startkaro);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data = new ArrayList<>();

        /* Animation resources for each exercise */
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);

        /*
         * Data passed to the adapter:
         * first argument is the exercise name,
         * second is the animation resource id,
         * third is the duration in seconds,
         * fourth is the instruction text,
         * fifth is the row background colour
         *  */
        data.add(new model(getResources().getString(R.string.bb), path.get(0), "30", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(1), "30", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(2), "30", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(3), "30", getResources().getString(R.string.instruction_fire_hydrant_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.l), path.get(4), "30", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(5), "40", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "40", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "40", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.asis), path.get(8), "40", getResources().getString(R.string.instruction_adductor_stretch), "#eeeeee"));


        // The 9 passed here equals data.size(); it has to change along with the rows.
        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, TAG.this, 9);
        recyclerView.setAdapter(adapter);

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: TAGA is started first, the interstitial (if shown) then appears
                // on top, and finish() takes this list off the back stack.
                Intent startkaro = new Intent(TAG.this, TAGA.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit() writes synchronously, so the value is on disk before the pause completes.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }

    /**
     * Shows the Google ad only when the boolean "value" in this preference file is true (true when
     * absent) and the ad has finished loading; otherwise nothing happens and no load is retried
     * here.
     */
    private void displayInterstitial() {
        SharedPreferences SHref = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        Boolean color = SHref.getBoolean("value", true);

        if (color) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    public void loadInterstitial() {
        // Each call builds a new Facebook ad object and replaces the field;
        // onInterstitialDismissed calls this method again, so every dismissal starts a new load.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(TAG.this, getResources().getString(R.string.facebookIntertitial));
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
