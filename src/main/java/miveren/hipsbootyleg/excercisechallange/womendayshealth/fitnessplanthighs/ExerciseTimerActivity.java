/*
 * Runs a guided workout of ten fixed exercises, alternating a 10-second ready countdown
 * (hourglass) with an exercise countdown (linearPrograss) whose length comes from each entry's
 * Seconds text. The shared index nexttasveer picks the entry used for the animation, the spoken
 * announcement, the labels and the saved record. It moves forward when an exercise finishes or
 * Next is pressed, and back when Previous is pressed. Each finished exercise adds a WorkoutRecord
 * row and raises running totals in the "TotalTable2" preferences. Tapping the main area pauses
 * whichever countdown is running and shows the pause overlay; play resumes it.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ExerciseTimerActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Bar for the exercise countdown. It is set to the whole seconds left on each tick.
     */
    RoundCornerProgressBar progress1;
    TextView numbers;
    /**
     * hourglass is the ready countdown shown in the round layout. linearPrograss is the exercise
     * countdown shown in the linear layout. Each one's finish starts the other, which makes the
     * workout cycle.
     */
    Hourglass hourglass, linearPrograss;
    RelativeLayout LinearPrograssBarLayout, mainclick, RoundPrograssBarLayout;
    ImageView playStop, Next, Previous;
    /**
     * The ten exercise entries, in the order they are played. Their positions match the positions
     * in path.
     */
    ArrayList<model> data;
    MediaPlayer tickPlayer;
    TextView seconds, stepName, simpleText, stepsName;
    TextView exercise, rounds;
    WorkoutRecord modelKeClass;
    ExerciseDatabaseHelper database;
    AssetManager assetManager;
    RelativeLayout pausesystem;
    ImageView tasveran;
    ImageView textwala, playwala;
    ProgressBar sadaProg;
    TextView sadatext;
    private TextToSpeech tts;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;
    /**
     * Copies of the stored totals, read again at each exercise finish before they are increased.
     */
    Float mints, workout;
    /**
     * Set to true on each ready tick and to false on each exercise tick.
     */
    Boolean layout = true;
    /**
     * Index of the current entry, starting at 0. It can reach data.size() or more after the last
     * exercise or after repeated Next presses, so every read either checks it against data.size()
     * or sits inside a catch.
     */
    int nexttasveer=0;


    /**
     * Raw resource ids of the animations, in exercise order. Entries 0 and 8 are both the squat
     * animation.
     */
    ArrayList<Integer> path;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);


        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        // The three short sounds are a tick for each exercise second, a whistle when an exercise
        // starts and a ding when one ends.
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
        // The engine starts up asynchronously and reports back through onInit on this activity.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);
        // The order here must match the data entries below, because each entry takes its animation
        // as path.get(i) for its own position.
        path.add(R.raw.squat);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);

        // The third argument is the exercise length as text. Integer.parseInt reads it later, so
        // it must be a whole number. The ten lengths add up to 285 seconds.
        data.add(new model(getResources().getString(R.string.sqt),
                path.get(0), "25", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkl),
                path.get(1), "25", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));

        data.add(new model(getResources().getString(R.string.dkr),
                path.get(2), "25", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));


        data.add(new model(getResources().getString(R.string.bb),
                path.get(3), "25", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));


        data.add(new model(getResources().getString(R.string.rlkh),
                path.get(4), "25", getResources().getString(R.string.instruction_lunge_knee_hops_r), "#ffffff"));


        data.add(new model(getResources().getString(R.string.llkh),
                path.get(5), "25", getResources().getString(R.string.instruction_lunge_knee_hops_l), "#eeeeee"));
