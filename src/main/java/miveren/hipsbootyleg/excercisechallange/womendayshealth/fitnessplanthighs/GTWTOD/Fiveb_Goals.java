/*
 * Lists nine lower-body exercises and starts the workout, while keeping Google and
 * com.facebook.ads interstitials loaded. onCreate fills the parallel path list of raw resource
 * ids, builds one model per exercise from it, and hands the rows to ExpandableWorkoutAdapter.
 * Tapping the start button opens Fiveb_Goals_Adapter, shows the Google interstitial if one is
 * ready, and closes this screen. Each ad reloads itself from its own close or dismiss callback,
 * and onPause records this class as the last opened activity.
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

public class Fiveb_Goals extends AppCompatActivity {
    Button startkaButton;
    Toolbar toolbarTop;
    InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;
    /**
     * Parallel to the rows built in onCreate: row i takes its animation from path.get(i), so
     * reordering one list without the other pairs the wrong animation with an exercise.
     */
    ArrayList<Integer> path;
    AssetManager assetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

        assetManager = getAssets();
        path = new ArrayList<>();

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id is set before requestNewInterstitial, because loadAd needs it to know
        // what to fetch.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        // Closing a shown ad fetches a new one, so a later tap can show an ad again; a failed load
        // only calls the base method and does not retry.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

        startkaButton=(Button)findViewById(R.id.startkaro);
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<model> data=new ArrayList<>();

        // Nine ids, read below by index 0 through 8.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);

        // Each model gets a name, a raw id, a count string, instructions and a row colour; colours
        // alternate by index, so even rows are "#ffffff" and odd rows "#eeeeee". All counts are
        // "35" except the two side leg lifts, right "50" and left "30".
        data.add(new model(getResources().getString(R.string.l),path.get(0),"35",getResources().getString(R.string.instruction_alternating_forward_lunge),"#ffffff"));
        data.add(new model(getResources().getString(R.string.bb),path.get(1),"35",getResources().getString(R.string.instruction_butt_bridge),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc),path.get(2),"35",getResources().getString(R.string.instruction_mountain_climber),"#ffffff"));
        data.add(new model(getResources().getString(R.string.fk),path.get(3),"35",getResources().getString(R.string.instruction_flutter_kicks),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.sl),path.get(4),"35",getResources().getString(R.string.instruction_side_lunges),"#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr),path.get(5),"50",getResources().getString(R.string.instruction_side_leg_lift_r),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll),path.get(6),"30",getResources().getString(R.string.instruction_side_leg_lift_l),"#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt),path.get(7),"35",getResources().getString(R.string.instruction_squat),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht),path.get(8),"35",getResources().getString(R.string.instruction_heel_touch),"#ffffff"));

        // The third argument, 9, equals the number of rows added to data above.
        recyclerView.setAdapter(new ExpandableWorkoutAdapter(data,this,9));

        startkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next activity starts first, the ad then shows over it, and finish removes
                // this screen so Back does not return to the list.
                Intent startkaro=new Intent(Fiveb_Goals.this,Fiveb_Goals_Adapter.class);
                startActivity(startkaro);
                displayInterstitial();
                finish();
            }
        });
    }

    // remember this screen as the last opened activity
    @Override
    protected void onPause() {
        super.onPause();
        // The stored value is getClass().getName(), the fully qualified name of the running class.
        // commit writes synchronously, and its boolean result is ignored.
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }


    private void displayInterstitial() {

        // ads are shown only while the stored flag allows it
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
        // A missing key reads as true, so ads show until "value" is stored as false.
        Boolean color = sharedPreferences.getBoolean("value", true);

        // If no ad has finished loading, the tap only navigates and nothing is shown.
        if (color && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * A new com.facebook.ads interstitial replaces the field on each call, and its listener is
     * attached after loadAd has been called.
     */
    public void loadInterstitial() {
        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this,getResources().getString(R.string.facebookIntertitial));
        myChoiceinterstitialAd.loadAd();
        myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal starts a fresh load through this same method.
                loadInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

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
