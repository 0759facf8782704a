/*
 * Runs the timed thigh workout over the same ten exercises, alternating a ten-second rest
 * countdown (hourglass) with an exercise countdown (linearPrograss) whose length comes from each
 * row's Seconds. The two timers chain through their onTimerFinish callbacks, and both, along with
 * the Next, Previous, pause and play buttons, read and move one shared index, nexttasveer. The end
 * of each exercise writes a WorkoutRecord through ExerciseDatabaseHelper and updates totals in
 * SharedPreferences; the end of the last one opens CA and closes this screen. Text-to-speech
 * announces each exercise, three short sounds mark ticks, starts and ends, and Glide shows the
 * exercise animation.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.CA;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.WorkoutRecord;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.MainActivity;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ankushgrover.hourglass.Hourglass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FOAGA extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ProgressBar sadaProg;

    RelativeLayout mainclick;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout pausesystem;
    RelativeLayout LinearPrograssBarLayout;
    RoundCornerProgressBar progress1;
    TextView simpleText;
    TextView stepName;
    Boolean layout = true;
    ImageView playStop, playwala, textwala;
    WorkoutRecord modelKeClass;
    private TextToSpeech tts;
    ExerciseDatabaseHelper database;
    ArrayList<model> data;
    TextView exercise, rounds, seconds, numbers, sadatext;
    /**
     * Tick plays on each exercise second, whistle when rest hands over to an exercise, ding when
     * an exercise ends.
     */
    MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
    /**
     * hourglass is the rest countdown and linearPrograss the exercise countdown; each one's finish
     * starts the other, so in that chain only one runs at a time.
     */
    Hourglass linearPrograss, hourglass;
    ImageView tasveran, Next, Previous;
    AssetManager assetManager;
    /**
     * Index of the current exercise, shared by both timers, the buttons, speakOut and
     * loadAnimation. Next can push it to data.size() or beyond, which is why several reads check
     * it first or sit inside a catch.
     */
    int nexttasveer = 0;
    /**
     * Running totals read from TotalTable2 each time an exercise ends.
     */
    Float workout, mints;
    ArrayList<Integer> path;
    TextView stepsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);

        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);

        simpleText = (TextView) findViewById(R.id.simpleText);
        // stepName and stepsName are looked up from the same view id, so both refer to one
        // TextView.
        stepName = (TextView) findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);
        progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar) findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout = (RelativeLayout) findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout = (RelativeLayout) findViewById(R.id.LinearPrograssbar);
        sadatext = (TextView) findViewById(R.id.sadatext);
        playwala = (ImageView) findViewById(R.id.tasveerkabutton);
        textwala = (ImageView) findViewById(R.id.textkabutton);
        tasveran = (ImageView) findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout) findViewById(R.id.mainclick);
        Previous = (ImageView) findViewById(R.id.backword);
        assetManager = getAssets();
        modelKeClass = new WorkoutRecord();
        // The engine starts asynchronously and reports back through onInit on this activity.
        tts = new TextToSpeech(this, this);

        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);

        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        // Same ten animations and rows as FOAG, built here on their own; entry i of path belongs
        // to row i of data.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.pile_squat);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);


        data.add(new model(getResources().getString(R.string.l), path.get(0), "15", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "30", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps), path.get(2), "30", getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(3), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(4), "40", getResources().getString(R.string.instruction_side_leg_lift_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5), "60", getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6), "40", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.cl), path.get(7), "40", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "40", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(9), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));

        speakOut();
        loadAnimation();
        // Exercise timer; it starts with the first exercise's seconds, and the ready countdown's
        // finish sets each one's own.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000L) {
            // Runs once per second of an exercise: refreshes the header texts, plays the tick and
            // shows the remaining seconds. With index 0 of ten rows the counter reads 1/10; once
            // the index reaches data.size() nothing is updated, and any exception just skips the
            // rest of that tick.
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Remaining milliseconds become whole seconds modulo 60, so the value
                        // stays within 0 to 59; for example 14500 ms gives 14.
                        int seconds = (int) (timeRemaining / 1000L % 60L);
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds));
                        layout = false;
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {

                } catch (Exception e) {

                }
            }

            @Override
            public void onTimerFinish() {

                // The index still points at the exercise that just ended. It is advanced only at
                // the end of this method, so the database row and totals use that exercise; the
                // image and speakOut follow the advance.
                if (nexttasveer < data.size()) {

                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                    // The date uses yyyy-MM-dd in the device locale. The row takes the exercise's
                    // seconds string, its index in two places and the global numbers value; for
                    // index 2 both index slots hold "2".
                    String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    database.addContact(new WorkoutRecord(dateString, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    // Each finished exercise adds 10 to day14, 1 to TotalWorkOut and its seconds
                    // to TotalMints; finishing the butt bridge row ("30") raises TotalMints by 30.
                    // Keys that were never stored read as 0.
                    SharedPreferences CalanderData = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = CalanderData.edit();

                    workout = CalanderData.getFloat("TotalWorkOut", 0);
                    mints = CalanderData.getFloat("TotalMints", 0);
                    float week2 = CalanderData.getFloat("day14", 0);
                    editor.putFloat("day14", (week2) + 10);

                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", Float.valueOf(data.get(nexttasveer).Seconds) + mints);

                    // commit writes synchronously, so the totals are saved before the next
                    // countdown starts.
                    editor.commit();

                    dingPlayer.start();
                    // Starting the rest countdown here chains the two timers (rest, exercise,
                    // rest, ...) until the index passes the end.
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {

                    // Reached when the last entry finishes, or on a finish after Next passed it. It
                    // sets the week counter to 5 and progress to 45, opens CA and closes this
                    // screen.
                    try {

                        SharedPreferences sharedRound2 = getApplicationContext().getSharedPreferences("Weektwo", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedRound2.edit();
                        editor.putInt("counterforweek2", 5);
                        editor.commit();
                        Intent nextIntent = new Intent(getApplication(), CA.class);
                        startActivity(nextIntent);

                        SharedPreferences PrograssPlace = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor change = PrograssPlace.edit();
                        change.putInt("setprogress", 45);
                        change.commit();
                        finish();

                    } catch (Exception e) {

                    }
                }
                // Advanced after both blocks, after every use above.
                nexttasveer++;
                // speakOut reads data without a range check, so this guard keeps the advance past
                // the last row from throwing.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };

        // Ten second rest countdown before each exercise
        hourglass = new Hourglass(10000L, 1000L) {
            // Shows the upcoming exercise's name and the rest seconds left. When the index is past
            // the end, data.get throws and the catch also skips that tick's progress and number
            // updates.
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    int seconds = (int) (timeRemaining / 1000L % 60L);
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));
                } catch (Exception e) {

                }
            }

            // Hands over to the exercise countdown. When Next has moved the index past the end,
            // setTime is skipped and the timer reruns its previous duration; its finish then takes
            // the end-of-workout branch that opens CA.
            @Override
            public void onTimerFinish() {
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                // The exercise timer starts only when the rest ends.
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    // The length comes from the row's seconds string; row 5's "60" gives 60000 ms.
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);

            }
        };

        // The first rest countdown begins as soon as the screen is created, before any button is
        // pressed.
        hourglass.startTimer();


        // Pauses whichever countdown is running, checking rest first, and shows the pause overlay;
        // onResume later checks that overlay's visibility to decide whether to resume.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pausesystem.setVisibility(View.VISIBLE);
                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();
                } else if (linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();
                }
            }
        });

        // Stops both countdowns, steps back one exercise but never below 0, and restarts rest for
        // that exercise. On the first exercise it simply restarts its rest. No speech is made for
        // the exercise shown.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hourglass.stopTimer();
                linearPrograss.stopTimer();
                if (nexttasveer > 0) {
                    nexttasveer = nexttasveer - 1;

                }

                loadAnimation();
                pausesystem.setVisibility(View.GONE);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                hourglass.startTimer();
            }
        });

        // Database rows and totals are written only in the exercise timer's finish, not here.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }
                pausesystem.setVisibility(View.GONE);
                // There is no upper bound here. The image is reloaded while the index is in
                // range, and the rest countdown restarts for the new exercise.
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                if (nexttasveer < data.size()) {
                    loadAnimation();
                }

                hourglass.startTimer();
            }
        });


        // Resumes whichever countdown is paused and hides the overlay; a countdown that is running
        // or stopped is left as it is.
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);
            }
        });


        // Replaces the animation with the current exercise's instruction text; past the end the
        // view is shown with whatever text it already held.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpleText.setVisibility(View.VISIBLE);
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);

            }
        });

        // Switches back to the animation, reloading it for the current index.
        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();

                simpleText.setVisibility(View.GONE);


            }
        });

    }


    @Override
    public void onInit(int status) {


        // playStop is enabled only when the engine started and US English is usable; on missing
        // data, an unsupported language or a failed start, only a log line is written here.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                playStop.setEnabled(true);
                // Speech asked for before the engine was ready is dropped, so the exercise on
                // screen is announced now.
                speakOut();
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    /**
     * Builds the announcement from the current row's ButtonText; QUEUE_FLUSH drops anything still
     * queued, so a new announcement cuts off the previous one. data.get throws for an out-of-range
     * index, so the call after an advance is guarded.
     */
    private void speakOut() {
        String text = "Ready to go "
                + "Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Any menu item, including the toolbar home button, opens MainActivity and is reported as
     * handled; this screen is not finished, and its countdown is paused through onPause.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }

    /**
     * Saves lastActivity again, stops the three players and shuts down the speech engine. Only
     * running timers are stopped; a paused one is left paused.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (hourglass.isRunning())
            hourglass.stopTimer();
        if (linearPrograss.isRunning()) {
            linearPrograss.stopTimer();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the running countdown; onResume goes on with it.
        if (hourglass.isRunning()) {
            hourglass.pauseTimer();
        } else if (linearPrograss.isRunning()) {
            linearPrograss.pauseTimer();
        }
        // Same lastActivity key that FOAG writes, so it holds whichever of the two screens paused
        // or was destroyed last.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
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

    /**
     * The default back handling finishes this screen; MainActivity is then started and the sounds
     * and speech stop, leaving the timers to onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

    }


    // Loads the current exercise's animation into the image view
    public void loadAnimation() {
        // Glide is bound to the application context, so the load is not tied to this screen's
        // lifecycle; an out-of-range index is caught and the image keeps its previous content.
        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        } catch (IndexOutOfBoundsException ex) {

        } catch (NullPointerException exc) {

        } catch (Exception e) {

        }
    }
}
