/*
 * Runs a timed workout of nine exercises on one screen by alternating a 10-second ready countdown
 * (hourglass, shown in the round progress layout) with each exercise's own countdown
 * (linearPrograss, in the linear layout). The field nexttasveer is the shared index into data,
 * read by both timers, the buttons, loadAnimation and speakOut. onCreate builds the list and
 * starts the ready countdown. That countdown's finish starts the exercise countdown, whose finish
 * logs a database row, adds to stored totals and starts the next ready countdown. After the last
 * exercise it stores week and progress values, opens CA and closes the screen.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD;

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

public class Thirdb_Goal_Adapter extends AppCompatActivity implements TextToSpeech.OnInitListener {
    TextView rounds,exercise,seconds;
    /**
     * Exercise entries in play order, each built from a name string, an animation resource, a
     * length in seconds as text, an instruction string and a color string; the code reads their
     * ButtonText, animationResId, Seconds and Texts.
     */
    ArrayList<model> data;
    AssetManager assetManager;
    RelativeLayout mainclick,RoundPrograssBarLayout;
    RelativeLayout LinearPrograssBarLayout;
    RoundCornerProgressBar progress1;
    MediaPlayer tickPlayer;
    TextView simpleText;
    /**
     * Raw animation resource ids, added in the same order as the entries in data, so index i here
     * feeds entry i.
     */
    ArrayList<Integer> path;
    Float workout;
    Float mints;
    WorkoutRecord modelKeClass;
    ExerciseDatabaseHelper database;
    TextView numbers;
    private TextToSpeech tts;
    TextView stepName,stepsName;
    ProgressBar sadaProg;
    MediaPlayer dingPlayer;
    MediaPlayer whistlePlayer;
    ImageView Previous,Next,tasveran;
    /**
     * Set true on each ready-countdown tick and false on each exercise tick.
     */
    Boolean layout=true;
    ImageView playwala;
    ImageView playStop;
    TextView sadatext;
    ImageView textwala;
    RelativeLayout pausesystem;
    /**
     * Exercise countdown; its length is reset from the current entry before each start.
     */
    Hourglass linearPrograss;
    /**
     * Ready countdown of a fixed 10 s between exercises.
     */
    Hourglass   hourglass;

    /**
     * Zero-based index of the current entry; finishing an exercise or pressing Next raises it,
     * Previous lowers it, and Next can push it to data.size() or beyond.
     */
    int nexttasveer=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<Integer>();

        stepsName = (TextView)findViewById(R.id.stepName);
        // Tick plays on each exercise second, whistle when an exercise starts and ding when one
        // ends.
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView)findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);
        progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar) findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout = (RelativeLayout) findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout = (RelativeLayout) findViewById(R.id.LinearPrograssbar);
        sadatext = (TextView)findViewById(R.id.sadatext);
        playwala =(ImageView)findViewById(R.id.tasveerkabutton);
        textwala =(ImageView)findViewById(R.id.textkabutton);
        tasveran = (ImageView) findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout) findViewById(R.id.mainclick);
        Previous = (ImageView)findViewById(R.id.backword);
        assetManager = getAssets();
        modelKeClass=new WorkoutRecord();
        // The engine starts asynchronously and reports back through onInit on this activity.
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database=new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop =(ImageView)findViewById(R.id.playpause);

        // The order of these adds must match the path.get indexes used for data below.
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.heel_tounch);
        // Lengths are stored as strings and parsed wherever they are used, so each must be a whole
        // number such as "30" or "40".
        data.add(new model(getResources().getString(R.string.dkl), path.get(0), "30", getResources().getString(R.string.instruction_donkey_kick_l),"#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_r),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "30", getResources().getString(R.string.instruction_mountain_climber),"#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(3), "30", getResources().getString(R.string.instruction_fire_hydrant_l),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(4), "30", getResources().getString(R.string.instruction_fire_hydrant_r),"#ffffff"));
        data.add(new model(getResources().getString(R.string.sl), path.get(5), "40", getResources().getString(R.string.instruction_side_lunges),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r),"#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "40", getResources().getString(R.string.instruction_side_leg_lift_l),"#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht), path.get(8), "40", getResources().getString(R.string.instruction_heel_touch),"#eeeeee"));
        // Announces and shows entry 0 before any timer starts.
        speakOut();
        loadAnimation();
        // Built with entry 0's length, "30" giving 30000 ms in 1000 ms ticks; the ready countdown's
        // finish sets the length of later entries, such as "40".
        linearPrograss= new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds)*1000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try{
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    // Labels are only redrawn while the index is inside the list.
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        int seconds = (int) ((timeRemaining / 1000) % 60);
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds));
                        layout = false;
                    }
                }catch (ArrayIndexOutOfBoundsException f){

                }
                catch (Exception e){}
            }

            @Override
            public void onTimerFinish() {

                if (nexttasveer < data.size()) {

                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    // Day stamp in year-month-day form for the database row.
                    String currentTimeStamp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // Row holds the day, the length string, the index twice and the global numbers
                    // value.
                    database.addContact(new WorkoutRecord(currentTimeStamp, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));
                    // Read-modify-write of running totals: each finished exercise adds 11.5 to
                    // day19 and 1 to TotalWorkOut, and adds its length to TotalMints, so a "40"
                    // entry adds 40; commit writes them before the next step.
                    SharedPreferences obj = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor = obj.edit();
                    workout = obj.getFloat("TotalWorkOut", 0);
                    mints = obj.getFloat("TotalMints", 0);
                        editor.putFloat("day19", obj.getFloat("day19", 0) + 11.5f);
                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", mints + Float.parseFloat(data.get(nexttasveer).Seconds));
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
                        // On completion, Weekthree's counter is set to 4 and Prograss's
                        // setprogress to 65; CA is started before this screen finishes.
                        SharedPreferences prefweek3 = getApplicationContext().getSharedPreferences("Weekthree", MODE_PRIVATE);
                        SharedPreferences.Editor editorweek3 = prefweek3.edit();
                        editorweek3.putInt("counterforweek3", 4);
                        editorweek3.commit();
                        startActivity(new Intent(Thirdb_Goal_Adapter.this.getApplication(), CA.class));
                        SharedPreferences ProgressBar = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor progress = ProgressBar.edit();
                        progress.putInt("setprogress", 65);
                        progress.commit();
                        finish();
                    }catch (Exception e){}

                }
                // Incremented only after the record above and both blocks, so the record uses the
                // index of the exercise that just ended; the announcement names the next.
                nexttasveer++;
                // After the last exercise the index equals data.size(), so this guard keeps the
                // reload and speech from reading past the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };
        // 10000 ms in 1000 ms ticks gives ten ticks of roughly 9 down to 0 seconds.
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {

                try{
                Log.e("hourglassKACounter", " " + nexttasveer);
                // Shows the name of the entry about to start; with an index past the list, get
                // throws and the catch skips the rest of the tick.
                stepsName.setText(data.get(nexttasveer).ButtonText);
                layout = true;
            // 9000 ms remaining gives 9 on the circular bar and its label.
            int seconds = (int) ((timeRemaining / 1000) % 60);
            sadaProg.setProgress(seconds);
            sadatext.setText(String.valueOf(seconds));
            }
                catch (Exception e){}
    }


