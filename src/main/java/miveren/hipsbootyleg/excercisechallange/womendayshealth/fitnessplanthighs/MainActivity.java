/*
 * Shows the home layout and fills a horizontal strip of house ads from one network request made in
 * onCreate. The list and its adapter are set up before the request is sent, because the reply
 * lands in onSuccessResponse. That method appends to houseAds and refreshes adsAdapter, while an
 * error reply changes nothing.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.GetAdsResponse;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.ResponceItem;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Manager.GetAdsManager;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.Ads_Adapter;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.api.IPostGetAds;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.APIError;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.IRestResponseListner;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher: its layout hosts the home fragment MF with the progress, the totals and the
 * 30-day list, and below it the house ads, asked of the ads service for this package.
 */
public class MainActivity extends AppCompatActivity implements IRestResponseListner<GetAdsResponse> {

    /**
     * Starts empty and is handed to the adapter itself, so the strip shows no items until a reply
     * is appended here.
     */
    ArrayList<ResponceItem> houseAds = new ArrayList<>();
    Ads_Adapter adsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView ads = (RecyclerView) findViewById(R.id.ads);
        // false keeps the items in list order instead of reversing the strip.
        ads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adsAdapter = new Ads_Adapter(this, houseAds);
        ads.setAdapter(adsAdapter);

        // Retrofit rejects a base URL whose path does not end in a slash, so the ads_base_url
        // string must end with one.
        IPostGetAds api = new Retrofit.Builder()
                .baseUrl(getString(R.string.ads_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IPostGetAds.class);
        // The request body is the app's package name as plain text, and this activity is the
        // listener that receives the outcome.
        new GetAdsManager(this).execute(api.GetAds(RequestBody.create(MediaType.parse("text/plain"), getPackageName())));
    }

    @Override
    public void onSuccessResponse(GetAdsResponse result) {
        if (result != null && result.getResponce() != null) {
            // addAll appends, so a second successful reply to the same activity would add its
            // items after the first ones.
            houseAds.addAll(result.getResponce());
            adsAdapter.notifyDataSetChanged();
        }
    }

    /** Without the service the list stays empty and the app goes on. */
    @Override
    public void onErrorResponse(APIError apiError) {
    }
}
