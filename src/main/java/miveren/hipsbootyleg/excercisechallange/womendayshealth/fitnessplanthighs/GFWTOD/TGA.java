/*
 * Runs the nine-exercise workout as two countdowns that hand over to each other: hourglass, a 10 s
 * ready countdown shown on a round bar with the upcoming exercise's name, and linearPrograss, the
 * exercise countdown on a linear bar that ticks each second. nexttasveer is the shared index into
 * data. It is raised by linearPrograss's finish and by Next, lowered by Previous, and read by both
 * timers, speakOut and loadAnimation. Each exercise finish writes a WorkoutRecord and adds to
 * totals in "TotalTable2"; the last finish stores progress values and opens CA. Tapping the screen
 * pauses the countdown and play resumes it, and onPause and onResume do the same around leaving
 * the screen.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD;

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

public class TGA extends AppCompatActivity implements TextToSpeech.OnInitListener
{



  /**
   * Round bar filled by the ready countdown's remaining seconds.
   */
  ProgressBar sadaProg;
  ImageView tasveran,textwala, Next,playStop,Previous,playwala;
  RelativeLayout RoundPrograssBarLayout,LinearPrograssBarLayout,pausesystem,mainclick;
  TextView seconds, rounds, simpleText, exercise,numbers, sadatext, stepName,stepsName;
  /**
   * Current exercise index, valid 0–8. Next can push it past 8, so readers either compare it with
   * data.size() or catch the exception.
   */
  int nexttasveer = 0;
  AssetManager assetManager;
  ExerciseDatabaseHelper database;
  private TextToSpeech tts;
  /**
   * The ready countdown's finish starts the exercise countdown. The exercise countdown's finish
   * starts the ready one again while another exercise remains.
   */
  Hourglass hourglass, linearPrograss;
  ArrayList<model> data;
  RoundCornerProgressBar progress1;
  /**
   * Set true by ready ticks and false by exercise ticks.
   */
  Boolean layout = true;
  ArrayList<Integer> path;
  /**
   * Created once in onCreate. The tick plays each exercise second, the whistle at each exercise
   * start and the ding at each exercise end; all three are stopped in onDestroy and onBackPressed.
   */
  MediaPlayer tickPlayer, whistlePlayer, dingPlayer;
  WorkoutRecord modelKeClass;
  /**
   * Hold the totals read from "TotalTable2" just before they are increased.
   */
  Float workout,mints;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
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
    // This activity is the init listener, so onInit runs once the engine is ready, possibly after
    // the speakOut call below.
    tts = new TextToSpeech(this, this);
    seconds = (TextView) findViewById(R.id.seconds);
    exercise = (TextView) findViewById(R.id.exercise);
    rounds = (TextView) findViewById(R.id.rounds);
    data = new ArrayList<>();
    database = new ExerciseDatabaseHelper(this);
    numbers = (TextView) findViewById(R.id.numbers);
    playStop = (ImageView) findViewById(R.id.playpause);

    // Same order as the list in TG. Entries below read positions 0–8.
    path.add(R.raw.side_leg_lift_right);
    path.add(R.raw.side_leg_lift_left);
    path.add(R.raw.lunge);
    path.add(R.raw.butt_bridge);
    path.add(R.raw.lunge_knee_hops_right);
    path.add(R.raw.lunge_knee_hops_left);
    path.add(R.raw.fire_hydrant_left);
    path.add(R.raw.fire_hydrant_right);
    path.add(R.raw.heel_tounch);



    // Model fields read later are ButtonText (name), animationResId, Seconds and Texts.
    data.add(new model(getResources().getString(R.string.slllr), path.get(0), "25", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.sllll), path.get(1), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.l), path.get(2), "25", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
    data.add(new model(getResources().getString(R.string.bb), path.get(3), "25", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.rlkh), path.get(4), "25", getResources().getString(R.string.instruction_lunge_knee_hops_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.llkh), path.get(5), "25", getResources().getString(R.string.instruction_lunge_knee_hops_l), "#eeeeee"));
    data.add(new model(getResources().getString(R.string.fhl), path.get(6), "25", getResources().getString(R.string.instruction_fire_hydrant_l), "#ffffff"));
    data.add(new model(getResources().getString(R.string.fhr), path.get(7), "30", getResources().getString(R.string.instruction_fire_hydrant_r), "#ffffff"));
    data.add(new model(getResources().getString(R.string.ht), path.get(8), "30", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));


    // Both calls read index 0 here.
    speakOut();
    loadAnimation();

    // Built with exercise 0's length: 25 × 1000 = 25000 ms. The ready countdown's finish sets each
    // exercise's own length, so the "30" entries run 30 s.
    linearPrograss = new Hourglass((Integer.parseInt(data.get(nexttasveer).Seconds)) * 1000, 1000)
    {
      @Override
      public void onTimerTick(long timeRemaining) {

        // Guarded by the index check, so after Next passes the end, ticks change nothing on
        // screen.
        try {
          Log.e("LinearclassKACounter", " " + nexttasveer);
          if (nexttasveer < data.size()) {

            // Index 2 shows "3/9 EXERCISE".
            seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
            exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");
            tickPlayer.start();
            // Whole seconds left modulo 60; for example 24000 ms gives 24, which goes to both the
            // bar and the number.
            int s = (int) (timeRemaining / 1000 % 60);

            progress1.setProgress(s);
            numbers.setText(String.valueOf(s));
            layout = false;
          }
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
      }

      @Override
      public void onTimerFinish() {
        // Log the finished exercise and add it to the stored totals; start the next countdown if
        // another exercise remains, else end the workout.
        if (nexttasveer < data.size()) {
          // Swaps back to the round layout for the ready countdown that may start below.
          LinearPrograssBarLayout.setVisibility(View.GONE);
          RoundPrograssBarLayout.setVisibility(View.VISIBLE);

          // The record's date as text, for example "2024-03-05" in the yyyy-MM-dd pattern.
          String currentDateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

          // Stores the date, the exercise's seconds, the index twice and the global numbers value,
          // all as strings.
          database.addContact(new WorkoutRecord(currentDateTime, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer),
                  String.valueOf(My_Global_Variable.getInstance().numbers)));

          SharedPreferences pref3 = getSharedPreferences("TotalTable2",MODE_PRIVATE);
          SharedPreferences.Editor editor = pref3.edit();

          // Missing keys read as 0, so the first finish starts both totals from zero.
          workout=pref3.getFloat("TotalWorkOut",0f);
          mints=pref3.getFloat("TotalMints",0f);

          // "day6" grows by 11.5 on every exercise finish: 0 becomes 11.5, then 23.0, and nine
          // finishes add 103.5.
          float fax= pref3.getFloat("day6",0f);
          float cal=11.5f;
          float total=fax+cal;
          editor.putFloat("day6",total);


          // TotalWorkOut counts finishes, and TotalMints adds the exercise's seconds value, 25 or
          // 30.
          editor.putFloat("TotalWorkOut",workout+1f);
          editor.putFloat("TotalMints",mints+Float.parseFloat(data.get(nexttasveer).Seconds));
          // One commit writes all three keys together.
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

          // Reached when the last exercise (index 8) finishes, or on a finish after Next passed it.
          try {

            // Stores fixed values: 4 under "counter" in "MyPref", and 15 under "setprogress" in
            // "Prograss" below.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref",MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("counter", 4);
            editor.commit();


          // CA is started before this screen finishes; any exception here is swallowed, so the
          // index update below still runs.
          Intent intent = new Intent(getApplication(), CA.class);
          startActivity(intent);


            SharedPreferences pref2 = getSharedPreferences("Prograss",MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();
            editor2.putInt("setprogress", 15);
            editor2.commit();


            finish();
          } catch (Exception e) {

          }
        }

        // The index advances only here, after the record above; the clip and the announcement
        // below are the next exercise's.
        nexttasveer++;
        // After the last exercise the index goes from 8 to 9, so no clip or speech is started for
        // a nonexistent entry.
        if (nexttasveer < data.size()) {
          loadAnimation();
          speakOut();
        }
        Log.e("Linearkayfinishpay", " " + nexttasveer);
      }
    };
    // Ready countdown: 10 s total with 1 s ticks, restarted from full by each startTimer call
    // below.
    hourglass = new Hourglass( 10*1000, 1000)
    {
      @Override
      public void onTimerTick(long timeRemaining) {

        try {
          Log.e("hourglassKACounter", " " + nexttasveer);

          // Shows the upcoming exercise's name. Past the end, get throws, the catch swallows it,
          // and the display keeps its last values.
          stepsName.setText(data.get(nexttasveer).ButtonText);
          layout = true;
          // 7000 ms remaining shows 7.
          int s = (int) (timeRemaining / 1000 % 60);
          sadaProg.setProgress(s);
          sadatext.setText(String.valueOf(s));
        } catch (Exception e) {}
      }

      @Override
      public void onTimerFinish() {
        // Shows the linear layout and plays the whistle before the exercise countdown starts.
        LinearPrograssBarLayout.setVisibility(View.VISIBLE);
        whistlePlayer.start();
        Log.e("hourkayfinishpay", " " + nexttasveer);

        // Each exercise counts down its own seconds.
        if (nexttasveer < data.size()) {
          linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
        }
        // Past the end, setTime is skipped and the timer starts without a new length.
        linearPrograss.startTimer();
        RoundPrograssBarLayout.setVisibility(View.GONE);

      }
    };

    // The first ready countdown is for exercise 0.
    hourglass.startTimer();

    // Shows the pause overlay and pauses whichever countdown is running; the else-if pauses at
    // most one.
    mainclick.setOnClickListener(new View.OnClickListener() {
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
    Previous.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Both are stopped before the ready countdown restarts, so neither keeps running alongside
        // it.
        hourglass.stopTimer();
        linearPrograss.stopTimer();
        // Never goes below 0. The countdown restarts from the full 10 s, and the image is
        // reloaded here.
        if (nexttasveer > 0)
          nexttasveer = nexttasveer - 1;
        // Only the image changes here; speakOut is not called, so no new announcement is made.
        loadAnimation();
        pausesystem.setVisibility(View.GONE);
        RoundPrograssBarLayout.setVisibility(View.VISIBLE);
        LinearPrograssBarLayout.setVisibility(View.GONE);
        hourglass.startTimer();
      }
    });
    // Skipping writes no record and adds nothing to the totals. From index 8, Next gives 9. The
    // ready ticks then throw and are caught, its finish starts linearPrograss without setTime, and
    // that finish skips the record (9 < 9 is false) and opens CA.
    Next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        // Both timers are stopped; the countdown restarts at the end of this handler.
        if (hourglass.isRunning()) {
          hourglass.stopTimer();

          Log.e("hourRunining", "is Runniing Hourewala ");
        }
        if (linearPrograss.isRunning()) {
          linearPrograss.stopTimer();

          Log.e("linear wala", "is Runniing linear wala  ");
        }

        pausesystem.setVisibility(View.GONE);
        // No upper bound here. The image reloads only for indices within the list.
        nexttasveer = nexttasveer + 1;
        Log.e("nextbutton", " " + nexttasveer);
        RoundPrograssBarLayout.setVisibility(View.VISIBLE);
        LinearPrograssBarLayout.setVisibility(View.GONE);
        if (nexttasveer < data.size())
          loadAnimation();
        hourglass.startTimer();
      }
    });


    // Resumes whichever countdown is paused, then hides the overlay.
    playStop.setOnClickListener(new View.OnClickListener()
    {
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

    // Replaces the animation with the current exercise's instruction text.
    textwala.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        simpleText.setVisibility(View.VISIBLE);
        // Past the last entry the text stays as it was.
        if (nexttasveer < data.size()) {
          simpleText.setText(data.get(nexttasveer).Texts);
        }
        tasveran.setVisibility(View.GONE);



      }
    });
    // Brings the animation back and reloads it for the current index.
    playwala.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        tasveran.setVisibility(View.VISIBLE);
        loadAnimation();
        simpleText.setVisibility(View.GONE);




      }
    });



  }

  /**
   * Enables playStop only when Locale.US is usable; otherwise the failure is only logged.
   */
  @Override
  public void onInit(int status)
  {

    if (status == TextToSpeech.SUCCESS)
    {

      int result = tts.setLanguage(Locale.US);

      if (result == TextToSpeech.LANG_MISSING_DATA
              || result == TextToSpeech.LANG_NOT_SUPPORTED)
      {
        Log.e("TTS", "This Language is not supported");
      } else
      {
        playStop.setEnabled(true);
        // Speech asked for before the engine was ready is dropped, so the exercise on
        // screen is announced now.
        speakOut();
      }

    }
    else
    {
      Log.e("TTS", "Initilization Failed!");
    }

  }

  /**
   * QUEUE_FLUSH drops any pending speech. The index is read without a check; callers reach it at
   * index 0 or after checking data.size().
   */
  private void speakOut()
  {


    String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
  }

  /**
   * Every menu item opens MainActivity; returning true marks the selection as handled.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
    startActivityForResult(myIntent, 0);
    return true;
  }

  /**
   * Saves the class name, stops the sounds, shuts speech down and stops any running countdown, so
   * no timer callback touches views after teardown.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();

    SharedPreferences pref = getSharedPreferences("X", MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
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

    protected void onPause() {
      super.onPause();
      // Leaving the screen pauses the running countdown; onResume goes on with it.
      if (hourglass.isRunning()) {
        hourglass.pauseTimer();
      } else if (linearPrograss.isRunning()) {
        linearPrograss.pauseTimer();
      }
      // The class name is stored under "lastActivity" on every pause, as TG also does.
      SharedPreferences pref = getSharedPreferences("X", MODE_PRIVATE);
      SharedPreferences.Editor editor = pref.edit();
      editor.putString("lastActivity", getClass().getName());
      editor.commit();
    }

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
   * super finishes this screen; MainActivity is then started, and sounds and speech are stopped.
   * The countdowns are stopped later in onDestroy.
   */
  @Override
  public void onBackPressed() {
      super.onBackPressed();
      Intent BackJaou= new Intent(TGA.this,MainActivity.class);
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
   * Glide loads the current exercise's raw animation into tasveran through a
   * GlideDrawableImageViewTarget. An index past the end throws IndexOutOfBoundsException, which is
   * caught, so the last image stays on screen.
   */
  public void loadAnimation()
    {
        try
        {
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
        }
        catch (IndexOutOfBoundsException ex)
        {

        }
        catch (NullPointerException e)
        {

        }
        catch (Exception e)
        {

        }
    }

}
