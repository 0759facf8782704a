/*
 * Drives the day 5 list screen's RecyclerView, where only one row is expanded at a time. Row 0
 * starts expanded with the lunge clip, and tapping another row's name expands that row and
 * collapses row 0. In the expanded row, the instruction and play toggles swap between the
 * instruction text and the clip. The rows field holds the list so that the row helper can lay it
 * out and return a bound row by position.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListTest {

    private RecyclerView rows;

    private View row(int position) {
        return Taps.row(rows, position);
    }

    @Test
    public void oneRowExpandedAtATimeWithItsInstructionToggle() throws InterruptedException {
        // Position 4 is day 5, whose list holds eight exercises.
        Activity list = Taps.openDay(Taps.home(), 4);
        rows = list.findViewById(R.id.recyclerview);
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals("Split Squat Left", ((TextView) row(1).findViewById(R.id.firstaa)).getText().toString());
        assertEquals("25", ((TextView) row(1).findViewById(R.id.secondswala)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.jampingjacks).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.jampingjacks).getVisibility());
        // The clip is compared by its centre pixel once Glide has decoded it, which is why the
        // test can be interrupted.
        Taps.assertShowsClip(R.raw.lunge, row(0).findViewById(R.id.tasveer));

        row(2).findViewById(R.id.firstaa).performClick();
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.jampingjacks).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.jampingjacks).getVisibility());

        row(2).findViewById(R.id.textka).performClick();
        TextView instructions = row(2).findViewById(R.id.lekal);
        assertEquals(View.VISIBLE, instructions.getVisibility());
        assertEquals(list.getString(R.string.instruction_split_squat_r), instructions.getText().toString());
        // The clip becomes INVISIBLE rather than GONE, so it keeps its space in the row while the
        // instruction shows.
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.tasveer).getVisibility());

        row(2).findViewById(R.id.playka).performClick();
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.tasveer).getVisibility());
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.lekal).getVisibility());
    }
}
