/*
 * Runs a timed workout through the same eleven exercises as the list screen, with a 10-second
 * get-ready countdown (hourglass) and then a per-exercise countdown (linearPrograss). The shared
 * index nexttasveer selects the entry used by every timer tick, image load, spoken announcement
 * and database record. The exercise timer's finish saves a record and running totals, restarts the
 * get-ready countdown while more exercises follow, and then advances the index. When the last
 * exercise finishes, it writes progress preferences and opens CA. The Previous and Next buttons
 * move the index and restart the get-ready countdown. A screen tap pauses the timers and play
 * resumes them, and the lifecycle methods pause, resume and release the timers, sounds and speech.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD;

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

/**
 * The class implements OnInitListener because the TextToSpeech engine is built with this activity
 * as its listener, so onInit learns when speech can be used.
 */
public class WorkoutTimerActivity2 extends AppCompatActivity implements TextToSpeech.OnInitListener {
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;
    ImageView Next;
    ImageView Previous;
    TextView simpleText;
    Hourglass hourglass;
    Hourglass linearPrograss;
    ImageView tasveran;
    /**
     * Index into data, starting at 0. Previous stops it at 0, but Next and the final finish can
     * move it past the last entry, so most readers compare it with data.size() first.
     */
    int nexttasveer = 0;
    WorkoutRecord modelKeClass;
    ImageView playStop;
    ExerciseDatabaseHelper database;
    ProgressBar sadaProg;
    TextView seconds;
    TextView stepName;
    TextView sadatext;
    TextView exercise;
    TextView rounds;
    TextView numbers;
    TextView stepsName;
    AssetManager assetManager;
    ImageView playwala, textwala;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout LinearPrograssBarLayout;
    ArrayList<model> data;
    ArrayList<Integer> path;
    RoundCornerProgressBar progress1;
    Boolean layout = true;
/**
 * Scratch copies of the stored totals, read and rewritten in each exercise finish.
 */
Float workout;
    Float mints;
    RelativeLayout pausesystem;
    RelativeLayout mainclick;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);

        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        // A single tick player is restarted on every exercise timer tick, once per second.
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
        // Engine setup is asynchronous, and onInit is called later with the result.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);
        // These are the same eleven entries in the same order as the list screen, so changes to
        // either list must be mirrored in the other. This screen reads each entry's Seconds,
        // ButtonText, Texts and animationResId.
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);

        data.add(new model(getResources().getString(R.string.cl), path.get(0), "35", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(1), "35", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(2), "35", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(3), "35", getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(4), "35", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(5), "35", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(6), "30", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sl), path.get(7), "55", getResources().getString(R.string.instruction_side_lunges), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(8), "55", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(9), "55", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.asis), path.get(10), "55", getResources().getString(R.string.instruction_adductor_stretch), "#eeeeee"));
        // At this point the index is 0, so the first exercise is announced and its image is loaded
        // before any timer starts.
        speakOut();
        loadAnimation();
        // The length in ms comes from the entry at the current index when this timer is built,
        // e.g. "35" gives 35000 ms. It ticks once every 1000 ms; the ready countdown's finish sets
        // each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {

            // The seconds label always shows the entry's full length, not the time left. The big
            // number is the whole seconds remaining modulo 60, e.g. 34500 ms gives 34; a length
            // over 59 s would wrap, e.g. 65000 ms shows 5.
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("LinearclassKACounter", " "  + nexttasveer);
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        // The addition runs left to right before the string concatenation, so
                        // index 0 shows "1/11".
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        int value = (int) ((timeRemaining / 1000) % 60);
                        progress1.setProgress(value);
                        numbers.setText(String.valueOf(value));
                        layout = false;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {

                } catch (Exception e) {
                }


            }

            @Override
            public void onTimerFinish() {
                // Records the finished exercise before the index moves on: one database row plus
                // running totals in "TotalTable2". TotalWorkOut goes up by 1 and TotalMints by
                // that entry's seconds, e.g. 35. The get-ready countdown then restarts while another
                // exercise follows.
                if (nexttasveer < data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    // The local date only, with no time part, goes into the database row.
                    String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // The current index is passed twice, before it is incremented below, together
                    // with the shared numbers value from My_Global_Variable.
                    database.addContact(new WorkoutRecord(formattedDate, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));
                    SharedPreferences obj = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = obj.edit();
                    // Both totals default to 0, so the first finished exercise stores TotalWorkOut
                    // 1.
                    workout=obj.getFloat("TotalWorkOut",0);
                    mints=obj.getFloat("TotalMints",0);
                    editor.putFloat("TotalWorkOut", workout+1);
                    Float mint=mints;
                    // Float.valueOf parses the seconds string, e.g. a stored 70 plus "35" becomes
                    // 105.
                    editor.putFloat("TotalMints",mint+Float.valueOf(data.get(nexttasveer).Seconds));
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

                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The "counter" key in "MyPref" is set to 2, and "setprogress" in
                        // "Prograss" is set to 90 below. These values are written only when the
                        // workout ends.
                        int x = 2;
                        editor.putInt("counter", x);


                        editor.commit(); // commit changes

                        // Any exception while the workout is ending is swallowed, so the index
                        // increment below still runs.
                        startActivity(new Intent(getApplication(), CA.class));
                        SharedPreferences progressPrefs = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor progressEditor = progressPrefs.edit();
                        progressEditor.putInt("setprogress", 90);
                        progressEditor.commit();
                        finish();
                    } catch (Exception e) {

                    }
                }
                // Runs after both blocks, after the database row has used the old index.
                nexttasveer++;
                // Past the last entry, no image is loaded and nothing is spoken.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }

        };
        // 10 second countdown shown before each exercise starts
        hourglass = new Hourglass(10000, 1000) {

            // Each tick shows the current entry's name, and the ring shows the whole seconds left,
            // e.g. 9000 ms gives 9. Any exception, such as a get past the end of the list, is
            // caught and that tick's updates are skipped.
            @Override
            public void onTimerTick(long timeRemaining) {


                try {

                    Log.e("hourglassKACounter", " " + nexttasveer);
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;


                    int value = (int) ((timeRemaining / 1000) % 60);
                    sadaProg.setProgress(value);
                    sadatext.setText(String.valueOf(value));

                } catch (Exception e) {


                }


            }


            @Override
            public void onTimerFinish() {

                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();

                Log.e("hourkayfinishpay", " " + nexttasveer);

                // When the countdown ends, the exercise timer starts. Along this path the two
                // timers never run at the same time.
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    // setTime resets the length on every start, so an entry gets its own seconds
                    // instead of the first entry's. When the index is out of range, the timer
                    // starts with its previous length.
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };
        // Starts the first get-ready countdown; everything after it is driven by the timer
        // finishes and the button handlers.
        hourglass.startTimer();


        // The pause overlay is shown even when neither timer is running. onResume relies on this
        // overlay to tell a user pause from a lifecycle pause.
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

        // Both timers are stopped before the index moves, so a pending finish cannot advance it.
        // The index never goes below 0, and no announcement is spoken here.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // Only running timers are stopped here; the else-free checks let both be stopped.
                if (hourglass.isRunning()) {

                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }

                if (linearPrograss.isRunning()) {

                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }
                pausesystem.setVisibility(View.GONE);

                // Next stops both timers, moves the index and restarts the ready countdown. The
                // index is not checked against data.size().
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);


                // The image is refreshed only for indices within the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();

                }
                hourglass.startTimer();
            }
        });
        // Whichever timer is paused resumes. Hiding the overlay lets onResume auto-resume after
        // later lifecycle pauses.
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
        // Swaps the animation for the current entry's instruction text. When the index is past the
        // end, the text from earlier stays.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);
            }
        });
        // Swaps back to the animation and reloads it for the current index.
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

            // The engine is set to US English; if that language is missing or unsupported, only a
            // log line results and nothing is spoken.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // The play button is enabled only when speech setup succeeds.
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
     * Builds the phrase from the current entry's name. QUEUE_FLUSH drops any utterance still
     * queued, so only the latest announcement plays. The callers are onCreate, onInit and the
     * exercise finish, and the finish checks the index first.
     */
    private void speakOut() {

        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);


    }


    /**
     * Every menu item opens MainActivity and reports the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }

    /**
     * Stores this class name like onPause does, stops the three sounds, shuts down speech, and
     * stops any running timer.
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
        // Commits synchronously, so "lastActivity" in "X" is written before the pause completes.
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
     * super finishes the activity before MainActivity is opened. Sounds and speech stop here, and
     * the timers are stopped later in onDestroy.
     */
    @Override
    public void onBackPressed() {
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
     * Glide loads the current entry's animation resource into tasveran through a drawable target.
     * An exception such as an index past the end is ignored, so the previous image stays.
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
