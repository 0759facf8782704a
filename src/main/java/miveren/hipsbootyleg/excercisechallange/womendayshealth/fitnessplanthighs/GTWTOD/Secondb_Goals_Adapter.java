/*
 * Runs a timed workout of nine exercises, alternating a 10-second ready countdown with a countdown
 * of each exercise's own seconds. The entries are built once in onCreate, and the shared index
 * nexttasveer picks which one the two Hourglass timers, the speech, the animation and the
 * instruction text show. The ready timer's finish starts the exercise timer. The exercise timer's
 * finish stores a workout record and running totals, then starts the ready timer again or, after
 * the last entry, closes the screen. Next and Previous move the index and restart from the ready
 * countdown, while lifecycle callbacks pause, resume and release the timers, sounds and speech.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD;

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

public class Secondb_Goals_Adapter extends AppCompatActivity implements
        TextToSpeech.OnInitListener {
    TextView stepsName, sadatext, simpleText, exercise, rounds, numbers, stepName;
    ArrayList<model> data;
    ArrayList<Integer> path;
    WorkoutRecord modelKeClass;
    ExerciseDatabaseHelper database;
    /**
     * Index into data shared by both timers, the buttons and speakOut; it starts at 0, the
     * exercise timer's finish and Next raise it, and Previous lowers it but never below 0.
     */
    int nexttasveer = 0;
    ProgressBar sadaProg;
    RoundCornerProgressBar progress1;
    AssetManager assetManager;
    TextView seconds;
    ImageView Next, Previous, playStop, playwala, textwala, tasveran;
    /**
     * hourglass is the 10-second ready countdown and linearPrograss the per-exercise countdown;
     * each one's finish callback starts the other.
     */
    Hourglass hourglass, linearPrograss;
    RelativeLayout LinearPrograssBarLayout, pausesystem, RoundPrograssBarLayout, mainclick;
    /**
     * Set true on each ready-countdown tick and false on each exercise-countdown tick.
     */
    Boolean layout = true;
    MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
    private TextToSpeech tts;
    /**
     * Totals read back from the "TotalTable2" preferences in the exercise timer's finish before
     * they are increased.
     */
    Float workout, mints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        // path holds the raw animation resources in the same order as the entries built below, so
        // path.get(i) is the animation for entry i.
        path = new ArrayList<>();

        stepsName = (TextView) findViewById(R.id.stepName);
        // The tick sound plays on each exercise tick, the whistle when an exercise starts and the
        // ding when one ends.
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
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
        // The engine starts asynchronously and reports back to onInit on this activity.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);

        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.squat);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.adductor_stretch_in_standing);


        // Each entry holds the name shown and spoken, its animation resource, its length in
        // seconds as a string that Integer.parseInt reads later, its instruction text and a colour
        // string; the order here is the order of the workout.
        data.add(new model(getResources().getString(R.string.cl), path.get(0),
                "25",
                getResources().getString(R.string.instruction_curtsy_lunge),
                "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(1),
                "25",
                getResources().getString(R.string.instruction_flutter_kicks),
                "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(2),
                "25",
                getResources().getString(R.string.instruction_squat),
                "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(3),
                "25",
                getResources().getString(R.string.instruction_butt_bridge),
                "#eeeeee"));

        data.add(new model(getResources().getString(R.string.ssl), path.get(4),
                "25",
                getResources().getString(R.string.instruction_split_squat_l),
                "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5),
                "25",
                getResources().getString(R.string.instruction_split_squat_r)
                , "#eeeeee"));

        data.add(new model(getResources().getString(R.string.fhl), path.get(6),
                "30",
                getResources().getString(R.string.instruction_fire_hydrant_l),
                "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(7),
                "25",
                getResources().getString(R.string.instruction_fire_hydrant_r), "#eeeeee"));

        data.add(new model(getResources().getString(R.string.asis), path.get(8),
                "40",
                getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));


        // Called while nexttasveer is 0, so the first entry is announced and its animation shown
        // before any timer starts.
        speakOut();
        loadAnimation();

        // Built while nexttasveer is 0, with the first entry's 25 s (25 * 1000 = 25000 ms). The
        // ready countdown's finish sets each later entry's own length.
        linearPrograss = new Hourglass((Integer.parseInt(data.get(nexttasveer).Seconds) * 1000), 1000) {
            @Override
            public void onTimerTick(long timeleft) {
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    // After Next passes the last entry this timer can still run with its old
                    // length, and these views are then left unchanged.
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " " + "\n SECONDS");
                        // Shown one-based, so index 0 of the nine entries reads "1/9 EXERCISE".
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();

                        // Whole seconds left, e.g. 24000 ms gives 24 for both the bar and the
                        // number; no entry is longer than 40 s, so the % 60 never wraps here.
                        int infibilesecond = (int) ((timeleft / 1000) % 60);
                        progress1.setProgress(infibilesecond);
                        numbers.setText(String.valueOf(infibilesecond));
                        layout = false;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (Exception e) {
                }
            }

            @Override
            public void onTimerFinish() {
                // The finished exercise is stored only while the index is within the list, so a
                // finish after Next passed the end writes nothing.
                if (nexttasveer < data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // The record takes today's date as yyyy-MM-dd, the entry's seconds string, the
                    // index twice and the numbers value from My_Global_Variable.
                    database.addContact(new WorkoutRecord(currentDateTimeString, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));
                    SharedPreferences preferences = null;
                    preferences = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // Each finish adds 12.5 to "day18", 1 to "TotalWorkOut" and the entry's
                    // seconds to "TotalMints", e.g. a 25 s entry raises TotalMints by 25; commit
                    // writes these synchronously.
                    workout = preferences.getFloat("TotalWorkOut", 0);
                    mints = preferences.getFloat("TotalMints", 0);
                    float counterspead = (preferences.getFloat("day18", 0));
                    editor.putFloat("day18", counterspead + 12.5f);
                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", mints + Float.valueOf(data.get(nexttasveer).Seconds));
                    editor.commit();
                    dingPlayer.start();
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    try {
                        // Completion stores 3 under "counterforweek3" and 60 under "setprogress",
                        // opens CA and closes this screen; any exception in these steps is
                        // swallowed.
                        SharedPreferences prefweek3 = getApplicationContext()
                                .getSharedPreferences("Weekthree", MODE_PRIVATE);
                        SharedPreferences.Editor editorweek3 = prefweek3.edit();
                        editorweek3.putInt("counterforweek3", 3);
                        editorweek3.commit();
                        startActivity(new Intent(getApplication(), CA.class));
                        SharedPreferences sharedPreferences = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("setprogress", 60);
                        editor.commit();
                        finish();
                    } catch (Exception e) {
                    }

                }
                // Runs after both blocks, so the index reaches data.size() after the last exercise.
                nexttasveer++;
                // The next entry's animation and announcement go with the ready countdown, which
                // has already been started above.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };
        // 10000 ms in 1000 ms steps: the ready countdown shown on the circular bar before each
        // exercise.
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeleft) {
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // Shows the upcoming exercise's name; past the end data.get throws and the
                    // catch leaves the views as they were.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;

                    // e.g. 6000 ms left gives 6 on the circular bar and its label.
                    int infibilesecond = (int) ((timeleft / 1000) % 60);
                    sadaProg.setProgress(infibilesecond);
                    sadatext.setText(String.valueOf(infibilesecond));
                } catch (Exception e) {
                }
            }

            @Override
            public void onTimerFinish() {
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // Starts even when the index is past the end, keeping the previous length; its
                // finish then ends the workout.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };
        hourglass.startTimer();

        // Tapping the screen shows the pause overlay and pauses whichever countdown is running,
        // checking the ready countdown first.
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

        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both timers stop and the ready countdown restarts on the previous entry, or on
                // entry 0 again when already at 0; the exercise length is set anew when that
                // countdown finishes.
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

        Next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Stops only what is running, then restarts from the ready countdown on the next
                // entry without storing a record for the skipped one.
                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }
                pausesystem.setVisibility(View.GONE);
                // No upper bound is applied here. The image is reloaded only while the index is
                // within the list.
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                if (nexttasveer < data.size()) {
                    {
                        loadAnimation();
                    }
                }

                hourglass.startTimer();
            }

        });

        // Resumes whichever timer is paused and hides the overlay; this is the only way out of a
        // pause made by tapping the screen, since onResume leaves that pause alone.
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);
            }
        });

        // Swaps the animation for the current entry's instruction text.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                // Shows the instructions for the current index; past the last entry the text stays
                // as it was.
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);
            }
        });
        // Switches back from the text to the animation, reloading it for the current index.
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
            // Sets US English; when its data is missing or unsupported it only logs, and playStop
            // keeps whatever state it had.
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

    private void speakOut() {
        // QUEUE_FLUSH drops any speech still queued, so only the current entry is announced; at
        // index 0 it names the entry built from R.string.cl.
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens MainActivity with request code 0 and reports the event as handled.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Records this class's name under "lastActivity" in the "X" preferences, as onPause also
        // does.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();

        // Stops the sounds, stops and shuts down the speech engine, and stops whichever timer is
        // still running as the screen goes away.
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (hourglass.isRunning()) {
            hourglass.stopTimer();
        }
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
        // Save the current activity name
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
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

    @Override
    public void onBackPressed() {
        // Besides the default back handling, it opens MainActivity, finishes this screen and stops
        // the sounds and speech; the timers are stopped in onDestroy.
        super.onBackPressed();
        Intent BackJaou = new Intent(this, MainActivity.class);
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Loads the current entry's animation resource into tasveran through Glide's drawable target,
     * which plays animated drawables; an index past the end or any other exception leaves the
     * previous image in place.
     */
    public void loadAnimation() {
        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        } catch (IndexOutOfBoundsException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }
}
