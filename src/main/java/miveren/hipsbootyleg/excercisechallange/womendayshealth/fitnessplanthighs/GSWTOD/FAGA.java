/*
 * Runs the nine exercises as a timed session that alternates two Hourglass countdowns. A 10-second
 * ready countdown leads into a countdown of each exercise's own length, and that one starts the
 * next ready countdown. Both timers, the buttons, the speech and the animation read one shared
 * index into the exercise list. Each finished exercise adds a WorkoutRecord to the database and
 * adds to running totals in the "TotalTable2" preferences. After the last exercise the screen
 * writes the week and progress preferences, starts CA and closes. Text-to-speech announces the
 * current exercise and Glide plays its animation.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD;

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

/**
 * Implements OnInitListener so the speech engine created in onCreate can report readiness to
 * onInit.
 */
public class FAGA extends AppCompatActivity implements TextToSpeech.OnInitListener {

    Boolean layout =true;

    /**
     * Totals read back from preferences when an exercise finishes; they are reloaded each time,
     * not kept between finishes.
     */
    Float workout, mints;
    WorkoutRecord modelKeClass;
    /**
     * Current position in data, shared by every timer, button and helper. Next can push it to
     * data.size() or past it, which is why most reads check it against the size first.
     */
    int nexttasveer=0;
    /**
     * linearPrograss times the exercise itself; hourglass is the 10 s ready countdown between
     * exercises.
     */
    Hourglass linearPrograss, hourglass;
    RelativeLayout RoundPrograssBarLayout, LinearPrograssBarLayout , mainclick;
    TextView  stepsName, simpleText, stepName, seconds, exercise, rounds,numbers;
    ImageView tasveran, playStop, Previous, Next, playwala, textwala;
    ArrayList<model> data;
    MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
    ArrayList<Integer> path;
    ExerciseDatabaseHelper database;

    AssetManager assetManager;

    RoundCornerProgressBar progress1;

