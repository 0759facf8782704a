/*
 * Drives a timed workout screen. onCreate builds the exercise list, creates two Hourglass
 * countdowns that start each other from their finish callbacks, wires the click handlers, and then
 * starts the ready countdown. The timer callbacks, the Next and Previous buttons and both helpers
 * read or move the shared index nexttasveer, so a change to it shifts the text, animation, speech
 * and saved record together. Each completed exercise adds a WorkoutRecord row and raises running
 * totals in SharedPreferences. Text-to-speech names the exercise and Glide shows its animation.
 * onPause and onResume pause and resume the timers, onDestroy stops them, and onPause and
 * onDestroy also record this class name as the last activity.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.WorkoutRecord;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ankushgrover.hourglass.Hourglass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Runs one workout over the eight entries in data, with nexttasveer as the current index. A
 * 10-second ready countdown (hourglass) alternates with an exercise countdown (linearPrograss).
 * Finishing the last entry stores progress and opens CA.
 */
public class SAILFA extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The round layout is shown during the ready countdown and the linear layout during the
     * exercise countdown; the timer callbacks and the buttons swap their visibility.
     */
    RelativeLayout RoundPrograssBarLayout, LinearPrograssBarLayout;
    /**
     * Shows the whole seconds left in the exercise countdown.
     */
    RoundCornerProgressBar progress1;
    /**
     * hourglass is the fixed 10-second ready timer and linearPrograss is the per-exercise timer.
     */
    Hourglass hourglass, linearPrograss;
    ProgressBar sadaProg;
    TextView sadatext;
    /**
     * The tick plays on every exercise second, the whistle when an exercise starts and the ding
     * when it ends; each player is created once and restarted with start().
     */
    MediaPlayer whistlePlayer, tickPlayer, dingPlayer;
    /**
     * Tapping mainclick pauses the running timer and shows pausesystem. onResume reads that
     * overlay's visibility to tell a user pause from a lifecycle pause.
     */
    RelativeLayout mainclick, pausesystem;
    TextView numbers, seconds, rounds, exercise, stepName, simpleText;
    ImageView Next, Previous, playStop, playwala, textwala;
    ExerciseDatabaseHelper database;
    Boolean hayYanahe = false;
    AssetManager assetManager;
    /**
     * Raw animation resource ids, in the same order as the entries in data.
     */
    ArrayList<Integer> path;
    WorkoutRecord modelKeClass;
    /**
     * Index of the current exercise in data. Next has no upper bound, so readers either check it
     * against data.size() or catch the exception.
     */
    int nexttasveer = 0;
    private TextToSpeech tts;
    /**
     * Totals read back from "TotalTable2" before they are increased.
     */
    Float workout, mints;
    ArrayList<model> data;
    LinearLayout colorsLayout;
    ImageView tasveran;
    /**
     * Set to true on ready ticks and false on exercise ticks.
     */
    Boolean layout = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);

        // path is filled before data because each model takes path.get(i).
        path = new ArrayList<>();

        colorsLayout = (LinearLayout) findViewById(R.id.colors);

        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView) findViewById(R.id.stepName);
        progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar) findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout = (RelativeLayout) findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout = (RelativeLayout) findViewById(R.id.LinearPrograssbar);
        sadatext = (TextView) findViewById(R.id.sadatext);
        playwala = (ImageView) findViewById(R.id.tasveerkabutton);
        textwala = (ImageView) findViewById(R.id.textkabutton);
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);
        tasveran = (ImageView) findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout) findViewById(R.id.mainclick);
        Previous = (ImageView) findViewById(R.id.backword);

        assetManager = getAssets();
        modelKeClass = new WorkoutRecord();
        // The engine starts asynchronously and reports to onInit, because this activity is its
        // listener.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        // Target of the per-exercise addContact rows written in the linear finish callback.
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        //Animation Images

        path.add(R.raw.squat);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.pile_squat);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.heel_tounch);

        // Every entry uses "30" as Seconds; each exercise countdown runs for its own entry's value.
        data.add(new model(getResources().getString(R.string.sqt), path.get(0), "30", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkl), path.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(2), "30", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.pq), path.get(3), "30", getResources().getString(R.string.instruction_plie_squat), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(4), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(5), "30", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.bb), path.get(6), "30", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(7), "30", getResources().getString(R.string.instruction_heel_touch), "#eeeeee"));


        // nexttasveer is 0 here, so the first exercise is announced and shown.
        speakOut();
        loadAnimation();

        // Built with entry 0's length, "30" giving 30 * 1000 = 30000 ms, ticking every 1000 ms. The
        // ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {

            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    // Logs the index on every exercise tick.
                    Log.e("LinearclassKACounter", " " + nexttasveer);

                    // A tick with an index outside the list updates nothing.
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        // Index 2 with eight entries reads "3/8".
                        exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");


                        tickPlayer.start();
                        // Gives the whole seconds left, truncated: 29600 ms gives 29. The % 60
                        // leaves any count under 60, such as 30, unchanged.
                        int number = (int) (timeRemaining / 1000) % 60;

                        progress1.setProgress(number);
                        numbers.setText(String.valueOf(number));

                        // Marks the exercise phase; the ready ticks set it back to true.
                        layout = false;
                    }

                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (Exception e) {
                }

            }

            @Override
            public void onTimerFinish() {

                // nexttasveer still holds the exercise that just finished. It is incremented only
                // after both blocks, so the database row uses that index; loadAnimation and speakOut
                // follow the increment.
                if (nexttasveer < data.size()) {



                    // Shows the ready layout again before the next exercise.
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                    // Only the calendar day is stored, in year-month-day form using the device
                    // locale.
                    DateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String queryDate = date.format(new Date());



                    // The record gets the date, the seconds string, the index as a string twice
                    // and the global numbers value as a string; at index 3 both index fields are
                    // "3".
                    database.addContact(new WorkoutRecord(queryDate, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));


                    SharedPreferences Tables = getSharedPreferences("TotalTable2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor dbEntries = Tables.edit();

                    // Both totals default to 0 when the key has not been written yet.
                    workout = Tables.getFloat("TotalWorkOut", 0);
                    mints = Tables.getFloat("TotalMints", 0);

                    dbEntries.putFloat("TotalWorkOut", workout + 1);
                    // day1 grows by a fixed 12.5 per finished exercise, whatever its length, so
                    // the eight exercises add 100.0.
                    float mins = Tables.getFloat("day1", 0);

                    dbEntries.putFloat("day1", mins + 12.5f);
                    // The entry's "30" parses to 30.0 and is added to TotalMints.
                    dbEntries.putFloat("TotalMints", mints + Float.parseFloat(data.get(nexttasveer).Seconds));
                    // commit writes the three values synchronously before the ding plays.
                    dbEntries.commit();
                    dingPlayer.start();
                    // Goes back to the ready countdown. Its finish starts linearPrograss again, so
                    // the two timers keep alternating.
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }


                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    // After the last entry, counter and setprogress are stored and CA replaces this
                    // activity. Exceptions are swallowed, so a failure here leaves this screen
                    // with no timer running.
                    try {
                        // Both preference writes finish before CA starts, so CA can read them.
                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        // The fixed value 2 is stored under "counter".
                        editor.putInt("counter", 2);
                        editor.commit();

                        SharedPreferences ProgressShared = getSharedPreferences("Prograss", Context.MODE_PRIVATE);
                        SharedPreferences.Editor dbEntries = ProgressShared.edit();

                        // The fixed value 4 is stored under "setprogress".
                        int setResultPrograss = 4;
                        dbEntries.putInt("setprogress", setResultPrograss);
                        dbEntries.commit();

                        Intent intent = new Intent(getApplication(), CA.class);


                        startActivity(intent);
                        // Removes this screen so Back from CA does not return to it.
                        finish();

                    } catch (Exception e) {

                    }

                }
                // Runs after both blocks, so hourglass ticks after this point read the next entry's
                // ButtonText.
                nexttasveer++;
                // After the last exercise the index equals data.size(), so neither the animation
                // nor the speech runs again.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };
        // 10000 ms with a tick every 1000 ms, so the ready count shows from about 9 down.
        hourglass = new Hourglass(10000, 1000) {

            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // Names the exercise about to start. An index out of range throws here and is
                    // swallowed, so the old name stays.
                    stepName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    // 9000 ms gives 9, which is both the bar value and the text.
                    int number = (int) (timeRemaining / 1000) % 60;

                    sadaProg.setProgress(number);
                    sadatext.setText(String.valueOf(number));

                } catch (Exception e) {

                }

            }

            @Override
            public void onTimerFinish() {
                // The exercise view appears before the timer starts, so the first tick is drawn
                // into it.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();

                Log.e("hourkayfinishpay", " " + nexttasveer);

                // This timer has just finished, so only the exercise timer runs from here.
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    // "30" gives 30000 ms. With an index out of range the previous duration is
                    // kept.
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();

                // The ready layout is hidden only after the exercise timer has been started.
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };

        hourglass.startTimer();

        // The ready timer is checked first, so a single tap pauses only the one that is running.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausesystem.setVisibility(View.VISIBLE);

                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();
                } else if (linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();
                }

            }
        });

        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both timers are stopped before the index moves, so neither finish callback runs
                // for the old exercise.
                hourglass.stopTimer();
                linearPrograss.stopTimer();

                // The index is kept at a minimum of 0, so Previous on the first exercise restarts
                // it.
                if (nexttasveer > 0) {
                    nexttasveer = nexttasveer - 1;
                }


                // The animation reloads for the earlier exercise; speech is not repeated here.
                loadAnimation();
                pausesystem.setVisibility(View.GONE);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                // The ready countdown restarts; its finish then starts the earlier exercise.
                hourglass.startTimer();
            }

        });

        // Stops whichever timer runs, advances the index with no upper bound and restarts the
        // ready countdown.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");

                }
                pausesystem.setVisibility(View.GONE);
                // Past the end, the next exercise finish ends the workout without writing a row.
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);

                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                // From this button, the image reloads only for indices within the list.
                if (nexttasveer < data.size())
                    loadAnimation();
                // The ready countdown restarts even past the end; its ticks then fail quietly
                // inside the try.
                hourglass.startTimer();
            }

        });

        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both timers are checked, so whichever one mainclick paused is resumed.
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }

                // Hiding the overlay lets onResume resume timers again.
                pausesystem.setVisibility(View.GONE);
            }
        });

        // Swaps the animation for the current exercise's instruction text.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                // Past the end, the view becomes visible but keeps its previous text.
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }

                tasveran.setVisibility(View.GONE);


            }
        });

        // Swaps back from the text to the animation and reloads it for the current index.
        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();
                simpleText.setVisibility(View.GONE);

            }
        });


    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // US English is requested; the result code reports whether voice data is present.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The play button is enabled only when the language is usable.
                playStop.setEnabled(true);
                // Speech asked for before the engine was ready is dropped, so the exercise on
                // screen is announced now.
                speakOut();
            }

        } else {
            // On a failed start nothing is spoken, and the timers still run.
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Needs nexttasveer below data.size(). Unlike loadAnimation, it does no bounds check or catch.
     */
    private void speakOut() {

        // The "Round one of one" wording is fixed; only the exercise name, ButtonText, changes.
        String something = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        // QUEUE_FLUSH drops any speech still queued, so only the latest exercise is heard.
        tts.speak(something, TextToSpeech.QUEUE_FLUSH, null);


    }

    /**
     * Any menu item opens MainActivity with request code 0 and the event is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection

        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Stores this class's full name under "lastActivity" in the "X" preferences.
        SharedPreferences sp = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();



        ed.putString("lastActivity",this.getClass().getName());

        ed.commit();

        // The sounds stop so they cannot continue after the activity is gone.
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();

        // The engine is stopped and then shut down to end its connection.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Stopping only a running timer means no callback fires after teardown.
        if (hourglass.isRunning()) {
            hourglass.stopTimer();
        }
        if (linearPrograss.isRunning()) {
            linearPrograss.stopTimer();
        }
    }

    @Override
    protected void onPause() {
        // The ready timer is checked first; at most one is paused here.
        super.onPause();
        // Leaving the screen pauses the running countdown; onResume goes on with it.
        if (hourglass.isRunning()) {
            hourglass.pauseTimer();
        } else if (linearPrograss.isRunning()) {
            linearPrograss.pauseTimer();
        }

        // The same "lastActivity" entry as in onDestroy, so it is current even if the process is
        // killed.
        SharedPreferences sp = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();



        ed.putString("lastActivity",this.getClass().getName());

        ed.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes on with the countdown onPause paused; one the user paused waits for play.
        if (pausesystem.getVisibility() != View.VISIBLE) {
            if (hourglass.isPaused()) {
                hourglass.resumeTimer();
            }
            if (linearPrograss.isPaused()) {
                linearPrograss.resumeTimer();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and then MainActivity is opened explicitly.
        super.onBackPressed();
        Intent BackJaou = new Intent(this, MainActivity.class);
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        // The timers are not stopped here; onPause pauses them and onDestroy stops them.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }


    public void loadAnimation() {
        try {

            // Glide's drawable target plays animated images in tasveran.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);


            // Loads the current entry's raw resource through the application context. An index out
            // of range is caught, so the previous image stays.
            Glide.with(getApplication())
                    .load(data.get(nexttasveer).animationResId)
                    .into(imageViewTarget);

        } catch (IndexOutOfBoundsException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }

    }
}
