/*
 * Runs a MockWebServer bound to the host and port of the ads_base_url string, so that the app's ad
 * requests land on it. The dispatcher answers every request with the answer the test has set and
 * records the request's path and body in askedFor. The first test checks that a two-app reply
 * fills the home's ads list and that tapping a card starts an ACTION_VIEW for that app's link. The
 * second passes a 500 reply through GetAdsManager and checks the APIError fields. It then checks
 * that the home still shows its 30 day rows with an empty ads list.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.squareup.picasso.PicassoProvider;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.GetAdsResponse;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Manager.GetAdsManager;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.api.IPostGetAds;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.APIError;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.IRestResponseListner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The house ads, against a MockWebServer at the address the app's setting names. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    /**
     * Two entries, so a successful reply should give two ad rows; the keys are spelled exactly as
     * the app's parser must read them.
     */
    private static final String TWO_APPS = "{\"Success\":\"1\",\"Responce\":["
            + "{\"name\":\"Yoga Daily\",\"icon\":\"http://127.0.0.1:1/yoga.png\",\"link\":\"https://example.org/yoga\"},"
            + "{\"name\":\"Water Reminder\",\"icon\":\"http://127.0.0.1:1/water.png\",\"link\":\"https://example.org/water\"}]}";

    /**
     * One server per test: it is started in startServer and shut down in stopServer.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Must be set before the home opens, because the home asks for ads as it starts.
     */
    private MockResponse answer;
    /**
     * Written on MockWebServer's dispatch thread and read by the test after waitFor has seen the
     * effect of the reply.
     */
    private String askedFor;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path and the body are joined by one space, which the startsWith check below
                // depends on; reading the body consumes it.
                askedFor = request.getPath() + " " + request.getBody().readUtf8();
                return answer;
            }
        });
        // HttpUrl.get throws IllegalArgumentException if the setting is not a valid http or https
        // URL.
        HttpUrl setting = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.ads_base_url));
        // Binding to exactly that host and port means the app's request, aimed at that address,
        // reaches this server.
        server.start(InetAddress.getByName(setting.host()), setting.port());
        // Registers Picasso's provider so that Picasso can load the ad icons under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), and runs the main Looper each time so
     * that callbacks posted there run; on timeout it returns quietly and leaves the next assertion
     * to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Taps.idle();
        }
    }

    @Test
    public void homeShowsTheAppsOfItsPackageAndATapOpensTheLink() throws Exception {
        answer = new MockResponse().setBody(TWO_APPS);
        MainActivity main = Taps.home();
        RecyclerView ads = main.findViewById(R.id.ads);
        // The two rows appear only after the reply has been parsed and delivered on the main
        // Looper.
        waitFor(() -> ads.getAdapter().getItemCount() == 2);

        // The request is the ads path, then the multipart body, which must contain a pkg part
        // holding the app's package name.
        assertTrue(askedFor, askedFor.startsWith("/Our_Adds_Module/Web_Service/Get_Adds.php "));
        assertTrue(askedFor, askedFor.contains("name=\"pkg\""));
        assertTrue(askedFor, askedFor.contains(main.getPackageName()));
        assertEquals(2, ads.getAdapter().getItemCount());
        // Index 1 is the second entry in TWO_APPS, Water Reminder.
        View second = Taps.row(ads, 1);
        assertEquals("Water Reminder", ((Button) second.findViewById(R.id.nam)).getText().toString());

        second.findViewById(R.id.card_view3).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/water", open.getDataString());
    }

    @Test
    public void anErrorBodyReachesTheListenerAsApiErrorAndTheHomeGoesOn() throws Exception {
        // A 500 whose JSON body has the three fields of APIError.
        answer = new MockResponse().setResponseCode(500)
                .setBody("{\"statusCode\":500,\"message\":\"ads are down\",\"cause\":\"maintenance\"}");
        final APIError[] error = new APIError[1];
        // A separate Retrofit client on the mock server's root, so that GetAdsManager is exercised
        // apart from the home.
        IPostGetAds api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(IPostGetAds.class);
        new GetAdsManager(new IRestResponseListner<GetAdsResponse>() {
            @Override
            public void onSuccessResponse(GetAdsResponse result) {
            }

            @Override
            public void onErrorResponse(APIError apiError) {
                error[0] = apiError;
            }
        }).execute(api.GetAds(RequestBody.create(MediaType.parse("text/plain"), "some.app")));
        waitFor(() -> error[0] != null);
        assertEquals(500, error[0].statusCode);
        assertEquals("ads are down", error[0].message);
        assertEquals("maintenance", error[0].cause);

        MainActivity main = Taps.home();
        RecyclerView ads = main.findViewById(R.id.ads);
        // Waits until the home's own request has reached the server, then allows 200 ms and one
        // more Looper pass for the failed reply to be handled before the lists are checked.
        waitFor(() -> askedFor.contains(main.getPackageName()));
        Thread.sleep(200);
        Taps.idle();
        assertEquals(0, ads.getAdapter().getItemCount());
        // The failed ad request leaves the ads list empty and the 30 day rows untouched.
        assertEquals(30, ((RecyclerView) main.findViewById(R.id.saralist)).getAdapter().getItemCount());
    }
}
