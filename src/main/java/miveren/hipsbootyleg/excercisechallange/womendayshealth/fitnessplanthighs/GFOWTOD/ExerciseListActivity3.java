/*
 * Shows a fixed list of eleven exercises in a RecyclerView and opens the timed workout screen when
 * the start button is pressed. Each list entry is built from a raw animation resource taken from
 * path by position, a name string, a seconds string, an instruction string and a row color. On
 * create, a Google interstitial and a Facebook interstitial are each loaded, and each is reloaded
 * when it is closed. The start click opens WorkoutTimerActivity2, shows the Google ad if it is
 * loaded and a stored flag allows it, and then finishes this screen. onPause stores this class
 * name under "lastActivity".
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

public class ExerciseListActivity3 extends AppCompatActivity {
    Toolbar toolbarTop;
    Button startkaButton;
    AssetManager assetManager;
    /**
     * Raw resource ids that are read back by index 0 to 10 when the entries are built, so their
     * order must match the data.add calls below.
     */
    ArrayList<Integer> path;
    InterstitialAd mInterstitialAd;


    /**
     * A new instance replaces this field on every loadInterstitial call.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path = new ArrayList<>();

        //Interstitial
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so changing it needs no code change.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        this.requestNewInterstitial();


        // The Google ad request is sent before its listener is attached on the next statement, and
        // the Facebook ad loads independently of it.
        loadInterstitial();


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each close so that a later start click has a loaded ad
                // to show.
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
        // The timer screen builds the same eleven entries in the same order itself, so any edit
        // here must be repeated there.
        List<model> data = new ArrayList<>();
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);


        // Arguments are name, animation id, seconds as a string, instruction and row color. The
        // timer screen parses the seconds with Integer.parseInt, so the string must stay numeric,
        // e.g. "35" becomes 35000 ms. The colors alternate white and grey up to the mountain
        // climber entry; the last four entries are all "#eeeeee".
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "35", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(1), "35", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));

        data.add(new model(getResources().getString(R.string.fhl), path.get(2), "35", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(3), "35", getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(4), "35", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(5), "35", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(6), "30", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sl), path.get(7), "55", getResources().getString(R.string.instruction_side_lunges), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(8), "55", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(9), "55", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.asis), path.get(10), "55", getResources().getString(R.string.instruction_adductor_stretch), "#eeeeee"));


        // The 11 passed here equals the number of entries added above.
        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, this,11);
        recyclerView.setAdapter(adapter);
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The steps run in this order: start the workout screen, try to show the ad, then
                // finish this screen so Back does not return to the list.
                Intent startkaro = new Intent(ExerciseListActivity3.this, WorkoutTimerActivity2.class);
                startActivity(startkaro);

                displayInterstitial();


                finish();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // commit writes synchronously, so "lastActivity" in preferences "X" holds this class's
        // full name before the pause completes.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
    }

    private void displayInterstitial() {
        // An absent key defaults to true, so the ad is shown unless "value" in "HayYaNaheaaa" has
        // been stored as false.
        Boolean color=getApplication().getSharedPreferences("HayYaNaheaaa",MODE_PRIVATE).getBoolean("value",true);


        if (color==true){


            // If no ad has loaded yet, the click continues without an ad.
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
    public void loadInterstitial(){

        // The unit id comes from a string resource, and loadAd is called before the listener is
        // attached.
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this,
                getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();
        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // Dismissal calls loadInterstitial again, which builds and loads a new instance for
            // the next display.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

}
