/*
 * Robolectric tests that, for every day from Taps.workoutDays, open that day's list from
 * MainActivity, press its start button and drive the timer activity it started by moving the clock
 * forward with Taps.seconds. The start helper builds a fresh controller for each day, so each loop
 * pass works on its own timer. Against that timer the tests check the total run time and the rows
 * written to the exercise database, pausing and resuming across lifecycle calls, the first spoken
 * line, and the previous, next and text buttons.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

/** Every workout day's timer, opened from its list's Start, as its user drives it. */
@RunWith(RobolectricTestRunner.class)
public class TimersTest {

    /**
     * Application context, used to open a new ExerciseDatabaseHelper each time rows are counted.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void openHome() {
        // Runs before each test, so every test starts from a new MainActivity.
        main = Taps.home();
    }

    /**
     * Clicks R.id.startkaro on the day's list and builds the timer from the intent the list
     * started, returning the controller so tests can drive the timer's lifecycle.
     */
    private ActivityController<Activity> start(int position) {
        Activity list = Taps.openDay(main, position);
        list.findViewById(R.id.startkaro).performClick();
        return Taps.controller(shadowOf(list).getNextStartedActivity());
    }

    private static String text(Activity timer, int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    /**
     * The tests compare this count before and after a run to see how many rows the timer added.
     */
    private int recorded() {
        return new ExerciseDatabaseHelper(app).getAllContacts().size();
    }

    @Test
    public void eachExerciseRunsForItsOwnSecondsAndTheDayEndsRightAfterTheLast() {
        for (int position : Taps.workoutDays()) {
            String day = "day " + (position + 1);
            Activity timer = start(position).get();
            List<model> rows = Taps.rows(timer);
            // Expected run length: for example, rows of 30 s and 20 s give (10+30)+(10+20) = 70 s.
            int length = 0;
            for (model row : rows) {
                length += 10 + Integer.parseInt(row.Seconds);
            }
            int before = recorded();

            // each exercise: a 10 s ready countdown, then its own seconds (to within a second)
            Taps.seconds(length - 1);
            // At length minus one second nothing has started yet; two more seconds pass the end,
            // allowing a second of slack either way.
            assertNull(day, shadowOf(timer).getNextStartedActivity());
            Taps.seconds(2);
            Intent done = shadowOf(timer).getNextStartedActivity();
            assertNotNull(day, done);
            assertEquals(day, CA.class.getName(), done.getComponent().getClassName());
            // One row is expected per exercise in the day.
            assertEquals(day, before + rows.size(), recorded());
        }
    }

    @Test
    public void leavingTheScreenPausesTheWorkoutUntilTheUserComesBack() {
        for (int position : Taps.workoutDays()) {
            String day = "day " + (position + 1);
            ActivityController<Activity> timer = start(position);
            // Twelve seconds is past the 10 s ready countdown, so the countdown number is inside
            // the first exercise.
            Taps.seconds(12);
            String left = text(timer.get(), R.id.numbers);
            int before = recorded();

            // While stopped, 600 s pass without any row written, any activity started or any
            // change to the number.
            timer.pause().stop();
            Taps.seconds(600);
            assertEquals(day, before, recorded());
            assertNull(day, shadowOf(timer.get()).getNextStartedActivity());
            assertEquals(day, left, text(timer.get(), R.id.numbers));

            // After the timer activity is started and resumed again, one second is enough to
            // change the number.
            timer.start().resume();
            Taps.seconds(1);
            assertNotEquals(day, left, text(timer.get(), R.id.numbers));

            // a countdown the user paused waits for play after coming back
            timer.get().findViewById(R.id.mainclick).performClick();
            // The overlay R.id.pausesystem stays visible and the number stays frozen through a
            // full stop and resume.
            left = text(timer.get(), R.id.numbers);
            timer.pause().stop().start().resume();
            Taps.seconds(5);
            assertEquals(day, left, text(timer.get(), R.id.numbers));
            assertEquals(day, View.VISIBLE, timer.get().findViewById(R.id.pausesystem).getVisibility());
            timer.pause().stop().destroy();
        }
    }

    @Test
    public void speechAnnouncesTheFirstExerciseOnceItsEngineIsReady() {
        for (int position : Taps.workoutDays()) {
            ActivityController<Activity> timer = start(position);
            // The timer just created holds the last TextToSpeech instance; clearing it means only
            // what onInit triggers is compared.
            ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
            speech.clearLastSpokenText();
            // Calling the captured listener with SUCCESS acts as the engine reporting it is ready.
            speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals("day " + (position + 1),
                    "Ready to go Round one of one starting with " + Taps.rows(timer.get()).get(0).ButtonText,
                    speech.getLastSpokenText());
            timer.pause().stop().destroy();
        }
    }

    @Test
    public void previousAfterAPauseHidesTheOverlayAndTextPastTheLastKeepsTheScreen() {
        for (int position : Taps.workoutDays()) {
            String day = "day " + (position + 1);
            ActivityController<Activity> timer = start(position);
            Activity screen = timer.get();
            // Three seconds into the ready countdown the test pauses and then presses previous.
            Taps.seconds(3);
            screen.findViewById(R.id.mainclick).performClick();
            screen.findViewById(R.id.backword).performClick();
            assertEquals(day, View.GONE, screen.findViewById(R.id.pausesystem).getVisibility());
            Taps.seconds(1);
            // It expects 9 one second later, so previous restarts a 10 s ready countdown instead
            // of continuing from 7.
            assertEquals(day, "9", text(screen, R.id.sadatext));

            // One forward press per row steps past the last exercise, and the text button must
            // still show simpleText on the same screen.
            for (int i = 0; i < Taps.rows(screen).size(); i++) {
                screen.findViewById(R.id.forword).performClick();
            }
            screen.findViewById(R.id.textkabutton).performClick();
            assertEquals(day, View.VISIBLE, screen.findViewById(R.id.simpleText).getVisibility());
            timer.pause().stop().destroy();
        }
    }
}
