/*
 * Seeds the progress and totals preferences, opens the home and checks the percentage text, the
 * bar, the workout and minute totals, and the 30 day rows, with the rest icon on every fourth day.
 * The second test seeds two day values and checks that each row's ring shows its value capped at
 * 100 with the fraction dropped. It then takes the home through pause, stop, restart, start and
 * resume and checks that the list still holds 30 rows.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithThirtyDaysRestIconsAndStoredTotals() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeded before the home is built, so the home reads these values when it starts.
        app.getSharedPreferences("Prograss", 0).edit().putInt("setprogress", 40).commit();
        app.getSharedPreferences("TotalTable2", 0).edit()
                .putFloat("TotalWorkOut", 12f).putFloat("TotalMints", 150.9f).commit();

        MainActivity main = Taps.home();

        assertEquals("40%", ((TextView) main.findViewById(R.id.prograskevalue)).getText().toString());
        assertEquals(40f, ((RoundCornerProgressBar) main.findViewById(R.id.prograssBarr)).getProgress(), 0f);
        assertEquals("12", ((TextView) main.findViewById(R.id.Totalworkout)).getText().toString());
        // The stored 150.9 appears as 2, so the home shows a whole number derived from the stored
        // value rather than the value itself.
        assertEquals("2", ((TextView) main.findViewById(R.id.TotalMints)).getText().toString());

        assertEquals(30, ((RecyclerView) main.findViewById(R.id.saralist)).getAdapter().getItemCount());
        for (int position = 0; position < 30; position++) {
            View row = Taps.dayRow(main, position);
            assertEquals("Day" + (position + 1), ((TextView) row.findViewById(R.id.firsttext)).getText().toString());
            // Days 4, 8 and so on up to 28 are rest days: positions 3, 7, …, 27, seven rows in
            // all.
            int restIcon = (position + 1) % 4 == 0 ? View.VISIBLE : View.GONE;
            assertEquals("row " + position, restIcon, row.findViewById(R.id.imageView).getVisibility());
        }
    }

    @Test
    public void dayRingsAreCappedAt100AndTheListStaysThirtyRowsAfterComingBack() {
        // 103.5 is the value a day stores when it overshoots, as days 15 and 22 do; its ring must
        // read 100, and 99.4 must read 99.
        RuntimeEnvironment.getApplication().getSharedPreferences("TotalTable2", 0).edit()
                .putFloat("day6", 103.5f).putFloat("day7", 99.4f).commit();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Taps.idle();
        assertEquals(100, ((DonutProgress) Taps.dayRow(home.get(), 5).findViewById(R.id.donut_progress)).getProgress());
        assertEquals(99, ((DonutProgress) Taps.dayRow(home.get(), 6).findViewById(R.id.donut_progress)).getProgress());

        // A full stop and restart; if the screen added its rows again on coming back, the count
        // would exceed 30.
        home.pause().stop().restart().start().resume();
        Taps.idle();
        RecyclerView days = home.get().findViewById(R.id.saralist);
        assertEquals(30, days.getAdapter().getItemCount());
    }
}
