/*
 * Runs a fixed workout of ten exercises on one screen, alternating a 10-second rest countdown
 * (hourglass, round progress bar) with an exercise countdown (linearPrograss, linear progress bar)
 * whose length comes from each entry's seconds string. The shared index nexttasveer picks the
 * entry whose animation, instruction text, spoken announcement and saved record are used. The rest
 * timer's finish starts the exercise timer, and the exercise timer's finish saves the exercise and
 * starts the rest timer again while another entry follows, so the two timers chain through the
 * list. Buttons pause, resume, skip forward or back, and switch between the animation and the
 * instruction text. When the last exercise finishes, progress values go to shared preferences, CA
 * is opened and this screen closes.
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

/**
 * Implementing OnInitListener lets the TextToSpeech engine call onInit here once it has finished
 * starting.
 */
public class Fourb_Goal_Adapter extends AppCompatActivity implements TextToSpeech.OnInitListener {


    ImageView Next, Previous, playwala,textwala, playStop, tasveran;
    private TextToSpeech tts;
    ExerciseDatabaseHelper database;
    AssetManager assetManager;
    RelativeLayout RoundPrograssBarLayout, LinearPrograssBarLayout;
    RelativeLayout pausesystem, mainclick;
    Hourglass linearPrograss, hourglass;
    ArrayList<model> data;
    /**
     * Index into data that both timers and all buttons share. Next and the exercise timer's finish
     * can push it past the last index, so each reader checks it against data.size() or catches the
     * exception.
     */
    int nexttasveer = 0;
    /**
     * Set true on every rest tick and false on every exercise tick.
     */
    Boolean layout = true;
    WorkoutRecord modelKeClass;
    /**
     * Raw animation resource ids, added in the same order as the data entries, so path.get(i) is
     * the animation of entry i.
     */
    ArrayList<Integer> path;
    ProgressBar sadaProg;
    TextView sadatext, simpleText, stepsName, rounds ,stepName,exercise;
    TextView numbers, seconds;
    MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
    RoundCornerProgressBar progress1;
    /**
     * Running totals read from shared preferences just before each one is increased.
     */
    Float mints;
    Float workout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<Integer>();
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
        playwala = findViewById(R.id.tasveerkabutton);
        textwala = findViewById(R.id.textkabutton);
        tasveran = findViewById(R.id.tasveeran);
        Next = (ImageView) findViewById(R.id.forword);
        pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
        mainclick = (RelativeLayout) findViewById(R.id.mainclick);
        Previous = (ImageView) findViewById(R.id.backword);
        assetManager = getAssets();
        modelKeClass = new WorkoutRecord();
        // The engine starts asynchronously with this activity as listener, so onInit may run after
        // the first speakOut call below.
        tts = new TextToSpeech(Fourb_Goal_Adapter.this, this);
        seconds = (TextView) findViewById(R.id.seconds);
        exercise = (TextView) findViewById(R.id.exercise);
        rounds = (TextView) findViewById(R.id.rounds);
        data = new ArrayList<>();
        database = new ExerciseDatabaseHelper(Fourb_Goal_Adapter.this);
        numbers = (TextView) findViewById(R.id.numbers);
        playStop = (ImageView) findViewById(R.id.playpause);
        // The order here must match the order of the data entries built below.
        path.add(R.raw.curtsy_lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_lunge);
        path.add(R.raw.fire_hydrant_left);
        path.add(R.raw.fire_hydrant_right);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.adductor_stretch_in_standing);



        // Each entry holds a name, an animation id, a seconds string, an instruction and a
        // background colour. The seconds string goes through Integer.parseInt, so it must stay
        // numeric. Eight entries last 30 seconds and the last two last 50.
        data.add(new model(getResources().getString(R.string.cl), path.get(0), "30",
                getResources().getString(R.string.instruction_curtsy_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb), path.get(1), "30",
                getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc), path.get(2), "30",
                getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk), path.get(3), "30",
                getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sl), path.get(4), "30",
                getResources().getString(R.string.instruction_side_lunges), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fhl), path.get(5), "30",
                getResources().getString(R.string.instruction_fire_hydrant_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.fhr), path.get(6), "30",
                getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr), path.get(7), "30",
                getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll), path.get(8), "50",
                getResources().getString(R.string.instruction_side_leg_lift_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.asis), path.get(9), "50",
                getResources().getString(R.string.instruction_adductor_stretch), "#ffffff"));


        // Needs data to be filled first, because speakOut reads data.get(nexttasveer) without a
        // bounds check.
        speakOut();


        loadAnimation();
        // Exercise timer, shown with the linear progress bar
        linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("LinearclassKACounter", " " + nexttasveer);
                    if (nexttasveer < data.size()) {
                        // Shows the entry's full length, not the time remaining.
                        seconds.setText("    " + data.get(nexttasveer).Seconds + " " + "\n" + " " + "SECONDS");
                        // For index 2 of ten entries this reads "3/10".
                        exercise.setText( (nexttasveer + 1) +  "/" + data.size() +  " " + "\n" + " " + "EXERCISE");
                        tickPlayer.start();
                        // Whole seconds left, wrapped at 60: 29500 ms gives 29, and a 50-second
                        // entry starts at 50.
                        int seconds = (int) ((timeRemaining / 1000) % 60);
                        progress1.setProgress(seconds);
                        numbers.setText(String.valueOf(seconds));
                        layout = false;

                    }
                }catch (ArrayIndexOutOfBoundsException e) {

                }
                catch (Exception e){

                }

            }

            @Override
            public void onTimerFinish() {

                // Skipped when Next has pushed the index past the list, so no record is saved for
                // an index that has no entry.
                if (nexttasveer < data.size()) {

                    LinearPrograssBarLayout.setVisibility(View.GONE);
                    RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                    final String DATE_FORMAT_NOW = "yyyy-MM-dd";
                    // Formats today as year-month-day, and that string is stored with the record.
                    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.getDefault());
                    String date = formatter.format(new Date());
                    // Saves the date, the entry's seconds string, the index twice and the global
                    // numbers value as one workout row.
                    database.addContact(new WorkoutRecord(date, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));
                    SharedPreferences prefs1 = getSharedPreferences("TotalTable2", MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs1.edit();
                    workout = prefs1.getFloat("TotalWorkOut", 0);
                    mints = prefs1.getFloat("TotalMints", 0);
                    // day21 grows by 10 for each finished exercise whatever its length,
                    // TotalWorkOut by 1, and TotalMints by the entry's seconds value (30 for a
                    // 30-second entry).
                    edit.putFloat("day21", prefs1.getFloat("day21", 0) + 10);
                    edit.putFloat("TotalWorkOut", workout + 1);
                    edit.putFloat("TotalMints", mints + Float.valueOf(data.get(nexttasveer).Seconds));
                    // commit writes synchronously, so the totals are stored before the next
                    // countdown begins.
                    edit.commit();
                    dingPlayer.start();
                    // The ready countdown runs only while another exercise follows.
                    if (nexttasveer + 1 < data.size()) {
                        // For the last entry the rest countdown is not restarted, so nothing is
                        // left running when the screen closes below.
                        hourglass.startTimer();
                    }
                }
                // The last exercise's finish ends the workout, as does any finish after Next
                // passed it.
                if (nexttasveer + 1 >= data.size()) {
                    try {
                        // Marks the week as done by saving counterforweek3 as 5 and setprogress as
                        // 70 before opening CA and finishing this activity.
                        SharedPreferences pref = getApplicationContext().getSharedPreferences("Weekthree", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("counterforweek3", 5);
                        editor.commit();
                        Intent i = new Intent(getApplication(), CA.class);
                        startActivity(i);
                        SharedPreferences prefs = getSharedPreferences("Prograss", MODE_PRIVATE);
                        SharedPreferences.Editor editw = prefs.edit();
                        editw.putInt("setprogress", 70);
                        editw.commit();
                        finish();
                    }
                    catch (Exception q){}
                }
                // The index moves forward only after everything above has run. So the database
                // row and the saved totals use the exercise that just finished; the image and the
                // announcement below are the next one's.
                nexttasveer++;
                // Needed because speakOut reads data.get(nexttasveer) with no bounds check; after
                // the last entry nothing is loaded or spoken.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " " + nexttasveer);
            }
        };

        // Rest countdown before each exercise, shown with the round progress bar
        hourglass = new Hourglass(10000, 1000) {
            @Override
            public void onTimerTick(long timeRemaining) {
                try {
                    Log.e("hourglassKACounter", " " + nexttasveer);
                    // If Next has moved the index past the list, get throws and the catch below
                    // skips the rest of this tick.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout = true;
                    // The remaining milliseconds become whole seconds, so 7400 ms shows 7.
                    int seconds = (int) ((timeRemaining / 1000) % 60);
                    sadaProg.setProgress(seconds);
                    sadatext.setText(String.valueOf(seconds));

                } catch (Exception e) {
                }
            }

            @Override
            public void onTimerFinish() {

                // Shows the linear bar before the exercise starts and hides the round one after
                // it, so only one countdown is visible at a time.
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " " + nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    // For index 8 this sets 50 * 1000 = 50000 ms.
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // Starts even when the index is past the list. Its finish then skips recording and
                // ends the workout.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }

        };
        hourglass.startTimer();
        // A tap on the exercise area shows the pause overlay and pauses whichever timer is
        // running. The else-if works because the chain keeps only one timer running at a time.
        mainclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausesystem.setVisibility(View.VISIBLE);
                if (hourglass.isRunning()) {
                    hourglass.pauseTimer();
                }
                else if (linearPrograss.isRunning()) {
                    linearPrograss.pauseTimer();
                }
            }
        });
        // Steps back one entry, never below 0, then restarts the rest countdown for that entry.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are stopped because either one may be running or paused at the moment of
                // the tap.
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

        // Skips the current rest or exercise. The skipped exercise is not recorded, because only
        // the exercise timer's finish writes to the database and the totals.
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
                pausesystem.setVisibility(View.GONE);
                // No upper bound is applied here. An index at or past data.size() is handled by
                // the guards in the timers and below.
                nexttasveer++;

                Log.e("nextbutton", " " + nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                // An image is loaded only for indices within the list.
                if (nexttasveer < data.size()) {
                    loadAnimation();

                }

                // The rest countdown restarts even past the last entry. Its finish then runs the
                // exercise timer, whose finish ends the workout.
                hourglass.startTimer();
            }
        });

        // Resumes whichever timer was paused and hides the overlay. Only one timer is ever paused
        // by mainclick or onPause.
        playStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hourglass.isPaused()) {
                    hourglass.resumeTimer();
                }
                if (linearPrograss.isPaused()) {
                    linearPrograss.resumeTimer();
                }

                pausesystem.setVisibility(View.GONE);
            }
        });

        // Swaps the animation for the instruction text of the current entry. The text is left
        // unchanged if the index is past the list.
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
        // Swaps back to the animation and reloads it for the current index.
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
        // Any status other than SUCCESS only logs, and later speak calls then produce no speech.
        if (status == TextToSpeech.SUCCESS) {

            // Speech uses US English whatever the device locale.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                // On success the play/pause control is enabled and the current exercise is
                // announced.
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
     * Announces the current entry by its name. QUEUE_FLUSH drops any announcement still waiting,
     * so rapid changes speak only the latest one.
     */
    private void speakOut() {

        // The "Round one of one" part is fixed; only the exercise name changes.
        String text = ("Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Any menu item, including the home button, opens MainActivity on top of this screen and
     * reports the item as handled.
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

        // Saves this class's name as lastActivity in the "X" preferences file, as onPause also
        // does.
        SharedPreferences pre = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor edi = pre.edit();
        edi.putString("lastActivity", this.getClass().getName());
        edi.commit();

        // Releases sound and speech, then stops whichever timer is running so that no tick or
        // finish touches this finished activity.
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
        // The countdown paused here keeps its remaining time and continues in onResume.
        super.onPause();
        // Leaving the screen pauses the running countdown; onResume goes on with it.
        if (hourglass.isRunning()) {
            hourglass.pauseTimer();
        } else if (linearPrograss.isRunning()) {
            linearPrograss.pauseTimer();
        }
        // Saving lastActivity here as well as in onDestroy keeps it stored whenever the screen is
        // left, even if onDestroy never runs.
        SharedPreferences pre = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor edi = pre.edit();
        edi.putString("lastActivity", this.getClass().getName());
        edi.commit();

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
     * super.onBackPressed already finishes this activity; MainActivity is then started in its
     * place. The timers are stopped later in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent BackJaou = new Intent(Fourb_Goal_Adapter.this, MainActivity.class);
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        // The engine is shut down here, and onDestroy may shut it down a second time.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }


    }


    /**
     * Shows the animation of the entry at nexttasveer in tasveran. The target wraps the image view
     * so Glide can show animated drawables. An index past the list throws
     * IndexOutOfBoundsException, which is caught, and the previous image stays on screen.
     */
    public void loadAnimation() {
        try {
            GlideDrawableImageViewTarget imageviewT = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication())
                    .load(data.get(nexttasveer).animationResId)
                    .into(imageviewT);
        } catch (IndexOutOfBoundsException ne) {

        } catch (NullPointerException e) {

        } catch (Exception q) {

        }
    }
}
