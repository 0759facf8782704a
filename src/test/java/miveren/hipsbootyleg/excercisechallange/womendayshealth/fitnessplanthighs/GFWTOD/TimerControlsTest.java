/*
 * Exercises SGKA, the day 5 timer, through its views as a user would. Each exercise begins with a
 * 10 second ready countdown on the round bar, followed by its own countdown on the linear bar,
 * with whistle, tick and ding players and spoken announcements. Each test gets a fresh timer from
 * openTimer, whose speech init listener Taps.startTimer has already called, and advances the main
 * Looper's clock with Taps.seconds. An exercise that runs to its end adds a row to
 * ExerciseDatabaseHelper, and the tests count those rows to tell a finished exercise from a
 * skipped one.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.MainActivity;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The day 5 timer, SGKA, as its user drives it. */
@RunWith(RobolectricTestRunner.class)
public class TimerControlsTest {

    /**
     * Replaced before every test by openTimer, so no test starts from another's clock or position.
     */
    private SGKA timer;

    @Before
    public void openTimer() {
        MainActivity main = Taps.home();
        timer = Taps.startTimer(Taps.openDay(main, 4));
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return timer.findViewById(id).getVisibility();
    }

    /**
     * Always checks the timer's animation view, tasveeran.
     */
    private void assertShowsClip(int clip) throws InterruptedException {
        Taps.assertShowsClip(clip, (ImageView) timer.findViewById(R.id.tasveeran));
    }

    private void tap(int id) {
        timer.findViewById(id).performClick();
    }

    @Test
    public void readyCountdownThenExerciseCountdownWithSoundsAndSpeech() throws InterruptedException {
        assertEquals("Lunge", text(R.id.stepName));
        assertEquals("10", text(R.id.sadatext));
        assertEquals("Ready to go Round one of one starting with Lunge", Taps.spoken());
        assertEquals(View.VISIBLE, visibility(R.id.RoundPrograssBar));
        assertShowsClip(R.raw.lunge);

        // Once the 10 second ready countdown ends, the linear bar replaces the round one and the
        // count starts at 25, the lunge's seconds on day 5.
        Taps.seconds(10);
        assertEquals(View.VISIBLE, visibility(R.id.LinearPrograssbar));
        assertEquals(View.GONE, visibility(R.id.RoundPrograssBar));
        // A player that has moved past PREPARED has been played; the whistle marks the start and
        // the tick the running count.
        assertNotEquals(State.PREPARED, shadowOf(timer.whistlePlayer).getState());
        assertEquals("25", text(R.id.numbers));
        assertNotEquals(State.PREPARED, shadowOf(timer.tickPlayer).getState());

        // Another 25 seconds end the lunge: the ding plays and the second exercise's ready
        // countdown and announcement begin.
        Taps.seconds(25);
        assertNotEquals(State.PREPARED, shadowOf(timer.dingPlayer).getState());
        assertEquals(View.VISIBLE, visibility(R.id.RoundPrograssBar));
        assertEquals("Split Squat Left", text(R.id.stepName));
        assertEquals("Ready to go Round one of one starting with Split Squat Left", Taps.spoken());
        assertShowsClip(R.raw.split_squat_left);
        // Only the finished lunge is stored, so there is exactly one row.
        assertEquals(1, new ExerciseDatabaseHelper(timer).getAllContacts().size());
    }

    @Test
    public void tapPausesAndPlayResumesWithTheTimeThatWasLeft() {
        // 15 seconds is the 10 ready seconds plus 5 of the lunge's 25, which leaves 20.
        Taps.seconds(15);
        assertEquals("20", text(R.id.numbers));

        tap(R.id.mainclick);
        assertEquals(View.VISIBLE, visibility(R.id.pausesystem));
        // Five seconds pass while paused and the count stays at 20.
        Taps.seconds(5);
        assertEquals("20", text(R.id.numbers));

        tap(R.id.playpause);
        assertEquals(View.GONE, visibility(R.id.pausesystem));
        // The 20 remaining seconds resume: 19 seconds later the lunge is still counting, and 2
        // seconds after that the next ready countdown is showing.
        Taps.seconds(19);
        assertEquals(View.VISIBLE, visibility(R.id.LinearPrograssbar));
        Taps.seconds(2);
        assertEquals(View.VISIBLE, visibility(R.id.RoundPrograssBar));
        // The paused and resumed lunge still counts once as finished.
        assertEquals(1, new ExerciseDatabaseHelper(timer).getAllContacts().size());
    }

    @Test
    public void nextRunsTheNextExercisesReadyCountdownAndPreviousStepsBack() throws InterruptedException {
        // 12 seconds is 2 seconds into the lunge's exercise count, so the tap below pauses a
        // running exercise.
        Taps.seconds(12);
        tap(R.id.mainclick);
        // Two taps on next move from index 0 to index 2, Split Squat Right, clear the pause
        // overlay and return to the ready countdown.
        tap(R.id.forword);
        tap(R.id.forword);
        assertEquals(View.GONE, visibility(R.id.pausesystem));
        assertEquals(View.VISIBLE, visibility(R.id.RoundPrograssBar));
        Taps.seconds(1);
        assertEquals("Split Squat Right", text(R.id.stepName));
        assertShowsClip(R.raw.split_squat_right);
        Taps.seconds(9);
        assertEquals(View.VISIBLE, visibility(R.id.LinearPrograssbar));
        // Index 2 is shown as the third of eight exercises.
        assertEquals("3/8 \n EXERCISE", text(R.id.exercise));

        // Previous steps back by one exercise, to Split Squat Left.
        tap(R.id.backword);
        Taps.seconds(1);
        assertEquals("Split Squat Left", text(R.id.stepName));
        assertShowsClip(R.raw.split_squat_left);
        // Every exercise here was left by next or previous before its count ended, so nothing is
        // stored.
        assertEquals(0, new ExerciseDatabaseHelper(timer).getAllContacts().size());
    }

    @Test
    public void textAndAnimationToggle() {
        // The text button shows the instruction and removes the clip with GONE; the animation
        // button reverses both.
        tap(R.id.textkabutton);
        assertEquals(View.VISIBLE, visibility(R.id.simpleText));
        assertEquals(timer.getString(R.string.instruction_alternating_forward_lunge), text(R.id.simpleText));
        assertEquals(View.GONE, visibility(R.id.tasveeran));

        tap(R.id.tasveerkabutton);
        assertEquals(View.VISIBLE, visibility(R.id.tasveeran));
        assertEquals(View.GONE, visibility(R.id.simpleText));
    }

    @Test
    public void backAndMenuOpenTheHome() {
        // The options item with id 1 starts the home.
        timer.onOptionsItemSelected(new RoboMenuItem(1));
        Intent menu = shadowOf(timer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());

        // Back both starts the home and finishes the timer.
        timer.onBackPressed();
        Intent back = shadowOf(timer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(timer.isFinishing());
    }
}
