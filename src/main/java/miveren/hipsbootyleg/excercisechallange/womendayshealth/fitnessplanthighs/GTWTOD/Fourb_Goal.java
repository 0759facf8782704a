/*
 * Shows a list of ten exercises in a RecyclerView and offers a button that opens the next screen,
 * while keeping AdMob and Facebook interstitial ads loaded in the background. In onCreate, each
 * row is built as a model from a title string, a raw resource id, a count string, instruction text
 * and a background color, and the rows are handed to ExpandableWorkoutAdapter. The start button
 * launches Fourb_Goal_Adapter, may show the AdMob interstitial and then closes this activity. On
 * every pause, the class name is saved in preferences under "lastActivity".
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

public class Fourb_Goal extends AppCompatActivity {

    InterstitialAd mInterstitialAd;

    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

	Button startkaButton;

	Toolbar toolbarTop;

    AssetManager assetManager;

    /**
     * Raw resource ids, one per exercise; the row at position i in onCreate reads path.get(i), so
     * the order of the adds must match the order of the rows.
     */
    ArrayList<Integer> path;

    @Override            
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);
        assetManager = getAssets();

        path = new ArrayList<>();

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

        // Starts the first AdMob load; after that, the onAdClosed listener below requests a
        // replacement each time an ad is dismissed, so one is normally ready when
        // displayInterstitial runs.
        requestNewInterstitial();
        loadInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Fourb_Goal.this.requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

            }
        });

        startkaButton=(Button) findViewById(R.id.startkaro);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ExpandableWorkoutAdapter customAdaptar;
        List<model> data;
        // The backgrounds alternate white and light grey from the first row through the ninth, and
        // the tenth row is also white.
        data = new ArrayList<>();


        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_lunge);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);


        data.add(new model(getResources().getString(R.string.cl), path.get(0),"30", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1),"30",getResources().getString(R.string.instruction_butt_bridge),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2),"30",getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3),"30", getResources().getString(R.string.instruction_flutter_kicks),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.sl), path.get(4),"30", getResources().getString(R.string.instruction_side_lunges), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5),"30",getResources().getString(R.string.instruction_fire_hydrant_l),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6),"30", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(7),"30",getResources().getString(R.string.instruction_side_leg_lift_r),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(8),"50", getResources().getString(R.string.instruction_side_leg_lift_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.asis), path.get(9),"50", getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));


        // The third argument, 10, equals the number of rows added above.
        customAdaptar = new ExpandableWorkoutAdapter(data,this,10);
        recyclerView.setAdapter(customAdaptar);
        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startkaro = new Intent(Fourb_Goal.this, Fourb_Goal_Adapter.class);
                startActivity(startkaro);
                // The ad is shown after the next activity has been started, and finish then
                // removes this screen, so pressing Back does not return to the list.
                Fourb_Goal.this.displayInterstitial();
                finish();

            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The write goes to the "lastActivity" key in the "X" file; commit writes synchronously
        // before onPause returns, so the value is stored before the activity can be stopped.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }


    private void displayInterstitial() {

        // The flag defaults to true when it has never been written, so ads are allowed unless
        // another part of the program stores false under "value". Nothing happens if the flag is
        // false or no ad has finished loading.
        Boolean aBoolean = this.getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE).getBoolean("value",true);
        if (aBoolean)
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
    }

    private void requestNewInterstitial() {
        // Each call builds a plain request with no targeting and starts a new load into the same
        // AdMob object.
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void loadInterstitial() {
        // Each call replaces the field with a new Facebook ad object and starts loading it; the
        // listener is attached only after loadAd has been called.
        this.myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
        this.myChoiceinterstitialAd.loadAd();
        this.myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal swaps in a fresh ad object, because a Facebook
                // interstitial is used for only one display.
                Fourb_Goal.this.loadInterstitial();
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
    }
}
