/*
 * Replaces InterstitialAd with the LoadedAd shadow, which always reports the ad as loaded and
 * counts its show calls in a static field. showsOnStart zeroes that count, opens the day 5 list
 * screen, taps Start and returns the number of shows. The test calls it once with the preference
 * unset and once with it set to false. instrumentedPackages lets Robolectric apply the shadow to
 * classes in the ads library.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A list screen's Start shows a loaded interstitial unless "HayYaNaheaaa"/"value" is false. The
 * ad stand-in never loads, so here a test shadow plays a loaded ad and counts the shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterstitialFlagTest.LoadedAd.class, instrumentedPackages = "com.google.android.gms.ads")
public class InterstitialFlagTest {

    @Implements(InterstitialAd.class)
    public static class LoadedAd {
        /**
         * Static, so shows from any InterstitialAd instance are counted together.
         */
        static int shown;

        @Implementation
        protected boolean isLoaded() {
            return true;
        }

        @Implementation
        protected void show() {
            shown++;
        }
    }

    private int showsOnStart() {
        LoadedAd.shown = 0;
        Activity list = Taps.openDay(Taps.home(), 4);
        list.findViewById(R.id.startkaro).performClick();
        return LoadedAd.shown;
    }

    @Test
    public void startShowsTheAdUnlessTheAdsOffFlagIsFalse() {
        assertEquals(1, showsOnStart());
        // commit writes synchronously, so the next list screen reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("HayYaNaheaaa", 0).edit()
                .putBoolean("value", false).commit();
        assertEquals(0, showsOnStart());
    }
}
