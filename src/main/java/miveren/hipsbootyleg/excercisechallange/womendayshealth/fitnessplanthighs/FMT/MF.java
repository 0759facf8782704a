/*
 * Builds the main screen fragment: it inflates the layout, shows saved progress and workout totals
 * from SharedPreferences, and starts loading one Google Mobile Ads interstitial and one Facebook
 * Audience Network interstitial. Each resume re-reads the progress value and runs LoadImages,
 * whose background step builds 30 day labels and 30 per-day values from the "TotalTable2"
 * preferences and whose UI-thread step binds them to the full-body RecyclerView through a new
 * DayListAdapter. Both ad objects reload after being closed, so a fresh ad is pending for the next
 * display.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.FMT;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.DayListAdapter;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.SS;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener; only the parent linear layout is registered, in onCreateView.
 */
public class MF extends Fragment implements View.OnClickListener {
    View root;
    LinearLayout first, second, third;
    RelativeLayout re;
    /**
     * Row labels "Day1" to "Day30", paired by index with FullBodyawalanay when handed to
     * DayListAdapter.
     */
    List<String> FullBodytasveeray;
    ArrayList<Drawable> ABSTasveeran;
    ArrayList<Drawable> UpperBodyTasveeran;
    ArrayList<Drawable> LowerBodyTaveeran;

