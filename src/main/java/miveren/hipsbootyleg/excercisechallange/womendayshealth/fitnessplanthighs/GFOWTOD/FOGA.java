/*
 * Runs the guided workout over the same eleven entries as FOG by alternating two Hourglass
 * countdowns that share the index nexttasveer. hourglass is a 10-second ready phase showing the
 * upcoming exercise name, and its finish starts linearPrograss with that entry's length. Each
 * exercise finish stores a WorkoutRecord row and running totals in preferences, rings, and
 * restarts the ready phase until the last entry; that entry's finish writes the week-four and
 * progress keys, opens CA and closes the screen. Next, Previous, pause and play controls stop,
 * move, pause or resume the timers, while text-to-speech announces exercises and Glide shows their
 * animations.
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

public class FOGA extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView textwala,playwala;

    /**
     * Raw animation ids in the same order as the entries in data, which read them by position.
     */
    ArrayList<Integer> path;
    Hourglass hourglass;
    Hourglass linearPrograss;
    RoundCornerProgressBar progress1;
    TextView seconds, exercise, rounds, simpleText;
    ProgressBar sadaProg;
    AssetManager assetManager;
    /**
     * Index of the current entry in data, starting at 0. Next, Previous and each exercise finish
     * move it, and Next can push it to data.size() or beyond, so reads of data are range-checked
     * or wrapped in catches.
     */
    int nexttasveer = 0;
   TextView sadatext;

    RelativeLayout mainclick,pausesystem, LinearPrograssBarLayout, RoundPrograssBarLayout;

    TextView stepsName, stepName, numbers;
    ArrayList<model> data;
    ExerciseDatabaseHelper database;
    WorkoutRecord modelKeClass;
    ImageView playStop, Previous, Next, tasveran;
   Float workout,mints;

    private TextToSpeech tts;

    /**
     * tick sounds on each second of an exercise, whistle when an exercise starts, and ding when
     * one finishes.
     */
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;
    Boolean layout = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);


        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView) findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);
        progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg = (ProgressBar) findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout = (RelativeLayout) findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout = (RelativeLayout) findViewById(R.id.LinearPrograssbar);
        sadatext=(TextView) findViewById(R.id.sadatext);
        playwala=(ImageView)findViewById(R.id.tasveerkabutton);
        textwala=(ImageView)findViewById(R.id.textkabutton);
        tasveran = (ImageView) findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout) findViewById(R.id.mainclick);
        Previous = (ImageView) findViewById(R.id.backword);
        assetManager = getAssets();
        modelKeClass = new WorkoutRecord();
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);


        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.pile_squat);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.heel_tounch);

        data.add(new model(getResources().getString(R.string.dkl), path.get(0), "30", getResources().getString(R.string.instruction_donkey_kick_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ps), path.get(2), "30", getResources().getString(R.string.instruction_plie_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "30", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(4), "30", getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5), "30",getResources().getString(R.string.instruction_split_squat_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "30", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sqt), path.get(8), "50", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(9), "50", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), path.get(10), "50", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));



        // Announces and shows entry 0 before its ready phase starts; speech asked for here may be
        // lost until onInit.
        speakOut();
        loadAnimation();
        // Built with the length of the entry at index 0 ("30" gives 30000 ms), with one tick every
        // 1000 ms. The ready countdown's finish sets each entry's own length.
        linearPrograss = new Hourglass((Integer.parseInt(data.get(nexttasveer).Seconds) * 1000), 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left. For example, 29400 ms remaining gives 29. The % 60
                        // only matters from 60 s up, which the 30 and 50 second entries never
                        // reach, so the bar and counter show the plain count.
                        int seconds = (int) (timeRemaining / 1000) % 60;
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds));
                        layout = false;
                    }
                }catch (ArrayIndexOutOfBoundsException  e){
                    return;
                }catch (Exception e){
                    return;
                }
            }

            @Override
            public void onTimerFinish() {
                if (nexttasveer < data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);

                    //date
                    SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String date = formattedDate.format(new Date());
                    // One row per finished exercise, made of the date, the entry's seconds string,
                    // the index as text in two fields, and the global numbers value.
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    // Running totals in "TotalTable2", where missing keys start at 0. TotalWorkOut
                    // grows by 1 per exercise, TotalMints by the entry's seconds (50 for a "50"
                    // entry), and day7 by a fixed 9.
                    SharedPreferences prefs = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor   editor = prefs.edit();
                    workout  = prefs.getFloat("TotalWorkOut", 0);   //0 is the default value;
                    mints=prefs.getFloat("TotalMints",0);
                    editor.putFloat("day7",prefs.getFloat("day7",0)+9);
                    editor.putFloat("TotalWorkOut",workout+1);
                    editor.putFloat("TotalMints",mints+Float.valueOf((data.get(nexttasveer).Seconds)));
                    editor.commit();
                    dingPlayer.start();
                    // Restarting the ready countdown makes it the next phase while another exercise
                    // follows; its finish starts linearPrograss again.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                   try {
                       // After the last entry, this marks week four, stores progress 95, opens CA
                       // and finishes the workout screen.
                       SharedPreferences obj_video = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                       SharedPreferences.Editor obj_editor = obj_video.edit();
                       obj_editor.putInt("counterforweek4", 4);
                       obj_editor.commit();

                       Intent whistlePlayera = new Intent(getApplication(), CA.class);

                       FOGA.this.startActivity(whistlePlayera);

                       SharedPreferences ProgressBar = getSharedPreferences("Prograss", MODE_PRIVATE);
                       SharedPreferences.Editor edit = ProgressBar.edit();
                       edit.putInt("setprogress", 95);
                       edit.commit();
                       finish();
                   }catch (Exception e){
                       return;
                   }
                }

                // The index advances even past the last entry, so later callbacks see it out of
                // range. The next animation and announcement only follow while an entry remains.
                nexttasveer = nexttasveer + 1;
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }

                Log.e("Linearkayfinishpay", " " + nexttasveer);

            }
        };


        // A 10 s ready phase with 1 s ticks; each tick shows the upcoming exercise name and the
        // seconds left on the circular bar. When the index is past the end, data.get throws and
        // the catch skips that tick.
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    int seconds = (int) (timeRemaining / 1000) % 60;
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));
                } catch (Exception e){
                    return;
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
                // This start runs even when the index is past the end, and the countdown then
                // keeps the length it last had.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };


        hourglass.startTimer();


        //onpauseclick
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
                // Both timers are stopped so that only the restarted ready phase runs. The index
                // never drops below 0, so Previous on the first exercise replays its ready phase;
                // nothing is spoken on this path.
                hourglass.stopTimer();
                linearPrograss.stopTimer();

                if (nexttasveer > 0) {
                    nexttasveer = (nexttasveer - 1);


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

                // Next stops both timers, moves the index forward by one and restarts the ready
                // countdown.
                if (hourglass.isRunning()){
                    hourglass.stopTimer();
                    Log.e("hourRunining","is Runniing Hourewala ");
                }

                if (linearPrograss.isRunning()){
                    linearPrograss.stopTimer();
                    Log.e("linear wala","is Runniing linear wala  ");

                }

                pausesystem.setVisibility(View.GONE);
                // There is no upper bound here. Next on the last exercise moves the index to
                // data.size(), and the following ready phase runs without an entry to show.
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
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both timers are checked because either one may be the paused one.
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);
            }

        });


        //textwala btn clickListener
        textwala.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swaps the animation for the current entry's instruction text; when the index is
                // past the end, the view keeps whatever text it had.
                simpleText.setVisibility(View.VISIBLE);
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer).Texts);
                }

                tasveran.setVisibility(View.GONE);

            }
        });

        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches back from the text to the animation and reloads it for the current
                // index.
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();

                simpleText.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested. If its data is missing or the language is unsupported, only
            // a log line is written, playStop is not enabled here, and nothing is spoken.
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
        // QUEUE_FLUSH cuts off any announcement still playing, so only the current exercise is
        // heard. The sentence always says round one of one and ends with the entry's name.
        String finalString = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(finalString, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens MainActivity, and returning true marks the selection as handled.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Remember this as the last opened activity

        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();
        // Stops the three sounds, shuts down speech, and stops whichever countdown still reports
        // running.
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
        // Remember this as the last opened activity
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
        // Back opens MainActivity instead of returning to the previous screen, finishes this one,
        // and stops the sounds and speech.
        super.onBackPressed();
        Intent BackJaou = new Intent(FOGA.this, MainActivity.class);
        FOGA.this.startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

    }

    // Loads the current exercise's animation into tasveran
    public void loadAnimation() {
        // animationResId holds a raw resource id from path. When the index is out of range, the
        // exception is caught and the previous animation stays on screen.
        try {
            // GlideDrawableImageViewTarget lets Glide 3 play an animated drawable in tasveran.
            // Loading through the application context ties the request to the app rather than to
            // this activity's lifecycle.
            GlideDrawableImageViewTarget imageViewTargettest = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication())
                    .load(data.get(nexttasveer).animationResId)
                    .into(imageViewTargettest);
        } catch (IndexOutOfBoundsException  e){
            return;
        } catch (NullPointerException  e){
            return;
        }catch (Exception e){
            return;
        }


    }


}
