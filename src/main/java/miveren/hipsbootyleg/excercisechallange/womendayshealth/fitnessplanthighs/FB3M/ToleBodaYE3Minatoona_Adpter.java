/*
 * Runs a guided workout of six exercises. A ten-second rest countdown alternates with each
 * exercise's own countdown; both are Hourglass timers that read and advance one shared index into
 * the exercise list. Each finished exercise is written to the workout database and added to
 * running totals in shared preferences. After the last one, the screen opens the completion
 * activity and closes. Buttons pause, resume, skip back or forward, and switch between the
 * animation and the instruction text, while text-to-speech announces the coming exercise.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.FB3M;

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

public class ToleBodaYE3Minatoona_Adpter extends AppCompatActivity implements TextToSpeech.OnInitListener {

    ImageView playStop;
    ImageView tasveran;
    ImageView playwala;
    ImageView textwala;
    RelativeLayout RoundPrograssBarLayout;
    RelativeLayout mainclick;
    TextView exercise;
    TextView simpleText;
    RelativeLayout LinearPrograssBarLayout;
    TextView stepsName;
    TextView seconds;
    TextView rounds;
    TextView numbers;
    ImageView Previous;
    ImageView Next;
    /**
     * Index of the current exercise in data, shared by both timers, every button, speakOut and
     * loadAnimation. Next and the final finish can push it past the last entry, which is why most
     * readers compare it with data.size() first.
     */
    int nexttasveer = 0;
    RoundCornerProgressBar progress1;
    Hourglass linearPrograss;
    Hourglass hourglass;
    WorkoutRecord modelKeClass;
    /**
     * Set true on each rest tick and false on each exercise tick.
     */
    Boolean layout = true;
    /**
     * Animation resource ids in exercise order; entry i feeds the model at position i in data.
     */
    ArrayList<Integer> path;
    private TextToSpeech tts;
    ArrayList<model> data;
    ExerciseDatabaseHelper database;
    MediaPlayer tickPlayer;
    MediaPlayer whistlePlayer;
    MediaPlayer dingPlayer;
    TextView sadatext;
    AssetManager assetManager;
    ProgressBar sadaProg;
    Float mints;
    Float workout;
    /**
     * Pause overlay. Its visibility marks a pause the user asked for, and onResume reads it to
     * decide whether to resume.
     */
    RelativeLayout pausesystem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);


        path = new ArrayList<>();
        stepsName = (TextView) findViewById(R.id.stepName);
        simpleText = (TextView) findViewById(R.id.simpleText);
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
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
        dingPlayer = MediaPlayer.create(this, R.raw.ding);

        modelKeClass = new WorkoutRecord();
        tts = new TextToSpeech(this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);

        data = new ArrayList<>();

        database = new ExerciseDatabaseHelper(this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);


        // The order of these adds fixes the order of the exercises, because the models below pick
        // their ids by position.
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);

        path.add(R.raw.squat);
        path.add(R.raw.adductor_stretch_in_standing);

        // Each model holds a name, an animation id, a duration in seconds kept as a string and
        // parsed later with Integer.parseInt, the instruction text and a color. The first entry
        // lasts 40 seconds, the other five 30.
        data.add(new model(getResources().getString(R.string.l), path.get(0), "40", getResources().getString(R.string.instruction_alternating_forward_lunge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "30", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "30", getResources().getString(R.string.instruction_mountain_climber), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "30", getResources().getString(R.string.instruction_flutter_kicks), "#ffffff"));

        data.add(new model(getResources().getString(R.string.sqt), path.get(4), "30", getResources().getString(R.string.instruction_squat), "#ffffff"));
        data.add(new model(getResources().getString(R.string.asis), path.get(5), "30", getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));

        // Both act on entry 0. The announcement can be lost here if the speech engine is not ready
        // yet, so onInit speaks it again.
        speakOut();
        loadAnimation();



        // Countdown of the exercise itself; on finish the workout is recorded and the next rest starts
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {


            @Override
            public void onTimerTick(long timeLeftInMilliSeconds) {
               try{
                Log.e("LinearclassKACounter", " " + nexttasveer);

                if (nexttasveer < data.size()) {


                    seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
                    exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");


                    // One tick sound per second of exercise.
                    tickPlayer.start();

                    // Whole seconds left, kept within 0 to 59 by the modulo: 29,400 ms left gives
                    // 29, shown on the bar and as a number.
                    int seconds = (int) (timeLeftInMilliSeconds / 1000) % 60;
                    progress1.setProgress(seconds);
                    numbers.setText(String.valueOf(seconds));
                    layout = false;

                }
               }catch (ArrayIndexOutOfBoundsException e){

               }
               catch (Exception e){

               }
            }

            @Override
            public void onTimerFinish() {


                // The sixth exercise's finish records it and then closes the screen; so does any
                // finish after Next has moved the index past the last entry.
                if (nexttasveer < data.size()) {


                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);


                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());



                    // The row holds today's date, the exercise's seconds, its index twice, and the
                    // number kept in the global singleton.
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer),String.valueOf(My_Global_Variable.getInstance().numbers)));

                    SharedPreferences applicationData = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor applicationDataEditor = applicationData.edit();
                    // The totals are read, increased and written back in one commit. For example,
                    // finishing the 40-second lunge with TotalMints at 60 stores 100, TotalWorkOut
                    // grows by one and day2 grows by 16.5.
                    workout= applicationData.getFloat("TotalWorkOut", 0);


                    mints= applicationData.getFloat("TotalMints", 0);


                    Float day1 = applicationData.getFloat("day2",0);
                    day1=day1 + 16.5f;
                    applicationDataEditor.putFloat("day2", day1);
                    applicationDataEditor.putFloat("TotalWorkOut",workout+1);

                    Float add=mints + Float.valueOf(data.get(nexttasveer).Seconds);
                    applicationDataEditor.putFloat("TotalMints",add);

                    applicationDataEditor.commit();


                    // The ding plays for every recorded exercise, the last one included.
                    dingPlayer.start();

                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {

                    // Three preference files mark the workout as done. CA is started before this
                    // screen finishes, so the completion screen takes its place.
                    try {
                        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();

                        editor.putInt("counter", 2);
                        editor.commit(); // commit changes


                        startActivity(new Intent(getApplication(),CA.class));

                        SharedPreferences sharedPreferences = getSharedPreferences("Prograss",MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putInt("setprogress", 13);
                        edit.commit();
                        finish();
                    } catch (Exception e) {

                    }

                }


                // The index advances only after the finished exercise has been recorded under its
                // own index. So the rest countdown that was just started reads the next entry's
                // name, and the image and the announcement below follow it.
                nexttasveer++;
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);

            }
        };


        // Ten-second rest countdown shown before each exercise
        hourglass = new Hourglass(10000, 1000) {




            @Override
            public void onTimerTick(long timeLeftInMilliSeconds) {
               try{
                Log.e("hourglassKACounter", " " + nexttasveer);


                // The rest countdown shows the name of the exercise about to start. An index past
                // the end throws here, and the catch leaves the previous name on screen.
                stepsName.setText(data.get(nexttasveer).ButtonText);

                layout = true;


                // Same arithmetic as the exercise tick: 9,000 ms left shows 9 on the circular bar
                // and in the text.
                int seconds = (int) (timeLeftInMilliSeconds / 1000) % 60;
                sadaProg.setProgress(seconds);
                sadatext.setText(String.valueOf(seconds));
               }
               catch (Exception e){

               }
            }

            @Override
            public void onTimerFinish() {


                // Swaps the rest view for the exercise view, with a whistle, and starts the
                // exercise countdown.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();

                Log.e("hourkayfinishpay", " " + nexttasveer);

                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // With the index past the end, the timer keeps the duration it last had.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);

            }
        };


        hourglass.startTimer();


        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The overlay stays until play, Previous or Next hides it. Whichever timer is
                    // running is paused, the rest countdown checked first.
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

                // Both countdowns stop and a fresh ten-second rest starts, so going back begins
                // with a rest. At index 0 the same exercise is shown again.
                hourglass.stopTimer();
                linearPrograss.stopTimer();


                if (nexttasveer > 0) {
                    nexttasveer--;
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


                // Only a running timer is stopped; a paused one is left alone before the rest
                // restarts.
                if (hourglass.isRunning()) {
                    hourglass.stopTimer();
                    Log.e("hourRunining", "is Runniing Hourewala ");

                }
                if (linearPrograss.isRunning()) {
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");

                }

                pausesystem.setVisibility(View.GONE);
                // Skipping records nothing; the index moves on and a new rest countdown starts.
                // The image load is skipped once the index reaches 6, the number of entries.
                nexttasveer++;
                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                if (nexttasveer < 6) {

                    loadAnimation();
                }

                hourglass.startTimer();
            }


        });

        playStop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Resumes whichever countdown is paused and then removes the overlay.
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
                // Shows the current exercise's instruction text in place of the animation. Past
                // the last entry, the text keeps its earlier content.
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


                // Returns from the text to the animation, reloading it for the current index.
                tasveran.setVisibility(View.VISIBLE);
                loadAnimation();

                simpleText.setVisibility(View.GONE);

            }
        });


    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // Asks for a US English voice. On missing data or an unsupported language, only a log
            // line follows and nothing is spoken from here.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // Play is enabled only on this success path.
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

        // Built from the current entry's name, so the index must be in range when this runs.
        // QUEUE_FLUSH drops any speech still queued, so only the newest announcement is heard.
        String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item opens MainActivity.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Stores this class's name as the last activity, as onPause also does.
        SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", this.getClass().getName());
        editor.commit();

        // Sounds stop, then the speech engine is stopped and shut down, and a running countdown is
        // stopped so no tick reaches the views after destruction.
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();


        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // A paused countdown is not running, so these checks leave it as it is.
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
        // The class name is saved each time the screen leaves the foreground.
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

        // Opens MainActivity and finishes this screen, then silences the sounds and shuts down
        // speech. The countdowns are stopped later in onDestroy.
        super.onBackPressed();
        Intent BackJaou = new Intent(this, MainActivity.class);
        startActivity(BackJaou);
        ToleBodaYE3Minatoona_Adpter.this.finish();

        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();


        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }




    }



    public void loadAnimation() {

       try {

            // The Glide drawable target plays the current entry's animation in the image view. An
            // index out of range or a null view returns without changing the image, and other
            // errors are ignored.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);

        } catch (NullPointerException e) {
            return;
        } catch (IndexOutOfBoundsException e) {
            return;
        } catch (Exception e) {

        }
    }





}