    ProgressBar sadaProg;
    TextView sadatext;
    RelativeLayout pausesystem;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);


        path  = new ArrayList<>();



        stepsName = (TextView) findViewById(R.id.stepName);
        // Tick plays on each exercise second, whistle when a ready countdown ends, and ding when
        // an exercise ends.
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
        modelKeClass  = new WorkoutRecord();

        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper (this);


        numbers = (TextView)findViewById(R.id.numbers);

        playStop = (ImageView) findViewById(R.id.playpause);



        // The same resources and entries as the list screen, in the same order; the index walks
        // this order, so it decides the session sequence.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.pile_squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.adductor_stretch_in_standing);


        // The seconds strings are later passed to Integer.parseInt and Float.parseFloat, so they
        // must stay plain digit strings.
        data.add(new model(getResources().getString(R.string.l)  , path.get(0), "25",getResources().getString(R.string.instruction_alternating_forward_lunge) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.bb)  ,path.get(1), "25",getResources().getString(R.string.instruction_butt_bridge) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps)  , path.get(2), "25",getResources().getString(R.string.instruction_plie_squat) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.fk)  , path.get(3), "25",getResources().getString(R.string.instruction_flutter_kicks) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhl)  , path.get(4), "25",getResources().getString(R.string.instruction_fire_hydrant_l) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.fhr)  , path.get(5), "25",getResources().getString(R.string.instruction_fire_hydrant_r) ,"#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkl)  , path.get(6), "25",getResources().getString(R.string.instruction_donkey_kick_l) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr)  ,path.get(7), "35",getResources().getString(R.string.instruction_donkey_kick_r) ,"#ffffff"));
        data.add(new model(getResources().getString(R.string.asis)  , path.get(8), "35",getResources().getString(R.string.instruction_adductor_stretch) ,"#ffffff"));


        // Announces and shows entry 0 before any timer runs; the speech engine may not be ready
        // yet, which onInit covers.
        speakOut();
        loadAnimation();



        // Built with the length of entry 0, "25" giving 25 * 1000 = 25000 ms, with a tick every
        // 1000 ms. The ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds)*1000,1000) {
            @Override
            public void onTimerTick(long timeLeftInMillis) {

                // Any exception during a tick is swallowed, so a failing tick only skips that
                // display update.
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);

                    if (nexttasveer < data.size()) {

                        seconds.setText( "    " + data.get(nexttasveer).Seconds+ " \n SECONDS");
                        exercise.setText( nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left, e.g. 24,600 ms gives 24 and 1,000 ms gives 1; the
                        // mod 60 never changes values for exercises of at most 35 s.
                        int sec = (int)((timeLeftInMillis / 1000) % 60);
                        progress1.setProgress(sec);
                        numbers.setText(String.valueOf(sec));
                        layout =false;
                    }
                        } catch (ArrayIndexOutOfBoundsException e) {
                } catch (Exception e) {
                }

            }

            @Override
            public void onTimerFinish() {

                // The ninth exercise's finish (index 8) records it and then runs the completion
                // block below.
                if (nexttasveer < data.size()  ) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                    // Only the day is kept, formatted in the device locale's digits.
                    String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    new ArrayList<WorkoutRecord>();
                    // Stores the date, the exercise's seconds, the index twice and the global
                    // numbers value as strings; index 0 is saved as "0".
                    database.addContact(new WorkoutRecord(currentDateTimeString,data.get(nexttasveer).Seconds,String.valueOf(nexttasveer),String.valueOf(nexttasveer),String.valueOf(My_Global_Variable.getInstance().numbers)));


                    SharedPreferences readWorkoutandSeconds  ;
                    SharedPreferences.Editor workoutandSeconds;
                    readWorkoutandSeconds = getSharedPreferences("TotalTable2",Context.MODE_PRIVATE);
                    workoutandSeconds = readWorkoutandSeconds.edit();

                    workout = readWorkoutandSeconds.getFloat("TotalWorkOut",0);
                    mints = readWorkoutandSeconds.getFloat("TotalMints",0);

                    // day10 grows by 11.5 per finished exercise, so a full run of nine adds 103.5.
                    float day10 = readWorkoutandSeconds.getFloat("day10",0);


                    // TotalWorkOut counts finished exercises, not sessions: nine per full run.
                    float workouts = workout +1;


                    workoutandSeconds.putFloat("day10",day10+11.5f);
                    workoutandSeconds.putFloat("TotalWorkOut", workouts);
                    // Despite the key name, this adds seconds: a full run adds 245 (7×25 + 2×35).
                    workoutandSeconds.putFloat("TotalMints", mints + Float.parseFloat(data.get(nexttasveer).Seconds));
                    workoutandSeconds.commit();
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

                    // Marks week two in the "Weektwo" preferences with the value 2 before leaving.
                    SharedPreferences prefa=getApplicationContext().getSharedPreferences("Weektwo",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editora=prefa.edit();
                    editora.putInt("counterforweek2",2);
                    editora.commit();

                    // CA is started before finish(), so the new screen is queued while this one
                    // closes.
                    startActivity(new Intent(getApplication(), CA.class));

                    SharedPreferences ProgressBar;
                    SharedPreferences.Editor ProgressBarKaEdit;
                    // Stores 30 under "setprogress", overwriting any previous value.
                    ProgressBar = getSharedPreferences("Prograss",Context.MODE_PRIVATE);
                    ProgressBarKaEdit = ProgressBar.edit();
                    ProgressBarKaEdit.putInt("setprogress", 30);
                    ProgressBarKaEdit.commit();

                    finish();

                }catch (Exception e){};
            }
                // Runs after both blocks, so the index always moves one step per finished exercise
                // countdown.
                nexttasveer++;
                // Once the index passes the last entry, nothing more is loaded or spoken; the
                // completion block has already run.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);


            }
        };


        // Ready countdown: 10,000 ms with a tick each 1,000 ms, so about ten ticks before
        // onTimerFinish.
        hourglass = new Hourglass(10000,1000) {

            @Override
            public void onTimerTick(long timeLeftInMillis) {
                try{

                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // Shows the name of the exercise about to start; an out-of-range index throws
                    // and is swallowed by the catch, leaving the old name on screen.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout=true;

                    // E.g. 9,400 ms left shows 9 on the circular bar and its label.
                    int sec = (int)((timeLeftInMillis / 1000) % 60);
                    sadaProg.setProgress(sec);
                    sadatext.setText( String.valueOf(sec));

                }catch (Exception e){};

            }

            @Override
            public void onTimerFinish() {

                // The whistle marks the switch from the ready view to the exercise view.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                    // Each exercise counts down its own seconds.
                    if (nexttasveer < data.size()) {
                        linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                    }
                    // Starts even when the index is past the end; it keeps its last length, its
                    // ticks update nothing, and its finish skips the record block and runs only
                    // the completion block.
                    linearPrograss.startTimer();
                    RoundPrograssBarLayout.setVisibility(View.GONE);



            }
        };
        // The session opens on the ready countdown for entry 0; the exercise countdown starts only
        // from that timer's finish.
        hourglass.startTimer();


        // Tapping the main area shows the pause overlay and pauses whichever countdown is running;
        // playStop resumes it.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausesystem.setVisibility(View.VISIBLE);
                if ( hourglass.isRunning()   ){
                    hourglass.pauseTimer();
                }else if ( linearPrograss.isRunning()){

                    linearPrograss.pauseTimer();

                }


            }
        });
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both timers stop first, so a pending finish cannot advance the index after the
                // step back.
                hourglass.stopTimer();
                linearPrograss.stopTimer();
                // At index 0 this restarts the first exercise's ready countdown. The step back is
                // not spoken; only the animation reloads.
                if ( nexttasveer > 0) {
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


                // Stopping both timers here means the skipped exercise gets no record and no
                // totals.
                if ( hourglass.isRunning()   ){
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala "  );
                }
                if( linearPrograss.isRunning() )

                {

                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  "  );

                }
                pausesystem.setVisibility(View.GONE);
                // No upper bound: from index 8 this gives 9. The ready countdown then shows no
                // name, and the exercise countdown after it ends the session.
                nexttasveer = nexttasveer + 1;
                Log.e("nextbutton", " "+ nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                if (nexttasveer<data.size()) {
                    loadAnimation();
                }

                hourglass.startTimer();
            }

        });
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each timer is checked on its own, so this resumes whichever one the pause
                // handler paused.
                if (hourglass.isPaused()) {

                    hourglass.resumeTimer();


                }

                if (linearPrograss.isPaused()){

                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);


            }
        });
        // Text mode swaps the animation for the current exercise's instructions.
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                // Past the end, the view keeps its previous text.
                if (nexttasveer < data.size()) {
                    simpleText.setText( data.get(nexttasveer).Texts);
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

            // Speech uses US English whatever the device locale.
            int result = tts.setLanguage(Locale.US);

            // Missing or unsupported language data only logs; speech stays silent and playStop
            // keeps its current state.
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
        // The phrase is always the same apart from the exercise name. QUEUE_FLUSH drops any
        // utterance still pending, so only the latest announcement plays.
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer ).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item opens MainActivity with request code 0; the item is not inspected.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);

        return true;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Writes the same "lastActivity" key as the list screen, so the last one to pause or close
        // wins.
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();


        // Stops sound, speech and both timers on destroy so no callback keeps playing or ticking
        // after the screen closes.
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if  ( tts != null ) {

            tts.stop();
            tts.shutdown();

        }
        // Only a running timer is stopped; a paused one is left as it is.
        if ( hourglass.isRunning() ) {

            hourglass.stopTimer();
        }

        if ( linearPrograss.isRunning()){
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
        SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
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
     * super.onBackPressed() already finishes this screen; MainActivity is then started explicitly,
     * and the sounds and speech are stopped here as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens MainActivity instead of returning to the list screen, which FAG already finished.
        Intent BackJaou = new Intent (this, MainActivity.class);
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if  ( tts != null ) {

            tts.stop();
            tts.shutdown();
        }

    }



    /**
     * Loads the current exercise's raw animation into tasveran through
     * GlideDrawableImageViewTarget, which plays animated drawables.
     */
    public void loadAnimation() {
        try {
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
                // An index past the end throws IndexOutOfBoundsException, which is caught and
                // ignored, so the previous animation stays on screen.
                Glide.with(this.getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);

            } catch (IndexOutOfBoundsException ignored) {

            } catch (NullPointerException ignored) {
            } catch (Exception e) {
            }


    }
}