    /**
     * Google interstitial; it must exist before requestNewInterstitial runs, because that method
     * loads through this field.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Thirty per-day integers, one per label, built in LoadImages from saved day values and fixed
     * constants.
     */
    List<Integer> FullBodyawalanay;
    ArrayList<String> ABSawalanay;
    ArrayList<String> UpperBodyawalanay;
    ArrayList<String> LowerBodyawalanay;
    ArrayList<String> FullBodydwaim;
    ArrayList<String> ABSdwaim;
    ArrayList<String> UpperBodydwaim;
    ArrayList<String> LowerBodydwaim;
    DayListAdapter adapterFull;
    SS adapterABS;
    RecyclerView recyclerViewFull;
    RecyclerView recyclerViewABS;
    RecyclerView recyclerViewUpper, recyclerViewLower;
    RoundCornerProgressBar prograssBarr;
    TextView prograskevalue;
    Button setGoal;
    ExerciseDatabaseHelper sq;
    TextView TotalWork,TotalCalaries,TotalMints;
    /**
     * Fully qualified because the imported InterstitialAd name already refers to the Google class.
     */
    private com.facebook.ads.InterstitialAd myChoiceinterstitialAd;


    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * must stay.
     */
    public MF() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_main, container, false);
        first = (LinearLayout) root.findViewById(R.id.parentlinear);
        re = (RelativeLayout) root.findViewById(R.id.re);
        FullBodytasveeray = new ArrayList<>();
        FullBodyawalanay = new ArrayList<>();
        prograskevalue = (TextView) root.findViewById(R.id.prograskevalue);
        prograssBarr = (RoundCornerProgressBar) root.findViewById(R.id.prograssBarr);
        setGoal = (Button) root.findViewById(R.id.setGoal);
        recyclerViewFull = (RecyclerView) root.findViewById(R.id.saralist);
        recyclerViewABS = (RecyclerView) root.findViewById(R.id.ABs);
        recyclerViewUpper = (RecyclerView) root.findViewById(R.id.UpperBody);
        recyclerViewLower = (RecyclerView) root.findViewById(R.id.LowerBodyab);
        // The ad is created and given its unit id before requestNewInterstitial, which loads into
        // this field; the close listener is attached after that first load.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        loadInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

        FullBodytasveeray = new ArrayList<>();

        ABSTasveeran = new ArrayList<>();
        UpperBodyTasveeran = new ArrayList<>();
        LowerBodyTaveeran = new ArrayList<>();


        FullBodyawalanay = new ArrayList<>();

        ABSawalanay = new ArrayList<>();
        UpperBodyawalanay = new ArrayList<>();
        LowerBodyawalanay = new ArrayList<>();
        FullBodydwaim = new ArrayList<>();
        ABSdwaim = new ArrayList<>();
        UpperBodydwaim = new ArrayList<>();
        LowerBodydwaim = new ArrayList<>();
        // Taps on this layout reach onClick, whose body is empty, so they currently have no
        // effect.
        first.setOnClickListener(this);
        sq = new ExerciseDatabaseHelper(getContext());
        TotalWork = (TextView) root.findViewById(R.id.Totalworkout);
        TotalMints = (TextView) root.findViewById(R.id.TotalMints);
        TotalCalaries = (TextView) root.findViewById(R.id.TotalCalories);



        // If "setprogress" was never written, the bar starts at 0.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Prograss", Context.MODE_PRIVATE);

        int Prog = sharedPreferences.getInt("setprogress", 0);
        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("TotalTable2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences1.edit();
        // Both totals default to 0 when the keys are absent, so a first launch shows "0" for
        // workouts and minutes.
        float work = sharedPreferences1.getFloat("TotalWorkOut", 0);
        float TotalMintes = sharedPreferences1.getFloat("TotalMints", 0);
        Log.e("Mintes",""+TotalMintes);
        // The cast binds before the division, so this is integer division: 150.0 stored seconds
        // becomes 150 / 60 = 2 minutes.
        int minutes = (int) TotalMintes / 60;
        Log.e("Mintes",""+minutes);
        String Workot = String.valueOf(work);
        // Strips the ".0" a whole float prints with, e.g. 12.0 becomes "12".
        Workot = Workot.replace(".0", "");
        String Mintes = String.valueOf(minutes);
        Mintes = Mintes.replace(".0", "");

        prograssBarr.setProgress(Prog);
        // Concatenation happens first, so 40 is shown as "40%".
        prograskevalue.setText(String.valueOf(Prog + "%"));
        TotalWork.setText(Workot);
        TotalMints.setText(Mintes);
        return root;
    }

    @Override
    public void onClick(View view) {


    }

    @Override
    public void onResume() {

        // Reading the value again here refreshes the bar when the user returns from another
        // screen, which onCreateView alone would not do.
        SharedPreferences ProgressBar = getActivity().getSharedPreferences("Prograss", Context.MODE_PRIVATE);
        // The list rebuild runs on every resume, so the day rows pick up newly saved day values.
        new LoadImages().execute();
        int progress = ProgressBar.getInt("setprogress", 0);
        prograssBarr.setProgress(progress);
        prograskevalue.setText(String.valueOf(progress + "%"));


        super.onResume();

    }

    /**
     * Shows the Google ad only when the "value" flag in "HayYaNaheaaa" is true (the default when
     * unset) and the ad has finished loading; otherwise it does nothing.
     */
    private void displayInterstitial() {

        SharedPreferences adPreferences = getActivity().getSharedPreferences("HayYaNaheaaa", Context.MODE_PRIVATE);
        Boolean showAds = adPreferences.getBoolean("value", true);
        if (showAds) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Builds a default request and starts an asynchronous load into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Each call creates a new Facebook interstitial, starts its load, then attaches a listener
     * whose dismiss callback calls this method again, so a fresh instance replaces the shown one.
     */
    public void loadInterstitial() {

        myChoiceinterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), getResources().getString(R.string.facebookIntertitial));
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

    /**
     * doInBackground fills the lists off the main thread; onPostExecute runs on the main thread,
     * where the RecyclerView may be touched.
     */
    private class LoadImages extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {


            // Fresh lists on every resume, so the list keeps 30 rows; the old adapter keeps its own.
            FullBodytasveeray = new ArrayList<>();
            FullBodyawalanay = new ArrayList<>();
            // Runs for i = 1 through 30, giving 30 labels to match the 30 values added below.
            for (int i = 1; i < 31; i++) {
                FullBodytasveeray.add("Day" + i);

            }
            // Same preference file that onCreateView reads for the totals; only 17 day keys are
            // read, and the other rows get constants or reuse these values.
            SharedPreferences sa = getActivity().getSharedPreferences("TotalTable2", Context.MODE_PRIVATE);
            // Each stored float is rounded to the nearest int, e.g. 99.5 becomes 100 and 42.4
            // becomes 42; missing keys give 0.
            int day1 = Math.round(sa.getFloat("day1", 0));
            int day2 = Math.round(sa.getFloat("day2", 0));
            int day3 = Math.round(sa.getFloat("day3", 0));
            int day5 = Math.round(sa.getFloat("day5", 0));
            int day6 = Math.round(sa.getFloat("day6", 0));
            int day7 = Math.round(sa.getFloat("day7", 0));
            int day9 = Math.round(sa.getFloat("day9", 0));
            int day10 = Math.round(sa.getFloat("day10", 0));
            int day11 = Math.round(sa.getFloat("day11", 0));
            int day13 = Math.round(sa.getFloat("day13", 0));
            int day14 = Math.round(sa.getFloat("day14", 0));
            int day15 = Math.round(sa.getFloat("day15", 0));
            int day17 = Math.round(sa.getFloat("day17", 0));
            int day18 = Math.round(sa.getFloat("day18", 0));
            int day19 = Math.round(sa.getFloat("day19", 0));
            int day21 = Math.round(sa.getFloat("day21", 0));
            int day22 = Math.round(sa.getFloat("day22", 0));

            // Values above 100 are capped at 100, so 130.2, which rounds to 130, ends up as 100;
            // values at or below 100 pass unchanged.
            if (day1 > 100) {
                day1 = 100;
            }
            if (day2 > 100) {
                day2 = 100;
            }
            if (day3 > 100) {
                day3 = 100;
            }
            if (day5 > 100) {
                day5 = 100;
            }
            if (day6 > 100) {
                day6 = 100;
            }
            if (day7 > 100) {
                day7 = 100;
            }
            if (day9 > 100) {
                day9 = 100;
            }
            if (day10 > 100) {
                day10 = 100;
            }
            if (day11 > 100) {
                day11 = 100;
            }
            if (day13 > 100) {
                day13 = 100;
            }
            if (day14 > 100) {
                day14 = 100;
            }
            if (day15 > 100) {
                day15 = 100;
            }
            if (day17 > 100) {
                day17 = 100;
            }
            if (day18 > 100) {
                day18 = 100;
            }
            if (day19 > 100) {
                day19 = 100;
            }
            if (day21 > 100) {
                day21 = 100;
            }
            if (day22 > 100) {
                day22 = 100;
            }
            // Order matters because the adapter pairs this list with the labels by index: rows 4,
            // 8, 12, 16, 20 and 24 get the constant 2, row 28 gets 0, and rows 23, 25, 26, 27, 29
            // and 30 reuse day10, day14, day22, day15, day6 and day19.
            FullBodyawalanay.add(day1);
            FullBodyawalanay.add(day2);
            FullBodyawalanay.add(day3);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day5);
            FullBodyawalanay.add(day6);
            FullBodyawalanay.add(day7);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day9);
            FullBodyawalanay.add(day10);
            FullBodyawalanay.add(day11);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day13);
            FullBodyawalanay.add(day14);
            FullBodyawalanay.add(day15);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day17);
            FullBodyawalanay.add(day18);
            FullBodyawalanay.add(day19);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day21);
            FullBodyawalanay.add(day22);
            FullBodyawalanay.add(day10);
            FullBodyawalanay.add(2);
            FullBodyawalanay.add(day14);
            FullBodyawalanay.add(day22);
            FullBodyawalanay.add(day15);
            FullBodyawalanay.add(0);
            FullBodyawalanay.add(day6);
            FullBodyawalanay.add(day19);
            // Section titles and their duration strings are filled in matching counts: one for
            // abs, two for upper body, three for lower body.
            ABSawalanay.add("Tone Abs in 5 Minutes");
            UpperBodyawalanay.add("Upper body in 5 Mintes");
            UpperBodyawalanay.add("Sexy Arms in 7 Minutes");
            LowerBodyawalanay.add("Legs in 7 Minutes");
            LowerBodyawalanay.add("Butt in 7 Mintes");
            LowerBodyawalanay.add("Lower Body in 5 Minutes");
            FullBodydwaim.add("7 MINUTES");
            FullBodydwaim.add("3 MINUTES");
            FullBodydwaim.add("5 MINUTES");
            FullBodydwaim.add("7 MINUTES");
            FullBodydwaim.add("5 MINUTES");
            ABSdwaim.add("5 MINUTES");
            UpperBodydwaim.add("5 MINUTES");
            UpperBodydwaim.add("7 MINUTES");
            LowerBodydwaim.add("7 MINUTES");
            LowerBodydwaim.add("7 MINUTES");
            LowerBodydwaim.add("7 MINUTES");


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A new adapter and layout manager are set on each run, replacing the previous ones
            // with the freshly built 30-entry lists.
            adapterFull = new DayListAdapter(FullBodytasveeray, FullBodyawalanay, getContext());
            RecyclerView.LayoutManager mLayoutManagerFull = new LinearLayoutManager(getContext());
            recyclerViewFull.setLayoutManager(mLayoutManagerFull);
            recyclerViewFull.setAdapter(adapterFull);


        }
    }

    /**
     * Declares one callback that receives a Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
