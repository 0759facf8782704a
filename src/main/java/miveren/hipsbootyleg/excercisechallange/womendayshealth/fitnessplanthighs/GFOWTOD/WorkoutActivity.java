/*
 * Runs the guided workout through the same eleven exercises as the list screen, alternating two
 * Hourglass countdowns. hourglass is a fixed 10-second ready countdown that shows the upcoming
 * exercise; when it finishes, linearPrograss counts down that exercise's own seconds. The shared
 * index nexttasveer selects the exercise for both timers and for the animation, the speech and the
 * instruction text. Each finished exercise is written to ExerciseDatabaseHelper and added to
 * running totals in the "TotalTable2" preferences. The last one sets week and progress preferences
 * and opens CA. Buttons pause, resume, skip or step back, and the lifecycle methods pause, resume
 * and stop the timers and sounds.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD;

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

public class WorkoutActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    WorkoutRecord modelKeClass;
    ExerciseDatabaseHelper database;
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;

    RoundCornerProgressBar progress1;
    ProgressBar sadaProg;
    TextView sadatext;
    TextView numbers,stepsName,simpleText,stepName;
    RelativeLayout RoundPrograssBarLayout , LinearPrograssBarLayout , mainclick , pausesystem;
    ImageView playwala,textwala;
    ImageView tasveran,playStop , Next,Previous;
    AssetManager assetManager;
    Float workout,mints;
    /**
     * Index of the current exercise, from 0 up to data.size() or beyond. Next can push it past the
     * end, so reads of data are guarded with < data.size() or wrapped in catch blocks.
     */
    int nexttasveer = 0;

    Hourglass hourglass;
    Hourglass linearPrograss;
    ArrayList<model> data;

    TextView seconds,rounds,exercise;
    /**
     * Set to true on each ready-countdown tick and to false on each exercise-countdown tick.
     */
    Boolean layout = true;


    ArrayList<Integer> path;

    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);

        path = new ArrayList<>();

        stepsName = (TextView)findViewById(R.id.stepName);

        // Each sound has one player created here. start() is called again on every tick or finish
        // to replay it.
        tickPlayer = MediaPlayer.create(this,R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView)findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);
        progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar)findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout = (RelativeLayout) findViewById(R.id.RoundPrograssBar);

        LinearPrograssBarLayout = (RelativeLayout) findViewById(R.id.LinearPrograssbar);
        sadatext = (TextView) findViewById(R.id.sadatext);
        playwala = (ImageView) findViewById(R.id.tasveerkabutton);
        textwala = (ImageView)findViewById(R.id.textkabutton);
        tasveran = (ImageView) findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout)findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout)findViewById(R.id.mainclick);
        Previous = (ImageView)findViewById(R.id.backword);

        assetManager= getAssets();
        modelKeClass = new  WorkoutRecord();
        // This activity is the init listener, so onInit runs later, once the speech engine is
        // ready or has failed.
        tts = new TextToSpeech(this, this);

        seconds = (TextView)findViewById(R.id.seconds);
        exercise = (TextView)findViewById(R.id.exercise);
        rounds = (TextView)findViewById(R.id.rounds);

        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(WorkoutActivity.this);

        numbers = (TextView)findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);



        // This order must match the list screen and the rows below, because the rows take their
        // animation ids by position.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);


        // The seconds strings feed both Integer.parseInt for the timers and Float.valueOf for the
        // TotalMints sum. For example, "50" means a 50000 ms countdown and adds 50 to the total.
        data.add(new model(getResources().getString(R.string.l), path.get(0), "35", getResources().getString(R.string.instruction_alternating_forward_lunge), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "35", getResources().getString(R.string.instruction_butt_bridge), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "35", getResources().getString(R.string.instruction_mountain_climber), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.rlkh), path.get(3), "35", getResources().getString(R.string.instruction_lunge_knee_hops_r), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.llkh), path.get(4), "35", getResources().getString(R.string.instruction_lunge_knee_hops_l), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5), "50", getResources().getString(R.string.instruction_fire_hydrant_l), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6), "30", getResources().getString(R.string.instruction_fire_hydrant_r), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.sl), path.get(7), "60", getResources().getString(R.string.instruction_side_lunges), ""+"#eeeeee"+""));
        data.add(new model(getResources().getString(R.string.slllr), path.get(8), "35", getResources().getString(R.string.instruction_side_leg_lift_r), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.sllll), path.get(9), "35", getResources().getString(R.string.instruction_side_leg_lift_l), ""+"#ffffff"+""));
        data.add(new model(getResources().getString(R.string.asis), path.get(10), "35", getResources().getString(R.string.instruction_adductor_stretch), ""+"#ffffff"+""));



        speakOut();


        //first time check
        loadAnimation();


        // Built while nexttasveer is 0, so it starts with the first exercise's length: "35" gives
        // 35000 ms, ticking every 1000 ms. The ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds)*1000,1000) {
            @Override
            public void onTimerTick(long l) {
                try {

                    // The counter is refreshed only while the index is inside the list. Past the
                    // end, ticks change nothing on screen, and exceptions from the views are
                    // swallowed.
                    Log.e("LinearclassKACounter", " "+nexttasveer);
                if (nexttasveer < data.size()){
                    seconds.setText("    "+data.get(nexttasveer).Seconds+" \n SECONDS");
                    // The counter shows the index plus one, so index 0 displays "1/11".
                    exercise.setText(nexttasveer+1+"/"+data.size()+" \n EXERCISE");
                    tickPlayer.start();

                    // l is the remaining time in ms. For example, 34000 gives 34. The % 60 wraps a
                    // value of 60000 to 0.
                    int countdown = (int)((l/1000) % 60);
                    progress1.setProgress(countdown);
                    numbers.setText(String.valueOf(countdown));
                    layout = false;

                }
            }   catch (ArrayIndexOutOfBoundsException e){

                }   catch (Exception e)
                {

                }
            }

            @Override
            public void onTimerFinish() {
                // This logs the finished exercise, adds it to the running totals and starts the
                // next rest countdown; after the last one it marks the week as done and opens CA.
                if (nexttasveer < data.size()){
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);

                    /*
                         ==============================Databse Code
                     */



                    String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                    // The date is today's date formatted as yyyy-MM-dd in the default locale.
                    java.util.List<WorkoutRecord> list = new ArrayList<WorkoutRecord>();

                    // The record stores the date, the exercise's seconds string, the index twice,
                    // and the numbers value of the shared My_Global_Variable instance.
                    database.addContact(new   WorkoutRecord(currentDateTimeString,data.get(nexttasveer).Seconds,
                            String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    SharedPreferences saveData = getSharedPreferences("TotalTable2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor mE = saveData.edit();

                    // Read-modify-write on the totals: TotalWorkOut goes up by 1 for each finished
                    // exercise, and TotalMints adds that exercise's seconds. Finishing the
                    // 60-second side lunge adds 60.
                    workout =saveData.getFloat("TotalWorkOut",0);
                    mints =saveData.getFloat("TotalMints",0);
                    mE.putFloat("TotalWorkOut",workout+1);


                    mE.putFloat("TotalMints",Float.valueOf(data.get(nexttasveer).Seconds) + mints);
                    mE.commit();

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

                        SharedPreferences pref;
                        SharedPreferences.Editor edit;
                        // The end branch stores counterforweek4 = 6 in "Weekfour", starts CA,
                        // stores setprogress = 100 in "Prograss", and then finishes. Any exception
                        // from these steps is swallowed.
                        pref = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                        edit = pref.edit();

                        edit.putInt("counterforweek4",6);
                        edit.commit();
                        Intent startkaro = new Intent(getApplication(), CA.class);
                        startActivity(startkaro);

                        SharedPreferences sharedpreferences;
                        SharedPreferences.Editor eidt;
                        sharedpreferences = getSharedPreferences("Prograss", Context.MODE_PRIVATE);
                        eidt = sharedpreferences.edit();

                        eidt.putInt("setprogress",100);
                        eidt.commit();
                        finish();
                    }   catch (Exception e){

                    }

                }
                // This runs after both blocks, so after the last exercise the index equals
                // data.size().
                nexttasveer++;
                // The guard keeps loadAnimation and speakOut from reading past the end after the
                // final increment.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " "+nexttasveer);
            }
        };


        // The ready countdown always runs for 10000 ms in 1000 ms steps, whatever the exercise.
        hourglass = new Hourglass(10000,1000) {
            @Override
            public void onTimerTick(long l) {
               try {
                   Log.e("hourglassKACounter", " " + nexttasveer);
                   // If the index is past the end, data.get throws, the catch swallows it, and the
                   // ready screen keeps its previous text.
                   stepsName.setText(data.get(nexttasveer).ButtonText);
                   layout = true;

                   int countdown = (int) ((l / 1000) % 60);
                   sadaProg.setProgress(countdown);
                   sadatext.setText(String.valueOf(countdown));
               }   catch (Exception e){

               }
            }
            @Override
            public void onTimerFinish() {
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " "+nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    // If the index is past the end, setTime is skipped and the exercise timer
                    // reruns its last duration. Its finish then takes the end branch, since
                    // nexttasveer + 1 >= data.size().
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);

            }
        };
        hourglass.startTimer();


        // Tapping the main area shows the pause overlay and pauses whichever countdown is running,
        // checking the ready one first. Only playStop resumes it.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             pausesystem.setVisibility(View.VISIBLE);
                if (hourglass.isRunning()){
                    hourglass.pauseTimer();
                }
                else
                    if(linearPrograss.isRunning())
                    {
                        linearPrograss.pauseTimer();
                    }
            }
        });

        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both timers stop and the index steps back, never below 0. The ready countdown
                // then restarts from its full 10 seconds for that exercise.
                hourglass.stopTimer();
                linearPrograss.stopTimer();
                if (nexttasveer > 0) {
                    nexttasveer = nexttasveer -1;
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
            public void onClick(View view) {

                // Both timers stop before the skip, so the skipped exercise never reaches
                // onTimerFinish and is not recorded in the database or the totals.
                if (hourglass.isRunning()){
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }

                if (linearPrograss.isRunning()){
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }


              pausesystem.setVisibility(View.GONE);
                // There is no upper bound here. Pressing Next on the last exercise gives 11, and
                // the run then ends through the exercise timer's finish, as traced in the ready
                // timer.
                nexttasveer ++;
                Log.e("nextbutton", " "+nexttasveer);

                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                    // The animation is reloaded only for indexes within the list.
                    if (nexttasveer<data.size()) {
                        loadAnimation();
                    }

                    hourglass.startTimer();
            }
        });

        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both timers are checked, so whichever one was paused is resumed.
                if (hourglass.isPaused()){
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()){
                    linearPrograss.resumeTimer();
                }
               pausesystem.setVisibility(View.GONE);
            }
        });

        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpleText.setVisibility(View.VISIBLE);
                // If the index is past the end, the text view keeps whatever it showed before.
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }
                tasveran.setVisibility(View.GONE);
            }
        });

        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();
                simpleText.setVisibility(View.GONE);
            }
        });

    }


    /*
     TTS  kasetup
      */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested. If it is unavailable, the failure is only logged and
            // nothing is spoken.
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
        // QUEUE_FLUSH drops any speech still queued, so only the latest announcement plays. The
        // name comes from the current index without a bounds check.
        String text =  "Ready to go Round one of one starting with ";
        text = text+ data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item opens MainActivity with request code 0 and returns true.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy, the last-activity name is recorded, the sounds stop, the speech engine is
        // shut down, and any running countdown is stopped so its callbacks stop touching this
        // activity.
        SharedPreferences lastActivity = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = lastActivity.edit();
        edit.putString("lastActivity", getClass().getName());
        edit.commit();


        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (hourglass.isRunning()){
            hourglass.stopTimer();
        }

        if (linearPrograss.isRunning()){
            linearPrograss.stopTimer();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the running countdown; onResume goes on with it.
        if (hourglass.isRunning()) {
            // Only one countdown runs at a time, so at most one of the two is paused here.
            hourglass.pauseTimer();
        } else if (linearPrograss.isRunning()) {
            linearPrograss.pauseTimer();
        }
        SharedPreferences lastActivity = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = lastActivity.edit();
        edit.putString("lastActivity", getClass().getName());
        edit.commit();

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

        // The default Back handling runs first. Then MainActivity is opened, this activity
        // finishes, and the sounds and speech are stopped.
        super.onBackPressed();
        Intent BackJaou = new Intent(WorkoutActivity.this, MainActivity.class);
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

    /*
   FKURASS HENDLE KARTA JO KE JIF IMAGE HE
    */
    public void loadAnimation()
    {
        try {

            // Glide loads the current exercise's raw animation into tasveran through a drawable
            // target. An out-of-range index or any other exception is swallowed, leaving the
            // previous image in place.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        }
        catch (IndexOutOfBoundsException e){

        }
        catch (NullPointerException e){

        }
        catch (Exception e)
        {

        }

    }


}
