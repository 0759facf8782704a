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

/**
 * Runs the exercise list as a loop. A 10 second get-ready countdown (hourglass) is followed by the
 * exercise countdown (linearPrograss). When that finishes, the result is recorded and the
 * get-ready countdown starts again. nexttasveer is the index into data shared by both timers and
 * all buttons.
 */
public class Firstb_Goals_Adapter extends AppCompatActivity implements
        TextToSpeech.OnInitListener {
    TextView stepName;
    private TextToSpeech tts;
    RelativeLayout mainclick;
    RelativeLayout pausesystem;


    AssetManager assetManager;
    ArrayList<model> data;
    WorkoutRecord modelKeClass;
    RoundCornerProgressBar progress1;
    ArrayList<Integer> path;
    TextView stepsName;
    TextView rounds, numbers;
    ExerciseDatabaseHelper database;
    int nexttasveer = 0;
    ImageView playwala;
    ImageView textwala;
    ImageView tasveran;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout LinearPrograssBarLayout;
    TextView simpleText;
    ImageView Next;
    ProgressBar sadaProg;
    TextView sadatext;
    ImageView Previous;
    Float workout, mints;
    ImageView playStop;
    Hourglass linearPrograss;
    MediaPlayer dingPlayer, whistlePlayer, tickPlayer;
    Hourglass hourglass;

    TextView exercise, seconds;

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

        data = new ArrayList<model>();
        database = new ExerciseDatabaseHelper(this);

        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);

        //Raw resource ids of the exercise animations


        path.add(R.raw.butt_bridge);
        path.add(R.raw.lunge_knee_hops_right);
        path.add(R.raw.lunge_knee_hops_left);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.heel_tounch);
        //Here I just save the value to the model class and you accses this item like this nexttasveer
        //this way , data on the screen is alway updated or changed
        data.add(new model(getResources()
                .getString(R.string.bb), path
                .get(0), "25", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));

        data.add(new model(getResources()
                .getString(R.string.rlkh), path
                .get(1), "25", getResources().getString(R.string.instruction_lunge_knee_hops_r), "#eeeeee"));
        data.add(new model(getResources()
                .getString(R.string.llkh), path
                .get(2), "25", getResources().getString(R.string.instruction_lunge_knee_hops_l), "#ffffff"));
        data.add(new model(getResources()
                .getString(R.string.fk), path
                .get(3), "25", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources()
                .getString(R.string.slllr), path
                .get(4), "25", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources()
                .getString(R.string.sllll), path
                .get(5), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources()
                .getString(R.string.sqt), path
                .get(6), "25", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources()
                .getString(R.string.fhl), path
                .get(7), "25", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
        data.add(new model(getResources()
                .getString(R.string.ht), path
                .get(9), "25", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


        speakOut();
        // Basically this help you to add the gif on the imageview
        //Here I calculate the time (Like i have example 50 secondes in an arraylist I just convert it to millisecond like this so calculation become easy
        loadAnimation();
        // Built with entry 0's length, because nexttasveer is still 0. "25" gives 25 * 1000 =
        // 25000 ms with a tick every 1000 ms. The ready countdown's finish sets each exercise's
        // own length.
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {

            @Override
            public void onTimerTick(long timeRemaining) {

                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);


                    // Next can push the index to or past data.size(), so the screen only updates
                    // while it still points at an entry.
                    if (nexttasveer < data.size()) {

                        seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                        //Here basically i add count the numbers of exercise you did like this i just help you to add item in a lists//
                        //In this exercise just goes on sequataly
                        exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
                        tickPlayer.start();
                        //This is the current second that are left on the CRONO machine
                        int seconds = (int) (timeRemaining / 1000 % 60);
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds)); // Convert to String  , you make the rounded bar progress for the seconds
                        // false while the exercise countdown runs and true during the get-ready
                        // countdown.
                        layout = false;


                    }

                } catch (ArrayIndexOutOfBoundsException exception) {

                } catch (Exception e) {

                }

            }

            @Override
            public void onTimerFinish() {
                //When the seconds finished you just have to make next set to add all this action with it
                if (nexttasveer < data.size()) {
                    //Remind your self this is only the run you store value to the name Sharedprefrences

                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // One row per finished exercise, keyed by the day as yyyy-MM-dd, with the
                    // entry's Seconds string and its index passed twice.
                    database.addContact(new WorkoutRecord(date,
                            data.get(nexttasveer).Seconds,
                            String.valueOf(nexttasveer),
                            String.valueOf(
                                    nexttasveer),
                            String
                                    .valueOf(My_Global_Variable.getInstance().numbers)));
                    SharedPreferences prefs2 = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor editor2z = prefs2.edit();

                    // Running totals. Each finished exercise adds 1 to TotalWorkOut, adds its
                    // Seconds value (25 here) to TotalMints, and adds 11.5 to day17. Nine
                    // exercises add 103.5 to day17.
                    workout = prefs2.getFloat("TotalWorkOut", 0);
                    mints = prefs2.getFloat("TotalMints", 0);
                    float day17 = prefs2.getFloat("day17", 0);
                    editor2z.putFloat("day17", day17 + 11.5f);
                    editor2z.putFloat("TotalWorkOut", workout + 1);
                    editor2z.putFloat("TotalMints", Float.valueOf(data.get(nexttasveer).Seconds) + mints);
                    editor2z.commit();

                    dingPlayer.start();

                    // Restarts the get-ready countdown, whose finish starts this timer again. This
                    // keeps the loop going.
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }


                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    try {
                        SharedPreferences prefweek3 = getApplicationContext().getSharedPreferences("Weekthree", MODE_PRIVATE);
                        SharedPreferences.Editor editorweek3 = prefweek3.edit();
                        editorweek3
                                .putInt("counterforweek3", 2);//Change the counter here
                        editorweek3.commit();

                        startActivity(new Intent(getApplication(),
                                CA.class));
                        SharedPreferences prefs8 = getSharedPreferences(
                                "Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor edit4rs = prefs8.edit();
                        edit4rs.putInt("setprogress", 55);//Change the programss bar success
                        edit4rs.commit();

                        finish();
                    } catch (Exception e) {

                    }

                }
                nexttasveer++;
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);


            }
        };

        // Get-ready countdown of 10000 ms with 1000 ms ticks. It shows the current exercise name,
        // and a value such as 7400 ms displays as 7.
        hourglass = new Hourglass(10000, 1000) {

            @Override
            public void onTimerTick(long timeRemaining) {

                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    int seconds = (int) (timeRemaining / 1000 % 60);
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));
                } catch (Exception e) {

                }
            }

            // Switches from the round bar to the linear bar and starts the exercise countdown.
            // This is the only place that starts it.
            @Override
            public void onTimerFinish() {
                LinearPrograssBarLayout.setVisibility(View.VISIBLE
                );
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
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausesystem.setVisibility(View.VISIBLE);
                // Only one of the two timers runs at a time, so at most one is paused here.
                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();

                } else if (linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();

                }


            }
        });


        // Stops both timers and steps back one entry without going below 0. It always restarts
        // from the get-ready countdown.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Stops whichever timer is running and advances the index without an upper bound. No timer
        // is started again here.
        Next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");
                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");

                }

                pausesystem.setVisibility(View.GONE
                );

                nexttasveer = (nexttasveer + 1);
                Log.e("nextbutton", " " + nexttasveer);

                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);

                // The image is reloaded only while the index is within the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                }


                hourglass.startTimer();
            }
        });

        playStop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resumes whichever timer the tap on mainclick paused.
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);


            }
        });


        //Here the text call will display or show the text on the place of the action or gifs
        textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleText.setVisibility(View.VISIBLE);
                // Once Next has moved the index past the last entry, the text stays as it was.
                if (nexttasveer < data.size()) {
                    simpleText.setText(data.get(nexttasveer
                    ).Texts);
                }
                tasveran.setVisibility(View.GONE
                );

            }
        });


        //Here again just set the function to see the displaying gif action or images
        playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tasveran.setVisibility(View.VISIBLE
                );
                loadAnimation();
                simpleText.setVisibility(View.GONE);


            }
        });

    }

    @Override
    public void onInit(int status) {
        //Enables the play button once the US English voice is available
        if (status == TextToSpeech.SUCCESS) {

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

    /**
     * QUEUE_FLUSH drops anything still being spoken or queued before this text.
     */
    private void speakOut() {
        //here how to speak the text

        String text = "Ready to go Round one of one starting with " + data
                .get(nexttasveer).ButtonText;
        //speak(String text, int queueMode, HashMap params)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    //Any option menu item opens the MainActivity


    boolean layout = true;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is handled the same way and reported as consumed.
        Intent myIntent = new Intent(getApplicationContext(),
                MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Records this class as the last screen. The same write happens in onPause.
        SharedPreferences prefs = getSharedPreferences("X",
                MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("lastActivity", this.getClass().getName());
        edit.commit();
        // Sounds are stopped before the timers, so a tick already started does not keep playing
        // after the screen closes.
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Stopping the timers ends their callbacks, which would otherwise keep touching views and
        // preferences of a destroyed activity.
        if (hourglass.isRunning()) {
            hourglass.stopTimer();

        }//THis stopwathc abruptely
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
        SharedPreferences prefs = getSharedPreferences("X",
                MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("lastActivity", this.getClass().getName());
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
        super.onBackPressed();
        // After the default back handling, MainActivity is opened explicitly and this screen is
        // finished. The timers are not stopped here; they are stopped later in onDestroy.
        Intent BackJaou = new Intent(this, MainActivity.class);
        //This return back or move back to the main activity
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }//This stops the sound

    }

    /**
     * Loads the raw animation of the current entry into tasveran. Any failure, including an index
     * past the end, is swallowed and the previous image stays on screen.
     */
    public void loadAnimation() {

        try {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);

            // The application context ties the load to the app lifetime rather than to this
            // activity, so Glide does not pause or clear it with the activity.
            Glide.with(getApplication()).load(data
                    .get(nexttasveer).animationResId).into(imageViewTarget);
        } catch (IndexOutOfBoundsException exception) {

        } catch (NullPointerException e) {

        } catch (Exception e) {

        }


    }// here i just call the method of crating the image or displaying ofn the onscreen or displaying
}
