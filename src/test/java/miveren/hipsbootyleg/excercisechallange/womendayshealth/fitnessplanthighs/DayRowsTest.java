/*
 * For each of the 23 workout days, opens the day's list screen and its timer, reads the timer's
 * exercise list through Taps.rows, and checks each timer row two ways. First it checks the row
 * against the EXERCISES triple found by its displayed name. Then it checks it against the list
 * screen's row at the same index, after that row's instruction toggle has filled it in. The timer
 * walks its rows by index, so any difference in count or order between the two screens fails here.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every workout day's list and timer hold the same exercises in the same order (the timer runs
 * them by index), and each exercise has the clip and the instruction its name calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class DayRowsTest {

    /** An exercise's name, its clip and its instruction. */
    private static final int[][] EXERCISES = {
            {R.string.sqt, R.raw.squat, R.string.instruction_squat},
            {R.string.pq, R.raw.pile_squat, R.string.instruction_plie_squat},
            {R.string.dkl, R.raw.donkey_kick_left, R.string.instruction_donkey_kick_l},
            {R.string.dkr, R.raw.donkey_kick_right, R.string.instruction_donkey_kick_r},
            {R.string.sllll, R.raw.side_leg_lift_left, R.string.instruction_side_leg_lift_l},
            {R.string.slllr, R.raw.side_leg_lift_right, R.string.instruction_side_leg_lift_r},
            {R.string.bb, R.raw.butt_bridge, R.string.instruction_butt_bridge},
            {R.string.ht, R.raw.heel_tounch, R.string.instruction_heel_touch},
            {R.string.l, R.raw.lunge, R.string.instruction_alternating_forward_lunge},
            {R.string.ssl, R.raw.split_squat_left, R.string.instruction_split_squat_l},
            {R.string.ssr, R.raw.split_squat_right, R.string.instruction_split_squat_r},
            {R.string.fhl, R.raw.fire_hydrant_left, R.string.instruction_fire_hydrant_l},
            {R.string.fhr, R.raw.fire_hydrant_right, R.string.instruction_fire_hydrant_r},
            {R.string.mc, R.raw.mountain_climber, R.string.instruction_mountain_climber},
            {R.string.fk, R.raw.flutter_kicks, R.string.instruction_flutter_kicks},
            {R.string.asis, R.raw.adductor_stretch_in_standing, R.string.instruction_adductor_stretch},
            {R.string.cl, R.raw.curtsy_lunge, R.string.instruction_curtsy_lunge},
            {R.string.llkh, R.raw.lunge_knee_hops_left, R.string.instruction_lunge_knee_hops_l},
            {R.string.rlkh, R.raw.lunge_knee_hops_right, R.string.instruction_lunge_knee_hops_r},
            {R.string.sl, R.raw.side_lunge, R.string.instruction_side_lunges},
    };

    /**
     * Reads the text of a TextView inside a row; a ClassCastException means the id names a view of
     * another type.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listAndTimerShowEachExerciseWithItsOwnClipAndInstruction() {
        Context app = RuntimeEnvironment.getApplication();
        // Keyed by the resolved name string rather than the resource id, because timer rows hold
        // ButtonText as plain text; if two names resolved to the same string, the later entry
        // would win.
        Map<String, int[]> byName = new HashMap<>();
        for (int[] exercise : EXERCISES) {
            byName.put(app.getString(exercise[0]), exercise);
        }
        // One home activity serves every day; each day's list screen and timer are fresh
        // activities opened from it.
        MainActivity main = Taps.home();
        for (int position : Taps.workoutDays()) {
            Activity list = Taps.openDay(main, position);
            // The timer is opened from Start without Taps.startTimer, since only its data field is
            // read and neither speech nor the countdown is needed.
            List<model> rows = Taps.rows(Taps.open(list, list.findViewById(R.id.startkaro)));
            RecyclerView shown = list.findViewById(R.id.recyclerview);
            // Messages number days from one, so position 4 reports as "day 5".
            assertEquals("day " + (position + 1), rows.size(), shown.getAdapter().getItemCount());
            for (int i = 0; i < rows.size(); i++) {
                model row = rows.get(i);
                String where = "day " + (position + 1) + " row " + i + " " + row.ButtonText;
                // Null when the timer row's name has no entry in EXERCISES, which assertNotNull
                // then reports with the day, row and name.
                int[] exercise = byName.get(row.ButtonText);
                assertNotNull(where, exercise);
                // Column 1 is the expected clip and column 2 the instruction's string id, resolved
                // before being compared with the row's text.
                assertEquals(where, exercise[1], (int) row.animationResId);
                assertEquals(where, app.getString(exercise[2]), row.Texts);

                // Taps.row lays the RecyclerView out 30000 pixels tall, so row i is bound even
                // near the end of a long day.
                View listed = Taps.row(shown, i);
                // Tapping the instruction toggle fills the instruction text, so the name, the
                // seconds and the instruction can all be compared with the timer's row.
                listed.findViewById(R.id.textka).performClick();
                assertEquals(where, row.ButtonText, text(listed, R.id.firstaa));
                assertEquals(where, row.Seconds, text(listed, R.id.secondswala));
                assertEquals(where, row.Texts, text(listed, R.id.lekal));
            }
        }
    }
}
