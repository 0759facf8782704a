/*
 * Runs one day end to end through the real screens: the home's day row at position 4, the exercise
 * list, the timer, the completion screen and back home. It then checks what the run left behind:
 * the workout rows in the database, a counter in shared preferences, and the totals and day
 * progress the home shows afterwards.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.WorkoutRecord;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD.SGKA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayFlowTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void dayFiveRunsFromItsRowToCompletionAndShowsOnTheHome() {
        MainActivity main = Taps.home();
        // Position 4 is the row DayListAdapter sends to SG.
        Activity list = Taps.openDay(main, 4);
        Activity timer = Taps.startTimer(list);
        assertTrue(timer instanceof SGKA);

        Intent done = Taps.runToEnd(timer);
        assertEquals(CA.class.getName(), done.getComponent().getClassName());
        // The timer must finish itself when it hands over to the completion screen, so it is not
        // left on the back stack.
        assertTrue(timer.isFinishing());

        // one Table1 row per finished exercise: its seconds, index and the tapped day position
        List<WorkoutRecord> rows = new ExerciseDatabaseHelper(app).getAllContacts();
        assertEquals(8, rows.size());
        assertEquals("25", rows.get(0).getTable1Seconds());
        assertEquals("30", rows.get(7).getTable1Seconds());
        // The eighth row carries index 7, so the exercise index counts from 0; the day position is
        // the tapped row, 4.
        assertEquals("7", rows.get(7).getTable1Workout());
        assertEquals("4", rows.get(7).getTable1FirstMiankaPosition());
        // Mode 0 is Context.MODE_PRIVATE; the file starts empty in each Robolectric test, so 3 is
        // what this flow wrote.
        assertEquals(3, app.getSharedPreferences("MyPref", 0).getInt("counter", 0));

        Activity completion = Taps.launch(done);
        MainActivity home = Taps.open(completion, completion.findViewById(R.id.backHome));
        assertTrue(completion.isFinishing());
        assertEquals("10%", ((TextView) home.findViewById(R.id.prograskevalue)).getText().toString());
        assertEquals("8", ((TextView) home.findViewById(R.id.Totalworkout)).getText().toString());
        // 6 x 25 s + 2 x 30 s = 210 s, shown as whole minutes
        assertEquals("3", ((TextView) home.findViewById(R.id.TotalMints)).getText().toString());
        // Only the tapped day's ring is full; the next day, position 5, stays at 0.
        assertEquals(100, ((DonutProgress) Taps.dayRow(home, 4).findViewById(R.id.donut_progress)).getProgress());
        assertEquals(0, ((DonutProgress) Taps.dayRow(home, 5).findViewById(R.id.donut_progress)).getProgress());
    }
}
