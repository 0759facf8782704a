/*
 * Shows nine exercises in a RecyclerView through ExpandableWorkoutAdapter, and has a start button
 * that opens TGA and then closes this screen. Each exercise row has a name, an animation resource,
 * a seconds value, instruction text and a background colour. onCreate loads two interstitial ads:
 * a Google one through requestNewInterstitial, which is reloaded after it closes, and a Facebook
 * one through loadInterstitial, which is reloaded after it is dismissed. The start button shows
 * the Google ad when the "value" flag in "HayYaNaheaaa" is true or missing. onPause stores this
 * class name under "lastActivity" in the "X" preferences.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD;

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

public class TG extends AppCompatActivity
{


  /**
   * Google interstitial shown from the start button; it is reloaded by its own close listener.
   */
  InterstitialAd mInterstitialAd;
  /**
   * Raw resource ids of the exercise animations, filled in onCreate and read by index when the
   * rows are built.
   */
  ArrayList<Integer> path;
  AssetManager assetManager;
  Button startkaButton;
  Toolbar toolbarTop;
  /**
   * Facebook interstitial; each loadInterstitial call replaces it with a new instance.
   */
  private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;


  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.classicrecyclerview);
    assetManager = getAssets();
    path = new ArrayList<>();

    startkaButton = (Button) findViewById(R.id.startkaro);

    RecyclerView tasveer = (RecyclerView) findViewById(R.id.recyclerview);
    tasveer.setLayoutManager(new LinearLayoutManager(this));



      // The ad must exist and have its unit id before requestNewInterstitial calls loadAd on it.
      mInterstitialAd = new InterstitialAd(this);
      // set the ad unit ID
      mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

    // The listener is attached below, after loading starts; its reload on close can only fire
    // after a show, which needs a button press.
    requestNewInterstitial();

      loadInterstitial();

    mInterstitialAd.setAdListener(new AdListener() {
      // Requests a fresh ad after each close, so a later start press can find one loaded.
      public void onAdClosed() {

          requestNewInterstitial();
      }


        // A failed load is not retried here; displayInterstitial then finds isLoaded false and
        // shows nothing.
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);


        }
    });




    List<model> data = new ArrayList<>();


    // Rows below read this list by position (0–8), so this order decides which animation each row
    // gets.
    path.add(R.raw.side_leg_lift_right);
    path.add(R.raw.side_leg_lift_left);
    path.add(R.raw.lunge);
    path.add(R.raw.butt_bridge);
    path.add(R.raw.lunge_knee_hops_right);
    path.add(R.raw.lunge_knee_hops_left);
    path.add(R.raw.fire_hydrant_left);
    path.add(R.raw.fire_hydrant_right);
    path.add(R.raw.heel_tounch);


    // Arguments are name, animation id, seconds as a string, instructions and row colour. Colours
    // alternate white and grey for rows 0–6, and rows 7 and 8 run "30" instead of "25".
    data.add(new model(getResources().getString(R.string.slllr), path.get(0), "25", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.sllll), path.get(1), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.l), path.get(2), "25", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
    data.add(new model(getResources().getString(R.string.bb), path.get(3), "25", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.rlkh), path.get(4), "25", getResources().getString(R.string.instruction_lunge_knee_hops_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.llkh), path.get(5), "25", getResources().getString(R.string.instruction_lunge_knee_hops_l), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.fhl), path.get(6), "25", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
    data.add(new model(getResources().getString(R.string.fhr), path.get(7), "30", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.ht), path.get(8), "30", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


    // The 9 passed here equals data.size() for this list.
    ExpandableWorkoutAdapter itemworkoutadaptar = new ExpandableWorkoutAdapter(data, this,9);
    tasveer.setAdapter(itemworkoutadaptar);

    startkaButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {

        // The next screen is started first, then the ad is shown over it, and finish removes this
        // screen from the back stack.
        Intent startkaro = new Intent(TG.this, TGA.class);
        startActivity(startkaro);
        displayInterstitial();
        finish();
      }
    });


  }

  protected void onPause() {
    super.onPause();
    // commit writes synchronously, so the class name is stored before the pause completes.
    SharedPreferences pref = getSharedPreferences("X", MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString("lastActivity", getClass().getName());
    editor.commit();
  }

  private void displayInterstitial() {

    // getBoolean falls back to true, so the ad is shown unless "value" was stored as false.
    SharedPreferences obj = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
    Boolean color = obj.getBoolean("value", true);

    if (color) {
      if (mInterstitialAd.isLoaded()) {
        mInterstitialAd.show();
      }
    }
    }
  /**
   * Builds a default request and loads it into mInterstitialAd; it is called at startup and after
   * each close.
   */
  private void requestNewInterstitial() {
    AdRequest adRequest = new AdRequest.Builder()
            .build();

    mInterstitialAd.loadAd(adRequest);
  }


  /**
   * Creates a new Facebook interstitial from the facebookIntertitial string and starts loading it,
   * then attaches a listener whose dismissal callback calls this method again.
   */
  public void loadInterstitial() {


    myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this,getResources().getString(R.string.facebookIntertitial));
    myChoiceinterstitialAd.loadAd();

    // Set listeners for the Interstitial Ad
    myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {

      @Override
      public void onInterstitialDisplayed(Ad ad) {

      }

      @Override
      public void onInterstitialDismissed(Ad ad)
      {
          // Each dismissal builds and loads a new ad object instead of reusing the old one.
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
