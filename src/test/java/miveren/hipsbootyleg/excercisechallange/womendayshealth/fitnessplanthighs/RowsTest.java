/*
 * Taps each of the 30 home rows in turn. Each tap must start the screen named in DAYS and store
 * the row's position in My_Global_Variable's numbers. For workout days the test also launches that
 * screen and taps Start to check which timer class opens. A second test checks that the day 4 rest
 * screen stays open on back and finishes only when its return text is tapped.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    /** Each row's screen and, for a workout day, the timer its Start opens; rest days have none. */
    private static final String[][] DAYS = {
            {"JMP", "SAILFA"},
            {"FB3M.ToleBodaYE3Minatoona", "FB3M.ToleBodaYE3Minatoona_Adpter"},
            {"GFWTOD.FG", "GFWTOD.FGA"},
            {"rest", null},
            {"GFWTOD.SG", "GFWTOD.SGKA"},
            {"GFWTOD.TG", "GFWTOD.TGA"},
            {"GFOWTOD.FOG", "GFOWTOD.FOGA"},
            {"rest", null},
            {"GFWTOD.FVG", "GFWTOD.FVGA"},
            {"GSWTOD.FAG", "GSWTOD.FAGA"},
            {"GSWTOD.ExerciseListActivity2", "GSWTOD.ExerciseTimerActivity"},
            {"rest", null},
            {"GSWTOD.TAG", "GSWTOD.TAGA"},
            {"GSWTOD.FOAG", "GSWTOD.FOAGA"},
            {"GSWTOD.FVAG", "GSWTOD.FVAGA"},
            {"rest", null},
            {"GTWTOD.Firstb_Goals", "GTWTOD.Firstb_Goals_Adapter"},
            {"GTWTOD.Secondb_Goals", "GTWTOD.Secondb_Goals_Adapter"},
            {"GTWTOD.Thirdb_Goal", "GTWTOD.Thirdb_Goal_Adapter"},
            {"rest", null},
            {"GTWTOD.Fourb_Goal", "GTWTOD.Fourb_Goal_Adapter"},
            {"GTWTOD.Fiveb_Goals", "GTWTOD.Fiveb_Goals_Adapter"},
            {"ExerciseListActivity", "WorkoutTimerActivity"},
            {"rest", null},
            {"SCG", "ExerciseTimerActivity"},
            {"GFOWTOD.ExerciseListActivity3", "GFOWTOD.WorkoutTimerActivity2"},
            {"GFOWTOD.FOG", "GFOWTOD.FOGA"},
            {"rest", null},
            {"GFOWTOD.WorkoutListActivity", "GFOWTOD.WorkoutTimerActivity"},
            {"GFOWTOD.ExerciseListActivity2", "GFOWTOD.WorkoutActivity"},
    };

    /**
     * DAYS entries are relative to the app package, so a subpackage entry such as GFWTOD.SG
     * becomes a full class name.
     */
    private static String screen(String name) {
        return "miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs." + name;
    }

    @Test
    public void everyRowOpensItsScreenAndEveryWorkoutStartOpensItsTimer() {
        MainActivity main = Taps.home();
        for (int position = 0; position < 30; position++) {
            Taps.dayRow(main, position).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // this click started.
            Intent day = shadowOf(main).getNextStartedActivity();
            assertEquals("row " + position, screen(DAYS[position][0]), day.getComponent().getClassName());
            // Checked before the screen is launched, right after the click.
            assertEquals(position, My_Global_Variable.getInstance().numbers);
            Activity opened = Taps.launch(day);
            // Rest rows, positions 3, 7 and so on, have no timer and skip the Start tap.
            if (DAYS[position][1] != null) {
                Activity timer = Taps.open(opened, opened.findViewById(R.id.startkaro));
                assertEquals("row " + position, screen(DAYS[position][1]), timer.getClass().getName());
            }
        }
    }

    @Test
    public void restDayClosesOnlyThroughItsReturnText() {
        // Position 3 is day 4, the first rest day.
        Activity rest = Taps.openDay(Taps.home(), 3);
        rest.onBackPressed();
        assertFalse(rest.isFinishing());
        rest.findViewById(R.id.returna).performClick();
        assertTrue(rest.isFinishing());
    }
}
