package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.MainActivity;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each row's clip is the one its exercise name calls for (the timers play the rows by index). */
@RunWith(RobolectricTestRunner.class)
public class ClipsTest {

    private static void assertClipsMatchNames(Context context, List<model> rows) {
        Map<String, Integer> clips = new HashMap<>();
        clips.put(context.getString(R.string.cl), R.raw.curtsy_lunge);
        clips.put(context.getString(R.string.mc), R.raw.mountain_climber);
        clips.put(context.getString(R.string.fhl), R.raw.fire_hydrant_left);
        clips.put(context.getString(R.string.fhr), R.raw.fire_hydrant_right);
        clips.put(context.getString(R.string.bb), R.raw.butt_bridge);
        clips.put(context.getString(R.string.sl), R.raw.side_lunge);
        clips.put(context.getString(R.string.slllr), R.raw.side_leg_lift_right);
        clips.put(context.getString(R.string.sllll), R.raw.side_leg_lift_left);
        clips.put(context.getString(R.string.asis), R.raw.adductor_stretch_in_standing);
        clips.put(context.getString(R.string.dkl), R.raw.donkey_kick_left);
        clips.put(context.getString(R.string.dkr), R.raw.donkey_kick_right);
        clips.put(context.getString(R.string.ssl), R.raw.split_squat_left);
        clips.put(context.getString(R.string.ssr), R.raw.split_squat_right);
        clips.put(context.getString(R.string.sqt), R.raw.squat);
        clips.put(context.getString(R.string.ht), R.raw.heel_tounch);
        for (model row : rows) {
            if (clips.containsKey(row.ButtonText)) {
                assertEquals(row.ButtonText, clips.get(row.ButtonText), row.postionSelected);
            }
        }
    }

    @Test
    public void dayTwentySixRunsItsElevenRowsWithTheClipsTheirNamesCallFor() {
        MainActivity main = Taps.home();
        WorkoutTimerActivity2 timer = Taps.startTimer(Taps.openDay(main, 25));
        assertEquals(11, timer.data.size());
        assertClipsMatchNames(timer, timer.data);
    }

    @Test
    public void daySevenSideLegLiftRowsGetTheirOwnSidesClip() {
        MainActivity main = Taps.home();
        FOGA timer = Taps.startTimer(Taps.openDay(main, 6));
        assertClipsMatchNames(timer, timer.data);
    }
}
