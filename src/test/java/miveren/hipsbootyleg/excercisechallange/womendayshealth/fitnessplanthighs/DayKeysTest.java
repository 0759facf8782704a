package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The day screens written for days 3, 9 and 15 and the day 22 timer whose squat row had no
 * seconds: each runs to the completion screen, writes the day key the home reads, and stores its
 * week's counter and the overall progress.
 */
@RunWith(RobolectricTestRunner.class)
public class DayKeysTest {

    @Test
    public void daysRunToCompletionAndStoreTheirKeysCountersAndProgress() {
        Context app = RuntimeEnvironment.getApplication();
        Object[][] days = {
                // position, day key, its value, progress, counter file, counter key, counter, seconds
                {2, "day3", 100f, 5, "MyPref", "counter", 2, 210f},
                {8, "day9", 100f, 25, "MyPref", "counter", 6, 210f},
                {14, "day15", 103.5f, 50, "Weektwo", "counterforweek2", 6, 245f},
                // the squat row's 35 s count too: 5 x 35 + 50 + 30 + 35 + 35
                {21, "day22", 103.5f, 75, "Weekthree", "counterforweek3", 6, 325f},
        };
        float minutes = 0;
        for (Object[] day : days) {
            int position = (Integer) day[0];
            Activity timer = Taps.startTimer(Taps.openDay(Taps.home(), position));
            assertEquals(CA.class.getName(), Taps.runToEnd(timer).getComponent().getClassName());

            assertEquals((Float) day[2], app.getSharedPreferences("TotalTable2", 0).getFloat((String) day[1], 0), 0f);
            assertEquals(day[3], app.getSharedPreferences("Prograss", 0).getInt("setprogress", 0));
            assertEquals(day[6], app.getSharedPreferences((String) day[4], 0).getInt((String) day[5], 0));
            float now = app.getSharedPreferences("TotalTable2", 0).getFloat("TotalMints", 0);
            assertEquals((Float) day[7], now - minutes, 0f);
            minutes = now;
            DonutProgress ring = Taps.dayRow(Taps.home(), position).findViewById(R.id.donut_progress);
            assertEquals(100, ring.getProgress());
        }
    }
}
