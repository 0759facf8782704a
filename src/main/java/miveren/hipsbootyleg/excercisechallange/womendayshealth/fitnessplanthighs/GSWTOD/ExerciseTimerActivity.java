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
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.ExerciseDatabaseHelper;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.WorkoutRecord;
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
 * Runs the workout as alternating countdowns: hourglass, a 10 s round timer showing the exercise
 * name, then linearPrograss, the exercise timer. Each linearPrograss finish records one exercise
 * and advances nexttasveer; the finish after the last one opens CA.
 */
public class ExerciseTimerActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{
    //First Grid Bariable
    TextView simpleText, stepsName, stepName;
    WorkoutRecord modelKeClass;// Model Class for saving details in the Database
    // Sound Players
    MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
    private TextToSpeech tts;
    ExerciseDatabaseHelper database;// Database Class
    ProgressBar sadaProg;
    RelativeLayout LinearPrograssBarLayout, RoundPrograssBarLayout, pausesystem, mainclick;
    ImageView playStop, tasveran, playwala, textwala, Next, Previous;
    TextView exercise, seconds, numbers, rounds, sadatext;
    Float workout, mints;
    AssetManager assetManager;
    Hourglass hourglass, linearPrograss;

    Boolean layout = true;
    RoundCornerProgressBar progress1;
    ArrayList<Integer> path;
    ArrayList<model> data;//ArrayList of Model Class
     /**
      * Index into data of the current exercise, shared by both timers and the buttons. It can
      * reach and pass data.size(); the timer callbacks and loadAnimation guard that with a bound check
      * or a catch.
      */
     int nexttasveer = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<>();

