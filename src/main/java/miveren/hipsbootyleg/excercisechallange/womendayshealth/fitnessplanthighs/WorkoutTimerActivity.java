/*
 * Runs the workout one exercise at a time: a ten-second lead-in countdown (hourglass) is followed
 * by that exercise's own countdown (linearPrograss), with tick, whistle and ding sounds, an
 * animation loaded by Glide and a spoken announcement. The two timers hand over to each other
 * through their finish callbacks, and the shared index nexttasveer chooses the entry of data that
 * each tick, button, announcement and animation uses. When an exercise finishes, it is stored
 * through ExerciseDatabaseHelper and added to the totals in the TotalTable2 preferences. After the
 * last exercise, progress preferences are written and the screen finishes. Buttons and lifecycle
 * callbacks pause, resume, skip or step back the timers.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class WorkoutTimerActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    AssetManager assetManager;
    /**
     * Set to true on each lead-in tick and to false on each exercise tick.
     */
    Boolean layout = true;
    ArrayList<model> data;
    TextView seconds;
    TextView exercise;
    TextView rounds;
    /**
     * Index into data of the current exercise, read by both timers, the buttons, speakOut and
     * loadAnimation; Next can push it to data.size() or beyond, which is why most readers first
     * compare it with data.size().
     */
    int nexttasveer=0;
    /**
     * Lead-in timer of 10000 ms; its finish starts linearPrograss.
     */
    Hourglass hourglass;
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;
    private TextToSpeech tts;
    ArrayList<Integer> path;
    TextView simpleText;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout LinearPrograssBarLayout;
    TextView stepName;
    ProgressBar sadaProg;
    TextView numbers;
    TextView sadatext;
    TextView stepsName;
    ImageView playStop;
    ImageView tasveran;

    RoundCornerProgressBar progress1;
    ImageView textwala;
    ImageView playwala;
    ImageView Next;
    ImageView Previous;
    RelativeLayout pausesystem;
    RelativeLayout mainclick;
    /**
     * Exercise timer; its finish records the exercise and starts hourglass again while exercises
     * remain.
     */
    Hourglass linearPrograss;
    ExerciseDatabaseHelper database;

    WorkoutRecord modelKeClass;
    /**
     * Totals last read from the TotalTable2 preferences, kept as floats because they are stored
     * with putFloat.
     */
    Float workout;
    Float mints;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<>();
        stepsName = (TextView)findViewById(R.id.stepName);
        // Each player is created once and replayed with start() on every tick or finish, not
        // created anew each time.
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView) findViewById(R.id.stepName);


        dingPlayer = MediaPlayer.create(this,R.raw.ding);
        progress1 =(RoundCornerProgressBar)findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar)findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout=(RelativeLayout)findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout=(RelativeLayout)findViewById(R.id.LinearPrograssbar);
        sadatext = (TextView)findViewById(R.id.sadatext);
        playwala = (ImageView)findViewById(R.id.tasveerkabutton);
        textwala=(ImageView)findViewById(R.id.textkabutton);
        tasveran =(ImageView)findViewById(R.id.tasveeran);
        Next = (ImageView)findViewById(R.id.forword);
        pausesystem = (RelativeLayout)findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout)findViewById(R.id.mainclick);
        Previous = (ImageView)findViewById(R.id.backword);

        assetManager = getAssets();

        modelKeClass = new WorkoutRecord();
        // The engine starts asynchronously and reports to onInit; speech requested before that is
        // lost, which onInit makes up for.
        tts = new TextToSpeech(this, this);


        seconds = (TextView)findViewById(R.id.seconds);
        exercise = (TextView)findViewById(R.id.exercise);
        rounds =(TextView)findViewById(R.id.rounds);
        data= new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);

        numbers =(TextView)findViewById(R.id.numbers);

         playStop =(ImageView)findViewById(R.id.playpause);

        path.add(R.raw.pile_squat);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.squat);
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.heel_tounch);

        data.add(new model(getResources().getString(R.string.ps), path.get(0),"35",getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(1),"35",getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(2),"35",getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(3),"35",getResources().getString(R.string.instruction_squat), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkl), path.get(4),"35",getResources().getString(R.string.instruction_donkey_kick_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(5),"35",getResources().getString(R.string.instruction_donkey_kick_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fk), path.get(6),"55",getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(7),"35",getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(8),"35",getResources().getString(R.string.instruction_split_squat_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(9),"35",getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        // The first exercise is announced and its animation loaded before any timer starts.
        speakOut();
        loadAnimation();
        // Countdown of the current exercise
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds)*1000 , 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    // A tick can arrive while the index is past the end after Next, and this check
                    // then leaves the views untouched.
                    if(nexttasveer<data.size() ) {

                        seconds.setText("    "+data.get(nexttasveer).Seconds+" \n SECONDS");
                        exercise.setText(nexttasveer+1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();

                        // Whole seconds left: timeRemaining 34500 gives 34. Values under 60000 ms
                        // pass through % 60 unchanged.
                        int seconds = (int) (timeRemaining / 1000 % 60);
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds));
                        layout = false;
                    }
                }catch (ArrayIndexOutOfBoundsException e) {

                }
                catch (Exception e) {

                }

            }

            @Override
            public void onTimerFinish() {
                // This records the exercise just finished, updates the totals and starts the next
                // lead-in if another exercise follows. The increment at the end comes after both
                // blocks, so everything here uses the finished exercise's index. The lead-in's
                // ticks run after the increment, so they show the next exercise.
                if (nexttasveer<data.size()) {

                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    // The record date is the current day as yyyy-MM-dd in the device's default
                    // locale.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String date = df.format(new Date());
                    ArrayList<WorkoutRecord> records = new ArrayList<>();
                    // Store the finished exercise
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer),String.valueOf(nexttasveer),String.valueOf(My_Global_Variable.getInstance().numbers)));
                    // TotalWorkOut grows by 1 for each finished exercise, and TotalMints grows by
                    // that exercise's seconds string parsed as a float, so "35" adds 35.0.
                    SharedPreferences obj12 = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor objEditor = obj12.edit();
                    workout = obj12.getFloat("TotalWorkOut", 0);
                    mints = obj12.getFloat("TotalMints", 0);
                    objEditor.putFloat("TotalWorkOut", workout + 1);
                    objEditor.putFloat("TotalMints",mints+Float.valueOf(data.get(nexttasveer).Seconds));
                    objEditor.commit();


                    // The ding marks the end of the exercise and plays before the next lead-in
                    // starts.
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
                        // After the last exercise, this sets counterforweek4 to 2 and
                        // setprogress to 80, opens CA and finishes. Any exception
                        // in this block is swallowed.
                        SharedPreferences pref13 = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref13.edit();
                        editor.putInt("counterforweek4", 2);
                        editor.commit();

                        Intent playAgainButton = new Intent(getApplication(), CA.class);
                        startActivity(playAgainButton);

                        SharedPreferences pref = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor set = pref.edit();
                        set.putInt("setprogress", 80);
                        set.commit();
                       finish();
                    } catch (Exception e) {
                    }
                }
                nexttasveer++;
                // After the last exercise the index equals data.size(), so no animation is loaded
                // and no speech is asked for.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay"," "+nexttasveer);
            }
        };
        // Ten-second countdown before each exercise
        hourglass = new Hourglass(10000, 1000) {


            @Override
            public void onTimerTick(long timeRemaining) {

                try{
                Log.e("hourglassKACounter", " " + nexttasveer);
                // An index past the end throws here, and the catch leaves the step name and
                // progress views as they were for that tick.
                stepsName.setText(data.get(nexttasveer).ButtonText);
                layout = true;


                    // With timeRemaining 9500 the lead-in circle and text show 9.
                    int seconds = (int) (timeRemaining / 1000 % 60);
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));

                } catch (Exception e) {
                }
            } @Override

            public void onTimerFinish() {

                // The lead-in's finish swaps the round bar for the linear one and blows the
                // whistle before the exercise countdown begins.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();

                Log.e("hourkayfinishpay", " " +nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // The timer is started even when the index is past the end, and then it keeps its
                // last duration; its finish takes the workout-ending branch because nexttasveer +
                // 1 >= data.size().
                linearPrograss.startTimer();

                RoundPrograssBarLayout.setVisibility(View.GONE);

            }
        };
        // The first lead-in starts as soon as onCreate runs.
        hourglass.startTimer();

        // Only one timer runs at a time, because each starts only from the other's finish, so
        // pausing the first running one found pauses the workout.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pausesystem.setVisibility(View.VISIBLE);
                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();
                }
                else if(linearPrograss.isRunning()){
                    linearPrograss.pauseTimer();
                }
            }
        });
        // Stepping back stops both timers, moves the index down one unless it is already 0, and
        // restarts the lead-in. The exercise duration is set later by the lead-in's finish, and no
        // announcement is made here.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hourglass.stopTimer();
                linearPrograss.stopTimer();
                if(nexttasveer>0) {

                 nexttasveer =nexttasveer-1;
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

                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }
                pausesystem.setVisibility(View.GONE);
                // Stops both timers and restarts the lead-in. The image is refreshed only for
                // indices within the list.
                nexttasveer=nexttasveer+1;
                Log.e("nextbutton", " "+nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                // At an index equal to data.size() the lead-in still starts: its ticks throw
                // inside the try, and its finish runs linearPrograss, whose finish ends the
                // workout.
                if(nexttasveer<data.size()) {
                    loadAnimation();
                }
                hourglass.startTimer();
            }
        });

        // Whichever timer is paused resumes and the pause panel hides; an unpaused timer is left
        // alone.
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hourglass.isPaused()){
                    hourglass.resumeTimer();

                }
                if(linearPrograss.isPaused()){
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);

            }
        });
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                // The instruction text is replaced only for an index inside the list; otherwise
                // the text already shown stays.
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
                // Showing the animation view reloads the current exercise's animation, since
                // loadAnimation targets tasveran.
                loadAnimation();
                simpleText.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Speech uses US English whatever the device locale is; missing or unsupported
            // language data leaves the workout silent and only logs.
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
        // The text always says round one of one, and QUEUE_FLUSH drops anything still queued or
        // playing, so a new announcement cuts off the one before it.
        String text = "Ready to go Round one of one starting with "+data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens MainActivity with request code 0 and reports the item as handled.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same "lastActivity" record as in onPause is written again while the activity is
        // destroyed.
        SharedPreferences prefs = WorkoutTimerActivity.this.getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();

        // Sounds, speech and any running timer are stopped, so no callback keeps updating views
        // after destruction.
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
        SharedPreferences prefs = WorkoutTimerActivity.this.getSharedPreferences("X", MODE_PRIVATE);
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
        // super.onBackPressed finishes this activity, and MainActivity is then started in its
        // place, with the sounds and speech stopped right away.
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
     * Glide loads the raw resource of the current entry into tasveran through a
     * GlideDrawableImageViewTarget, which lets an animated image play. An index outside the list
     * throws and is caught, and the image already shown stays.
     */
    public void loadAnimation(){
        try{
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication())
                    .load(data.get(nexttasveer).animationResId)
                    .into(imageViewTarget);
        }
        catch (IndexOutOfBoundsException e) {
        }
        catch (NullPointerException e){
        }
        catch (Exception e){
        }
    }
}