@Override
public void onTimerFinish() {
    // Switches to the exercise view and blows the whistle to mark its start.
    LinearPrograssBarLayout.setVisibility(View.VISIBLE);
    whistlePlayer.start();
    Log.e("hourkayfinishpay", " "+ nexttasveer);
    // Each exercise counts down its own seconds.
    if (nexttasveer < data.size()) {
        linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
    }
    // Starts even when the index is past the list; setTime is then skipped, so the countdown keeps
    // its previous length.
    linearPrograss.startTimer();

    RoundPrograssBarLayout.setVisibility(View.GONE);


    }
};

// First ready countdown, before the user touches anything.
hourglass.startTimer();



// Tapping the main area shows the pause overlay and pauses the ready countdown if it runs,
// otherwise the exercise countdown.
mainclick.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        pausesystem.setVisibility(View.VISIBLE);
        if (hourglass.isRunning()) {

            hourglass.pauseTimer();
        }
        else

        if (linearPrograss.isRunning()) {

            linearPrograss.pauseTimer();
        }
    }
});
Previous.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Both timers stop before the index moves, so the restarted ready countdown is the one
        // left running.
        hourglass.stopTimer();
        linearPrograss.stopTimer();
        // The index never goes below 0; stepping back restarts the 10 s rest and reloads the
        // image.
        if (nexttasveer > 0) {
            nexttasveer--;
        }
        loadAnimation();
        pausesystem.setVisibility(View.GONE);
        // Back to the ready view with the overlay hidden, matching a fresh rest.
        RoundPrograssBarLayout.setVisibility(View.VISIBLE);
        LinearPrograssBarLayout.setVisibility(View.GONE);
        hourglass.startTimer();
    }
});

// Skipping stops both timers and restarts the rest; no row or totals are written for a skipped
// entry, and the index has no upper bound here.
Next.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Whichever countdown runs is stopped, whether the user was resting or exercising.
        if (hourglass.isRunning()) {
            hourglass.stopTimer();

            Log.e("hourRunining", "is Runniing "+"Hourewala ");
        }if (linearPrograss.isRunning()) {

        linearPrograss.stopTimer();
        Log.e("linear wala", "is Runniing "+"linear wala  ");
    }

        pausesystem.setVisibility(View.GONE);

        // Past the last entry this reaches data.size(); the ready countdown still starts, and the
        // exercise finish that follows ends the workout.
        nexttasveer++;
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

// Resumes whichever countdown the pause tap paused and hides the overlay.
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
// Swaps the animation for the current entry's instruction text, read only while the index is
// inside the list.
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
// Swaps the text back for the animation and reloads it for the current index.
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
        if (status == TextToSpeech.SUCCESS) {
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

private void speakOut() {

        // QUEUE_FLUSH drops any speech still queued, so a quick step to the next exercise cuts off
        // the previous announcement.
        String text = "Ready to go "+"Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent = new Intent(
        getApplicationContext(), MainActivity.class);

        startActivityForResult(myIntent, 0);
        return true;
        }

@Override
protected void onDestroy() {
        super.onDestroy();
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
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
        if(hourglass.isRunning()){
        hourglass.stopTimer();
        }
            if(linearPrograss.isRunning()){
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

        // Same lastActivity record as onDestroy, written on every pause.
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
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
        // Leaves through MainActivity and finishes, stopping sounds and speech here; the
        // countdowns are stopped when onDestroy follows.
        super.onBackPressed();
        Intent BackJaou = new Intent(Thirdb_Goal_Adapter.this, MainActivity.class);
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
 * Glide loads the current entry's animation into tasveran through a drawable target, which plays
 * animated images; any exception, such as an index past the list, is ignored and the previous
 * image stays.
 */
public void loadAnimation(){
    try
    {
    GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
    Glide.with(Thirdb_Goal_Adapter.this.getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
    }
    catch (IndexOutOfBoundsException f){}
        catch (NullPointerException l){}
    catch (Exception e){}
}


        }