        stepsName = (TextView) findViewById(R.id.stepName);
        tickPlayer = MediaPlayer.create(this ,R.raw.tick);
        whistlePlayer = MediaPlayer.create(this ,R.raw.whistle);
        simpleText = (TextView) findViewById(R.id.simpleText);
        stepName = (TextView) findViewById(R.id.stepName);
        dingPlayer = MediaPlayer.create(this ,R.raw.ding);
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
        tts = new TextToSpeech(this, this);

        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);


        //ArrayList of Model Class whic is Exercises details class
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(this);// Database

        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);


        //set Path of Images in the array List
        path.add(R.raw.curtsy_lunge);
        // The rows below pick GIFs by position, path.get(0) to path.get(8). This list is built
        // separately from the one in ExerciseListActivity2, so both must be kept in the same
        // order.
        path.add(R.raw.donkey_kick_left);
        path.add(R.raw.donkey_kick_right);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.split_squat_left);
        path.add(R.raw.split_squat_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.heel_tounch);
        //  First Button Name                       GIF                Seconds          Instruction      Color
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "25", getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.dkl), path.get(1), "25", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkr), path.get(2), "25", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "25", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ssl), path.get(4), "25", getResources().getString(R.string.instruction_split_squat_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ssr), path.get(5), "25", getResources().getString(R.string.instruction_split_squat_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(7), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht), path.get(8), "40", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));



        speakOut(); //Speaking out the Initial StateMent
        loadAnimation();//Using Glide Library Open the GIFs
        //******** Linear Progress Bar Configuration****
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000,1000)// Starts with the first exercise's seconds; the ready countdown sets each one's own


        {
            @Override
            public void onTimerTick(long timeLeftInMillis) {
                //Timer Tick count Down
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if (nexttasveer < data.size()) {
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left, wrapped at 60: 24600 ms gives 24, while 75000 ms
                        // would give 15.
                        int gaddi = (int) ((timeLeftInMillis / 1000) % 60);
                        progress1.setProgress(gaddi);
                        numbers.setText(String.valueOf(gaddi));
                        layout = false;

                    }
                } catch (ArrayIndexOutOfBoundsException e) {

                } catch (Exception e) {
                }


            }

            @Override
            public void onTimerFinish() {
                // True for each recorded exercise, index 0 to 8. The finish of index 8, the last,
                // also opens the completion screen below.
                if (nexttasveer < data.size()) {
                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    /**
                     * current Date */

                    String sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());//Formatting the Date

                    // One row per finished exercise, dated yyyy-MM-dd in the default locale.
                    database.addContact(new WorkoutRecord(sd, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));

                    SharedPreferences pref26 = getSharedPreferences("TotalTable2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref26.edit();
                    // Running totals per finished exercise: TotalWorkOut gains 1, TotalMints gains
                    // the row's Seconds, and day11 gains 11.5. A full run of nine adds 9, 245
                    // (seven times 25, plus 30 and 40) and 103.5.
                    workout = pref26.getFloat("TotalWorkOut", 0);
                    mints = pref26.getFloat("TotalMints", 0);
                    Float day11 = pref26.getFloat("day11", 0);
                    editor.putFloat("day11", day11 + 11.5f);
                    editor.putFloat("TotalWorkOut", workout + 1);
                    editor.putFloat("TotalMints", mints + Float.valueOf(data.get(nexttasveer).Seconds));
                    editor.commit();
                    dingPlayer.start();
                    // Starting the round timer here is what chains to the next exercise; without
                    // it the workout stops after this finish.
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    try {
                        // Store the week-two counter, then open the completion screen
                        SharedPreferences prefa = getApplicationContext().getSharedPreferences("Weektwo", MODE_PRIVATE);
                        SharedPreferences.Editor editora = prefa.edit();
                        editora.putInt("counterforweek2", 3);
                        editora.commit();
                        startActivity(new Intent(getApplication(), CA.class)); //*****Open the Rewards ACtivity****
                        SharedPreferences prefs = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("setprogress", 35);
                        editor.commit();
                        // Both values are committed synchronously, so they are written before this
                        // activity goes away.
                        finish();
                    }catch (Exception e){

                    }

                }
                // Runs after either branch, so the index moves on even after the completion screen
                // has been opened.
                nexttasveer++;
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }

        };
        //************End of the Linear Progress Bar Configuration*************

        //Round Progress Bar configuration
        hourglass = new Hourglass(10000,1000)
        {
            @Override
            public void onTimerTick(long timeLeftInMillis) {
                //Same as Above
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);//Watch For the nExt Preess in the Tag Filters
                    // At data.size() this get throws, and the catch leaves the previous name and
                    // progress on screen.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    int gaddi = (int) ((timeLeftInMillis / 1000) % 60);
                    sadaProg.setProgress(gaddi);
                    sadatext.setText(String.valueOf(gaddi));
                }
                catch (Exception e){

                }
            }

            @Override

            public void onTimerFinish() {
                // Hands over to the exercise timer. The linear layout is shown before its first
                // tick so the countdown is visible.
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

        // Only the round timer is started here; the exercise timer is started solely from the
        // round timer's finish.
        hourglass.startTimer();
        //************** Round Progress Bar Ends Here*************

        //********** All ClickItems Work ************
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause overlay appears even when neither timer is running. Only the running
                // timer is paused, and hourglass is checked first.
                pausesystem.setVisibility(View.VISIBLE);
                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();
                } else if (linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();

                }


            }
        });
        //*********** Previous Button Works Here ****
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Both timers are stopped whatever their state, the index is floored at 0, and the
              // round timer restarts for the chosen exercise.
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

        //********************* Next Button Click Events Are All Handled here   !                                                                                                                        *****************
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
                pausesystem.setVisibility(View.GONE);// Pause Display Hide When Next Button IS Clicked
                // There is no upper bound here, and the GIF is loaded only while the index is in
                // range. The round timer restarts for the new exercise.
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

        //******************* Resume Button Works Like This*******************
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resumes whichever timer was paused; a stopped timer is not restarted.
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);
            }
        });
        //******all CLick Events are Similar**********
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
            // playStop is enabled only when US English is available; otherwise it keeps the state
            // the layout gave it.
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
        String String = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        // QUEUE_FLUSH drops anything still queued, so each call replaces the previous
        // announcement.
        tts.speak(String, TextToSpeech.QUEUE_FLUSH, null);
    }

    //******************* For The Back Button **********************
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's home, opens MainActivity. Returning true
        // consumes the selection.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }


    //********************* LiveCycles All are Here **************************
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedPreferences prefs =getSharedPreferences("X",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("lastActivity",this.getClass().getName());
        editor.commit();



        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        // The timer callbacks touch views, the database and preferences, so both timers are
        // stopped to keep them from firing against a destroyed screen.
        if (hourglass.isRunning()) {
            hourglass.stopTimer();
        }
        if (linearPrograss.isRunning()) {
            linearPrograss.stopTimer();

        }

    }

    //********************* Pause State ***********************
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the running countdown; onResume goes on with it.
        if (hourglass.isRunning()) {
            hourglass.pauseTimer();
        } else if (linearPrograss.isRunning()) {
            linearPrograss.pauseTimer();
        }
        SharedPreferences prefs =getSharedPreferences("X",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("lastActivity",this.getClass().getName());
        editor.commit();

    }
    //********************* Resume State  *********************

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
        // super.onBackPressed already finishes this activity; MainActivity is then started in its
        // place.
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
     * Loads the current exercise's GIF resource into tasveran, where the target plays it as an
     * animation. The application context keeps the load from being bound to this activity's
     * lifecycle. An out-of-range index is swallowed, leaving the last image in place.
     */
    public void loadAnimation() {
        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);//Glide is Used for Inflatting the Gifs
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);

        } catch (IndexOutOfBoundsException | NullPointerException e) {

        } catch (Exception e) {
        }
    }


}
