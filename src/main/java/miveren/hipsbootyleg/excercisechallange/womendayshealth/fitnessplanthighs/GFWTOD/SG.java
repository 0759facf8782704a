/*
 * Shows the eight exercises of one workout as a list and starts that workout. onCreate pairs each
 * raw animation id in path with a name, a length in seconds, an instruction text and a hex row
 * color, in the same order that SGKA builds its own list. It also starts loading two interstitial
 * ads: one of type com.google.android.gms.ads.InterstitialAd and one of type
 * com.facebook.ads.InterstitialAd. The start button opens SGKA, then shows the gms ad if the
 * stored flag allows it and the ad has loaded, and then closes this screen. onPause records this
 * class name as the last activity.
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

public class SG extends AppCompatActivity {
	/**
	 * Loaded in onCreate and loaded again after each close, so a later press of the start button
	 * can find an ad ready; it is shown only from displayInterstitial.
	 */
	InterstitialAd mInterstitialAd;

	AssetManager assetManager;
	Button startkaButton;
	Toolbar toolbarTop;
	/**
	 * Raw resource ids kept in the same order as the entries below, so path.get(i) feeds entry i.
	 */
	ArrayList<Integer> path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.classicrecyclerview);
		assetManager = getAssets();
		path = new ArrayList<Integer>();

		startkaButton = (Button) findViewById(R.id.startkaro);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
		// The first load starts when the screen is created, which gives the ad time to load before
		// the user presses start.
		requestNewInterstitial();
		loadInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			// Asks for a fresh ad after each close, because an ad that has been shown cannot be
			// shown again.
			public void onAdClosed() {
				requestNewInterstitial();
			}
			public void onAdFailedToLoad(int errorCode){
				super.onAdFailedToLoad(errorCode);
			}
		});

		List<model> data = new ArrayList<>();
		path.add(R.raw.lunge);
		path.add(R.raw.split_squat_left);
		path.add(R.raw.split_squat_right);
		path.add(R.raw.fire_hydrant_left);
		path.add(R.raw.fire_hydrant_right);
		path.add(R.raw.mountain_climber);
		path.add(R.raw.flutter_kicks);
		path.add(R.raw.adductor_stretch_in_standing);

		// The length is a string such as "25" that SGKA reads with Integer.parseInt and multiplies
		// by 1000 for its countdown; the last two entries use "30".
		data.add(new model(getResources().getString(R.string.l), path.get(0), "25", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
		data.add(new model(getResources().getString(R.string.ssl), path.get(1), "25", getResources().getString(R.string.instruction_split_squat_l), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.ssr), path.get(2), "25", getResources().getString(R.string.instruction_split_squat_r), "#ffffff"));
		data.add(new model(getResources().getString(R.string.fhl), path.get(3), "25", getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.fhr), path.get(4) ,"25", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
		data.add(new model(getResources().getString(R.string.mc), path.get(5), "25", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.fk), path.get(6), "30", getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
		data.add(new model(getResources().getString(R.string.asis), path.get(7), "30", getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));

		// The count passed here is 8, the same as the number of entries added above.
		recyclerView.setAdapter(new ExpandableWorkoutAdapter(data, this, 8));

		startkaButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent startkaro = new Intent(SG.this, SGKA.class);
				startActivity(startkaro);
				// SGKA is started first and the ad is shown over it; finish then takes this list
				// off the back stack.
				displayInterstitial();
				finish();
			}
		});


	}


	@Override
	protected void onPause() {
		super.onPause();
		// Saves this class's full name under "lastActivity" in the "X" preferences; SGKA writes
		// the same key, so the screen paused last wins.
		SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("lastActivity", getClass().getName());
		editor.commit();
	}

	private void displayInterstitial() {
		// "value" defaults to true when it has never been stored, so the ad shows unless that
		// preference is false; if the ad has not loaded yet, nothing is shown and no later show is
		// queued.
		android.content.SharedPreferences prefs10 = getApplication().getSharedPreferences("HayYaNaheaaa", MODE_PRIVATE);
		Boolean color = prefs10.getBoolean("value", true);
		if (color) {
			if (mInterstitialAd.isLoaded()) {

				mInterstitialAd.show();

			}
		}
	}

	private void requestNewInterstitial() {
		AdRequest adRequestInterstitial = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequestInterstitial);
	}

	private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;

	/**
	 * Each call makes a new ad object, loads it and replaces the field; a dismissal calls this
	 * method again, so the next ad starts loading.
	 */
	public void loadInterstitial() {
		myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebookIntertitial));
		myChoiceinterstitialAd.loadAd();
		myChoiceinterstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback
			}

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
