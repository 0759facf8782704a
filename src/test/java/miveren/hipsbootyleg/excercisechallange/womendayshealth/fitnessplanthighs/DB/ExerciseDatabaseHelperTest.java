/*
 * Exercises the workout, totals and weight tables of ExerciseDatabaseHelper, plus the SQLLITE
 * helper, through their public calls. Most reads use a new helper object, so the asserted values
 * must come from the database file rather than from state held by one instance. The expected ids
 * start at 1, so each test relies on starting from an empty database.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** ExerciseDatabaseHelper's calls on its SQLite file, each read through a fresh helper. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseDatabaseHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void workoutRowsAllAndByDate() {
        // The five strings are the date, the seconds, two counts and the day position; the fifth
        // value comes back from getTable1FirstMiankaPosition.
        new ExerciseDatabaseHelper(app).addContact(new WorkoutRecord("2026-12-16", "25", "0", "0", "4"));
        new ExerciseDatabaseHelper(app).addContact(new WorkoutRecord("2026-12-17", "30", "1", "1", "4"));
        new ExerciseDatabaseHelper(app).addContact(new WorkoutRecord("2026-12-17", "35", "2", "2", "9"));
        assertTrue(app.getDatabasePath("ExerciseAppKaDb").isFile());

        List<WorkoutRecord> all = new ExerciseDatabaseHelper(app).getAllContacts();
        assertEquals(3, all.size());
        // Rows come back in insertion order with the id as a string, so the first row added has id
        // "1".
        assertEquals("1", all.get(0).getTable1Id());
        assertEquals("2026-12-16", all.get(0).getTable1Date());
        assertEquals("35", all.get(2).getTable1Seconds());
        assertEquals("2", all.get(2).getTable1Steps());
        assertEquals("9", all.get(2).getTable1FirstMiankaPosition());

        List<WorkoutRecord> today = new ExerciseDatabaseHelper(app).getAllContactsWhere("2026-12-17");
        assertEquals(2, today.size());
        assertEquals("1", today.get(0).getTable1Workout());
        // A null date matches no workout row here, unlike getRecord below, which returns every
        // weight row for null.
        assertEquals(0, new ExerciseDatabaseHelper(app).getAllContactsWhere(null).size());
    }

    @Test
    public void highestWorkoutNumberOnADate() {
        new ExerciseDatabaseHelper(app).addContact(new WorkoutRecord("2026-12-16", "25", "3", "3", "4"));
        new ExerciseDatabaseHelper(app).addContact(new WorkoutRecord("2026-12-17", "30", "5", "5", "4"));
        assertEquals(5, new ExerciseDatabaseHelper(app).getAllContactsWherea("2026-12-17"));
        // A date with no rows gives 0 rather than throwing.
        assertEquals(0, new ExerciseDatabaseHelper(app).getAllContactsWherea("2026-12-18"));
    }

    @Test
    public void versionOneHelperReadsOneWorkoutAndUpdatesItsTotals() {
        SQLLITE db = new SQLLITE(app);
        db.addContact(new WorkoutRecord("2026-12-17", "25", "0", "0", "4"));
        assertEquals("25", db.getFirstKaData(1).getTable1Seconds());
        // An id with no row gives null, not an empty record.
        assertNull(db.getFirstKaData(2));

        db.InsertKaro2ndTableMay(new WorkoutRecord("1", 300, 5, 0));
        // Both updates report one changed row; the first sets the total minutes to 330, the second
        // sets the total workouts to 7.
        assertEquals(1, db.updateHistoryItem(new WorkoutRecord("1", 330, 6, 0), 1));
        assertEquals(330, db.getTotalInformations().get(0).getTable2TotalMinutes());
        assertEquals(1, db.updateContact(new WorkoutRecord("1", 360, 7, 0)));
        assertEquals(7, db.getTotalInformations().get(0).getTable2TotalWorkout());
    }

    @Test
    public void totalsInsertGetAndUpdateTheLastRow() {
        ExerciseDatabaseHelper db = new ExerciseDatabaseHelper(app);
        // Called on an empty totals table, this changes nothing and does not throw.
        db.updateHistoryItem(1, 60);
        assertEquals(0, db.getTotal().size());

        db.InsertKaro2ndTableMay(new WorkoutRecord("a", 300, 5, 0));
        db.InsertKaro2ndTableMay(new WorkoutRecord("b", 100, 2, 0));
        // Only the last row changes: row b goes from 2 workouts and 100 minutes to 3 and 160,
        // while row a keeps 5 and 300.
        db.updateHistoryItem(1, 60);

        List<WorkoutRecord> totals = new ExerciseDatabaseHelper(app).getTotal();
        assertEquals(2, totals.size());
        assertEquals(5, totals.get(0).getTable2TotalWorkout());
        assertEquals(300, totals.get(0).getTable2TotalMinutes());
        assertEquals(3, totals.get(1).getTable2TotalWorkout());
        assertEquals(160, totals.get(1).getTable2TotalMinutes());
    }

    @Test
    public void weightsAllAndByDate() {
        new ExerciseDatabaseHelper(app).WeightAddKaro(new WorkoutRecord("2026-12-16", "61.5"));
        new ExerciseDatabaseHelper(app).WeightAddKaro(new WorkoutRecord("2026-12-17", "61.0"));

        List<WorkoutRecord> all = new ExerciseDatabaseHelper(app).WeightAllContacts();
        assertEquals(2, all.size());
        assertEquals("2026-12-17", all.get(1).getWeightKaDate());
        assertEquals("61.0", all.get(1).getWeight());

        assertEquals("61.5", new ExerciseDatabaseHelper(app).getRecord("2026-12-16").get(0).getWeight());
        assertEquals(1, new ExerciseDatabaseHelper(app).getRecord("2026-12-16").size());
        assertEquals(2, new ExerciseDatabaseHelper(app).getRecord(null).size());
    }
}
