/*
 * Plays the eleven-exercise session by moving one index, `nexttasveer`, through `data`. Two
 * Hourglass countdowns, several buttons, speech and the animation loader all read that index. When
 * the exercise countdown finishes, it saves a WorkoutRecord through ExerciseDatabaseHelper, adds
 * to running totals in the "TotalTable2" preferences, advances the index, loads the next animation
 * and announces the next exercise by text-to-speech. Tapping the main area pauses whichever
 * countdown runs, and the play button resumes it. Next and Previous move the index and restart the
 * ready countdown. The lifecycle callbacks pause, resume or stop the timers and save the
 * last-activity name.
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
 * Runs the exercises in order. Each exercise gets a 10-second ready countdown (hourglass), then
 * its exercise countdown (linearPrograss). The last finish opens CA.
 */
public class WorkoutTimerActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {


    /**
     * Raw animation IDs, index-aligned with `data`.
     */
    ArrayList<Integer> path;
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    RoundCornerProgressBar progress1;
    ProgressBar sadaProg;
    /**
     * `hourglass` is the 10-second ready countdown and `linearPrograss` the per-exercise
     * countdown. Each one's finish callback starts the other.
     */
    Hourglass hourglass, linearPrograss;
    RelativeLayout mainclick, pausesystem, RoundPrograssBarLayout, LinearPrograssBarLayout;
    ArrayList<model> data;
    AssetManager assetManager;
    ExerciseDatabaseHelper database;
    TextView seconds, numbers, rounds, exercise;
    TextView simpleText,stepsName, stepName, sadatext;
    ImageView Next, Previous, playStop, tasveran, playwala, textwala;
    /**
     * Set true on each ready tick and false on each exercise tick.
     */
    Boolean layout = true;
    /**
     * Running totals read back from preferences in the exercise finish, before being incremented.
     */
    Float workout, mints;
    WorkoutRecord modelKeClass;
    MediaPlayer dingPlayer;
    /**
     * Current exercise index. It can pass data.size() after the last finish or repeated Next taps,
     * which is why most uses check it against the list size first.
     */
    int nexttasveer = 0;

    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) this.findViewById(R.id.simpleText);

        // This looks up the same view id as `stepsName`.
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
        // This activity is the init listener. onInit arrives asynchronously, after the engine has
        // started.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.heel_tounch);

        data.add(new model(getResources().getString(R.string.cl), path.get(0), "35", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "35", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "35", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "35", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(4), "35", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(5), "35", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(6), "55", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(7), "35", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "60", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(9), "60", getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(10), "60", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        // Both calls index `data`, so the list must be filled first. Speech requested before the
        // engine is ready is repeated from onInit.
        speakOut();
        loadAnimation();

        // Built with the length of the entry at index 0: "35" becomes 35000 ms, ticking every
        // 1000 ms. The ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {

                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    // Once Next has moved the index to data.size() or beyond, ticks still run but
                    // update nothing.
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left, for example 34500 ms gives 34. The same number
                        // drives the bar and the label.
                        int secondsLeft = (int) ((timeRemaining / 1000) % 60);
                        progress1.setProgress(secondsLeft);
                        numbers.setText(String.valueOf(secondsLeft));
                        layout = false;

                    }
                } catch (ArrayIndexOutOfBoundsException e) {

                } catch (Exception e) {

                }
            }

            @Override
            public void onTimerFinish() {


                if (nexttasveer < data.size()) {

                    // Switches back to the ready view for the countdown that follows.
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    // Today's local date as year-month-day text, stored with the record.
                    String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                    // The record gets the date, the exercise's seconds text, the index as text
                    // twice, and the current My_Global_Variable `numbers` value.
                    WorkoutRecord contact = new WorkoutRecord(currentDateTimeString, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers));
                    database.addContact(contact);

                    SharedPreferences obj = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = obj.edit();
                    // Read, add and write back: TotalWorkOut grows by 1 per finished exercise, and
                    // TotalMints grows by that exercise's seconds. For example, totals 3 and 105
                    // become 4 and 140 after a "35" entry.
                    workout = obj.getFloat("TotalWorkOut", 0);
                    mints = obj.getFloat("TotalMints", 0);
                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", Float.valueOf(data.get(nexttasveer).Seconds) + mints);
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
                    // This block runs after the last exercise. It writes
                    // counterforweek4 = 6 and setprogress = 100, opens the completion screen and
                    // closes this one. Any exception is swallowed.
                    try {
                        SharedPreferences pref = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        int Counter=6;
                        editor.putInt("counterforweek4", Counter);
                        editor.commit();

                        Intent completionscreen = new Intent(WorkoutTimerActivity.this.getApplication(), CA.class);
                        startActivity(completionscreen);


                        SharedPreferences ProgressBar = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor progress = ProgressBar.edit();
                        int prograss = 100;
                        progress.putInt("setprogress", prograss);
                        progress.commit();
                        finish();

                    } catch (Exception e) {

                    }


                }
                // Runs after both blocks, after the record above is written.
                nexttasveer++;
                // The index has already been advanced, so it can now equal data.size(). Without
                // this check, speakOut's data.get would throw, since speakOut has no catch.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);

            }
        };


        // Fixed at 10000 ms with 1000 ms ticks. Each tick shows the current exercise's name.
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {

                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    // For example, 7300 ms left gives 7.
                    int DayshealthTime = (int) ((timeRemaining / 1000) % 60);
                    sadaProg.setProgress(DayshealthTime);
                    sadatext.setText(String.valueOf(DayshealthTime));


                } catch (Exception e) {

                }


            }


            @Override
            public void onTimerFinish() {

                // If the index is past the list, setTime is skipped and the exercise countdown
                // reruns its previous length. Its finish then takes the end-of-workout branch. For
                // example, after Next moves the index to 11, the finish sees 11 + 1 >= 11 and
                // opens CA.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }


        };

        hourglass.startTimer();




        // At most one countdown runs at a time, so at most one is paused here. The visible overlay
        // also tells onResume not to restart it.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pausesystem.setVisibility(View.VISIBLE);
                if(hourglass.isRunning()){
                    hourglass.pauseTimer();
                }else if(linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();

                }

            }

        });

        // Both timers stop and the index steps back, staying at 0 if it is already 0. The ready
        // countdown then restarts for that exercise. The name is not spoken again.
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


        // The index grows without an upper bound, so tapping past the last exercise still starts
        // the ready countdown. That countdown then leads into the end-of-workout finish traced
        // above.
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(hourglass.isRunning()){
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");

                }
                if(linearPrograss.isRunning()){
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");

                }

                pausesystem.setVisibility(View.GONE);
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                // The image is reloaded only for indexes within the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                }

                hourglass.startTimer();
            }

        });

        // Each countdown is checked on its own and resumed if paused, then the overlay is hidden.
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(hourglass.isPaused()){
                    hourglass.resumeTimer();

                }if(linearPrograss.isPaused()){
                    linearPrograss.resumeTimer();

                }

                pausesystem.setVisibility(View.GONE);


            }

        });

        // Shows the current exercise's instructions in place of the animation. Past the list, the
        // previous text is left as it was.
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
        // Restores the animation view and reloads the current exercise's animation.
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

            // The engine is switched to US English. A missing or unsupported language only logs
            // and leaves the play button untouched.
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

        // The phrase is fixed apart from the exercise name. QUEUE_FLUSH drops anything still being
        // spoken. An index past the list makes data.get throw here, with no catch.
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Every menu item opens MainActivity with request code 0 and reports the selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same last-activity record as onPause, written synchronously.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
        // Stopping the sound players.

        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null)

        {
            tts.stop();
            tts.shutdown();

        }


        // Stopping the countdowns here ends their callbacks once the activity is destroyed.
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
        // Records this class name as the last activity, the same key that WorkoutListActivity
        // writes.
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

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super.onBackPressed() finishes this activity, and MainActivity is started in its place.
        // Sounds and speech are stopped at once, while the timers are stopped later in onDestroy.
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
     * Glide loads the current entry's animation into `tasveran` through a
     * GlideDrawableImageViewTarget, using the application as its context. An index past the list
     * throws and is swallowed, so the previous image stays on screen.
     */
    public void loadAnimation() {
        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(WorkoutTimerActivity.this.getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        } catch (IndexOutOfBoundsException e) {

        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
    }
}
