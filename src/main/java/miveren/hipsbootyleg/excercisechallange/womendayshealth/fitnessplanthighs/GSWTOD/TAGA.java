/*
 * Plays the guided workout for the same nine exercises, driven by two Hourglass countdowns that
 * hand off to each other. hourglass is a fixed ten-second rest that names the coming exercise in a
 * round progress view, and its finish starts linearPrograss, which ticks through that exercise's
 * own seconds. When an exercise finishes it saves a WorkoutRecord to database, adds to running
 * totals in "TotalTable2", advances the shared index nexttasveer and restarts the rest if another
 * exercise follows. After the last exercise it writes progress preferences, opens CA and finishes.
 * Next, Previous, the screen tap and play change the index or pause and resume whichever timer is
 * running, and loadAnimation and speakOut show and announce the row at nexttasveer.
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

public class TAGA extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView stepsName;
    TextView numbers;
    TextView seconds;
    TextView exercise;
    TextView rounds;
    ArrayList<model> data;
    ExerciseDatabaseHelper database;
    RoundCornerProgressBar progress1;
    ArrayList<Integer> path;
    WorkoutRecord modelKeClass;
    Float workout;
    Float mints;
    /**
     * Shared row index read by both timers and every click handler. Next can push it to
     * data.size() or past it, so each reader either checks the bound or catches the exception.
     */
    int nexttasveer = 0;
    Boolean layout = true;
    Hourglass hourglass;
    Hourglass linearPrograss;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout LinearPrograssBarLayout;
    ProgressBar sadaProg;
    TextView sadatext;
    ImageView playStop;
    AssetManager assetManager;
    MediaPlayer tickPlayer;   // Tick Sound
    MediaPlayer whistlePlayer; // Whistle
    MediaPlayer dingPlayer;
    ImageView playwala;
    ImageView textwala;
    RelativeLayout pausesystem;
    RelativeLayout mainclick;
    ImageView tasveran;
    ImageView Next;
    ImageView Previous;
    TextView simpleText;
    TextView stepName;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);

        /* Animation resources for each exercise */
        path = new ArrayList<>();

        stepsName = (TextView) findViewById(R.id.stepName);
        tickPlayer = MediaPlayer.create(TAGA.this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(TAGA.this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView) findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(TAGA.this, R.raw.ding);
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
        // Passing this as the listener sends engine readiness to onInit; the engine starts
        // asynchronously.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        // Same ordering as the list screen: row i takes path.get(i).
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);


        // Seconds stays a string and is parsed where it is used: Integer.parseInt gives the timer
        // length and Float.valueOf feeds the minutes total. A non-numeric value would throw at
        // those points.
        data.add(new model(getResources().getString(R.string.bb), path.get(0), "30", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(1), "30", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(2), "30", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(3), "30", getResources().getString(R.string.instruction_fire_hydrant_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.l), path.get(4), "30", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(5), "40", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "40", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "40", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.asis), path.get(8), "40", getResources().getString(R.string.instruction_adductor_stretch), "#eeeeee"));

        speakOut();
        loadAnimation();

        // Exercise countdown; when it ends the rest countdown (hourglass) starts again for the next
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {
            @Override
            public void onTimerTick(long timeLeftInMillis) {

                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        // Shows a 1-based counter; at index 0 with nine rows the text is "1/9".
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Worked example: 27400 ms left gives 27 whole seconds, and % 60 keeps it
                        // at 27 because every duration here is under a minute. That value drives
                        // both the bar and the number.
                        long timeInSeconds = timeLeftInMillis / 1000;
                        int secondss = (int) (timeInSeconds % 60);
                        progress1.setProgress(secondss);
                        numbers.setText(String.valueOf(secondss));
                        layout = false;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (Exception e) {

                }

            }

            @Override
            public void onTimerFinish() {

                // The completion block runs once the last row has finished.
                if (nexttasveer < data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);

                    // The record is keyed by calendar day in the device locale, so every exercise
                    // finished on the same day shares one date string.
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());


                    // Stores the date, the row's seconds, the row index twice and the global
                    // numbers value, all as strings.
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    SharedPreferences gettotal = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = gettotal.edit();
                    // Read-modify-write running totals: TotalWorkOut gains 1 per finished exercise
                    // and TotalMints gains the row's seconds ("30" adds 30.0), while day13 grows
                    // by a fixed 11.5 each time.
                    workout = gettotal.getFloat("TotalWorkOut", 0);
                    mints = gettotal.getFloat("TotalMints", 0);
                    Float day13 = gettotal.getFloat("day13", 0);
                    editor.putFloat("day13", day13 + 11.5f);
                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", (mints + Float.valueOf(data.get(nexttasveer).Seconds)));
                    editor.commit();

                    dingPlayer.start();
                    // Starting the rest timer here chains back into the exercise timer, so in
                    // normal flow only one of the two runs at a time.
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    try {

                        // Sets counterforweek2 to 4, opens CA, sets setprogress to 40 and closes
                        // this screen; any exception is swallowed, which can skip the steps after
                        // it.
                        SharedPreferences guide = getApplicationContext().getSharedPreferences("Weektwo", MODE_PRIVATE);
                        SharedPreferences.Editor button = guide.edit();
                        button.putInt("counterforweek2", 4);
                        button.commit();

                        startActivity(new Intent(getApplication(), CA.class));

                        SharedPreferences imagecompleted = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor editorimage = imagecompleted.edit();
                        editorimage.putInt("setprogress", 40);
                        editorimage.commit();

                        finish();

                    } catch (Exception e) {

                    }
                }

                // The increment comes after both blocks, so everything above still sees the
                // exercise just timed. Rest ticks that follow read the new index.
                nexttasveer++;
                // speakOut has no bounds check of its own, so this guard is what stops it reading
                // past the last row.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };

        // Ten second rest countdown before each exercise
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeLeftInMillis) {

                try {

                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // When the index is past the end, get throws and the catch skips the rest of
                    // this tick's display update.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    long timeInSeconds = timeLeftInMillis / 1000;
                    int seconds = (int) (timeInSeconds % 60);
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));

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
                    // With the index out of range, setTime is skipped and the exercise timer
                    // reuses its previous duration.
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };
        hourglass.startTimer();

        // else-if is enough because in normal flow only one timer runs; the pause panel stays up
        // until play, Next or Previous hides it.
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
                // Both timers are stopped before the rest restarts, so two countdowns never
                // overlap; the index stops at 0, and unlike a normal finish the exercise is not
                // spoken again.
                hourglass.stopTimer();
                linearPrograss.stopTimer();


                if (nexttasveer > 0) {
                    nexttasveer -= 1;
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

                // Trace at the end: Next moves the index to data.size(), rest ticks throw and are
                // caught, the rest finish starts the exercise timer with the old duration, and
                // that timer's finish skips the record block but meets nexttasveer + 1 >= size and
                // ends the workout.
                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }

                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }

                pausesystem.setVisibility(View.GONE);

                nexttasveer += 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                if (nexttasveer < data.size()) {
                    loadAnimation();
                }

                hourglass.startTimer();
            }
        });

        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both timers are checked separately, so whichever was paused goes on.
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }

                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }

                pausesystem.setVisibility(View.GONE);
            }
        });

        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instruction text replaces the animation; playwala reverses this and reloads
                // the animation.
                simpleText.setVisibility(View.VISIBLE);
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);
            }
        });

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
            // Speech is always in US English, whatever the device language.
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
        // QUEUE_FLUSH drops any pending speech so only the latest exercise is heard; an
        // out-of-range index throws here.
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens MainActivity, and returning true marks the selection handled.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also written in onPause, so the preference ends up naming this class either way.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        // Stopping the timers keeps their callbacks from updating views after destroy.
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
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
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
        // super.onBackPressed already finishes the activity; MainActivity is opened in its place
        // instead of going back down the stack.
        super.onBackPressed();
        Intent BackJaou = new Intent(TAGA.this, MainActivity.class);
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

    // Loads the current exercise's animation into the image view
    public void loadAnimation() {

        try {
            GlideDrawableImageViewTarget imageViewTarget2 = new GlideDrawableImageViewTarget(tasveran);
            // animationResId is a raw resource id. The GlideDrawableImageViewTarget wrapper lets
            // an animated drawable play in tasveran, and an out-of-range index or any other
            // exception is caught, which leaves the previous image on screen.
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget2);
        } catch (IndexOutOfBoundsException e1) {
        } catch (NullPointerException e1) {

        } catch (Exception e) {
        }

    }
}