//side
        data.add(new model(getResources().getString(R.string.slllr),
                path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));

        data.add(new model(getResources().getString(R.string.sllll),
                path.get(7), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));

        data.add(new model(getResources().getString(R.string.sqt),
                path.get(8), "40", getResources().getString(R.string.instruction_squat), "#ffffff"));

        data.add(new model(getResources().getString(R.string.ht),
                path.get(9), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));



        // Announces and shows entry 0 for the first ready countdown.
        speakOut();

        loadAnimation();
        // Built with the length of the entry at the current index (0), e.g. "25" gives 25 * 1000 =
        // 25000 ms. The ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {

            // Runs once a second while an exercise is counting down. It refreshes the labels and
            // plays the tick sound.
            @Override
            public void onTimerTick(final long timeRemaining) {

                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if(nexttasveer<data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left, wrapped at 60. For example, 24000 ms gives 24, but
                        // 75000 ms would give 15.
                        int b = (int) (timeRemaining / 1000 % 60);
                        progress1.setProgress(b);
                        numbers.setText(String.valueOf(b));

                        layout = false;
                    }

                } catch (ArrayIndexOutOfBoundsException e) {

                } catch (Exception ex) {

                }
            }

            @Override
            public void onTimerFinish() {

                // Record and totals are written only for an index inside the list, so a finish
                // reached after Next passed the end saves nothing.
                if(nexttasveer<data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                    // The date is stored as day text such as year-month-day in the device locale.
                    // The index is passed twice, together with the shared global counter.
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    SharedPreferences pref = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();  // Storing data into SharedPreferences
                    // Example: stored totals 3 and 50 with the entry "25" become 4 workouts and 75
                    // in TotalMints.
                    workout = pref.getFloat("TotalWorkOut", 0);  // read the stored totals before adding the finished exercise
                    mints = pref.getFloat("TotalMints", 0);

                    editor.putFloat("TotalWorkOut", workout + 1);

                    editor.putFloat("TotalMints", mints + Float.valueOf(data.get(nexttasveer).Seconds));
                    // commit writes synchronously, so the totals are on disk before the sound
                    // plays and the next phase starts.
                    editor.commit();
                    dingPlayer.start();
                    // Starting the rest countdown here keeps the cycle going while another
                    // exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                        // This block stores fixed values, opens CA and closes this screen.
                        try {
                            SharedPreferences pref2 = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                            SharedPreferences.Editor editor2 = pref2.edit();
                            editor2.putInt("counterforweek4", 3);
                            editor2.commit();


                            Intent joe = new Intent(getApplication(), CA.class);
                            startActivity(joe);
                            SharedPreferences pref = getSharedPreferences("Prograss", MODE_PRIVATE);
                            SharedPreferences.Editor editor=pref.edit();
                            editor.putInt("setprogress",85);
                            editor.commit();
                            ExerciseTimerActivity.this.finish();
                        } catch (Exception e) {
                        }

                    }

                // The increment comes after both blocks, so the next rest and exercise refer to
                // the following entry.
                nexttasveer = nexttasveer + 1;
                // The ready countdown started above ticks after this point, so its label already
                // shows the upcoming exercise's name. The animation and announcement here follow
                // the same new index.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };


        // Ready countdown of 10000 ms with 1000 ms ticks. The same 10 seconds is used before every
        // exercise.
        hourglass = new Hourglass(10000, 1000) {

            @Override
            public void onTimerTick(final long timeRemaining) {

                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // With an index past the list this get throws, and the catch below skips the
                    // whole tick.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    // 10000 ms counts down from 10, and that value goes to both the circle and its
                    // text.
                    int b = (int) (timeRemaining / 1000 % 60);
                    sadaProg.setProgress(b);
                    sadatext.setText("" + b);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onTimerFinish() {
                // Shows the exercise layout and signals the start with the whistle.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                // The exercise countdown must start before the rest layout is hidden, or the
                // screen briefly shows neither timer.
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // If the index is past the list, the previous length is kept. That countdown's
                // finish then takes the end-of-workout branch.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);


            }
        };

        // Every workout begins with the ready countdown, not with an exercise.
        hourglass.startTimer();

        // Pause: at most one countdown is paused, checking the ready one first. The overlay stays
        // visible until play, Next or Previous hides it.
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

        // Stops both countdowns, steps back one entry (never below 0) and restarts the ready
        // countdown for that entry. The announcement is not repeated here.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hourglass.stopTimer();
                linearPrograss.stopTimer();
                if (nexttasveer > 0)
                    nexttasveer = nexttasveer - 1;
                loadAnimation();
                pausesystem.setVisibility(View.GONE);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                LinearPrograssBarLayout.setVisibility(View.GONE);
                hourglass.startTimer();
            }
        });
        // Skips to the ready countdown of the following entry. The index is not capped here, so
        // the guards in the tick and finish handlers cover indices past the list.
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
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);

                LinearPrograssBarLayout.setVisibility(View.GONE);
                // The image is reloaded only for indices within the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                }


                hourglass.startTimer();
            }
        });

        // Resumes whichever countdown is paused. Both are checked because either may be the one
        // the pause tap stopped.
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




        // Switches the media area from the animation to the current entry's instruction text.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                simpleText.setVisibility(View.VISIBLE);
                // Past the last entry the text stays as it was.
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);
            }
        });
        // Switches back to the animation, reloading it for the current entry.
        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();

                simpleText.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Called once the engine from onCreate has started. Status and language are checked before the
     * play button is enabled.
     */
    @Override
    public void onInit(int status) {


        if (status == TextToSpeech.SUCCESS) {
            // US English is requested. A missing or unsupported result only logs, leaves playStop
            // as it is and stays silent.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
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
     * Speaks the announcement for the current entry. The index is not checked here, so callers
     * must keep it inside the list. QUEUE_FLUSH cuts off any announcement still playing.
     */
    private void speakOut() {
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Every menu item, including the up arrow, opens MainActivity with request code 0 and reports
     * the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return (true);
    }

    /**
     * Records this class as the last activity shown, then stops the sounds, releases the speech
     * engine and stops any countdown still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences prefs = this.getSharedPreferences(
                "X", Context.MODE_PRIVATE);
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
        // The same "lastActivity" record as in onDestroy is written on every pause, so it is saved
        // even when the activity is never destroyed.
        SharedPreferences prefs = this.getSharedPreferences(
                "X", Context.MODE_PRIVATE);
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

    /**
     * super already finishes this screen. MainActivity is opened on top of that, and sounds and
     * speech are stopped. The countdowns are stopped later in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent BackJaou = new Intent(this, MainActivity.class);
        startActivity(BackJaou);
        this.finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Loads the current entry's animation resource into tasveran through Glide, with a drawable
     * target that can play animated images. An index outside the list, or any other failure, is
     * swallowed and the previous image stays.
     */
    public void loadAnimation() {
        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        } catch (IndexOutOfBoundsException e) {

        } catch (NullPointerException e) {

        } catch (Exception ex) {

        }


    }


}
