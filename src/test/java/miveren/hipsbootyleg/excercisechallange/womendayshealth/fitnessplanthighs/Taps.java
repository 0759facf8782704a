package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Taps through the app as a user does, with Robolectric as the host: it gives MediaPlayer its raw
 * sounds and TextToSpeech a US English voice, calls the TextToSpeech init listener, and advances
 * the main Looper's clock.
 */
public final class Taps {

    private Taps() {
    }

    public static MainActivity home() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The positions of the 23 workout days: every fourth day is a rest day. */
    public static List<Integer> workoutDays() {
        List<Integer> days = new ArrayList<>();
        for (int position = 0; position < 30; position++) {
            if ((position + 1) % 4 != 0) {
                days.add(position);
            }
        }
        return days;
    }

    public static View dayRow(MainActivity main, int position) {
        return row(main.findViewById(R.id.saralist), position);
    }

    /** Lays the list out tall enough to hold every row and returns the one at position. */
    public static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 30000);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the view and opens the activity it started, as Android would. */
    public static <T extends Activity> T open(Activity from, View clicked) {
        clicked.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return launch(intent);
    }

    public static <T extends Activity> T launch(Intent intent) {
        return Taps.<T>controller(intent).get();
    }

    /** Opens the activity the intent names and keeps its lifecycle in the test's hands. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> opened = Robolectric.buildActivity(screen, intent).setup();
            idle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T openDay(MainActivity main, int position) {
        return open(main, dayRow(main, position));
    }

    /** Starts the day's timer from its list screen and lets its speech engine come up. */
    public static <T extends Activity> T startTimer(Activity list) {
        T timer = open(list, list.findViewById(R.id.startkaro));
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return timer;
    }

    /** The exercises a timer runs, in its own list. */
    @SuppressWarnings("unchecked")
    public static List<model> rows(Activity timer) {
        try {
            Field data = timer.getClass().getDeclaredField("data");
            data.setAccessible(true);
            return (List<model>) data.get(timer);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /** Runs the timer second by second until it opens another screen; returns that intent. */
    public static Intent runToEnd(Activity timer) {
        for (int second = 0; second < 1200; second++) {
            seconds(1);
            Intent next = shadowOf(timer).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the timer never ended");
    }

    /** Waits for Glide, which decodes on its own threads, and compares the shape's colour with the clip's. */
    public static void assertShowsClip(int clip, ImageView view) throws InterruptedException {
        for (int tries = 0; tries < 2000 && !(view.getDrawable() instanceof GlideBitmapDrawable); tries++) {
            Thread.sleep(10);
            idle();
        }
        Bitmap shown = ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(centre(BitmapFactory.decodeResource(view.getResources(), clip)), centre(shown));
    }

    private static int centre(Bitmap picture) {
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    public static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
