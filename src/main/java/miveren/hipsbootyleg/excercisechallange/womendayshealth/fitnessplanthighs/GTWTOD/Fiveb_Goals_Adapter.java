/*
 * Runs a guided nine-exercise workout screen in which two Hourglass countdowns take turns over one
 * shared index, nexttasveer, into the exercise list built in onCreate. A ten-second ready
 * countdown shows the current entry's name on a round progress view. When it finishes, it swaps in
 * the linear view and starts the exercise countdown, set to that entry's seconds. When the
 * exercise countdown finishes, it stores a WorkoutRecord, adds to running totals in
 * SharedPreferences, restarts the ready countdown if another entry follows, and then advances the
 * index and refreshes the animation and speech. After the last entry it writes progress
 * preferences, opens CA and finishes, while the Previous, Next, pause and play buttons stop, move
 * or resume the two countdowns.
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
 * Implements TextToSpeech.OnInitListener so that the engine built in onCreate reports its start-up
 * status to onInit on this activity.
 */
public class Fiveb_Goals_Adapter extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView playwala,textwala,tasveran,Next,Previous,
            playStop;
    TextView simpleText,exercise,seconds,rounds;
    RoundCornerProgressBar progress1;
    TextView sadatext;
    Hourglass hourglass;
    Hourglass linearPrograss;
    ProgressBar sadaProg;
    RelativeLayout RoundPrograssBarLayout,LinearPrograssBarLayout;
    /**
     * Index of the current entry in data, read by both countdowns, the buttons, speakOut and
     * loadAnimation. Next can raise it to data.size() or beyond, so most reads are guarded or
     * wrapped in try.
     */
    int nexttasveer=0;
    ExerciseDatabaseHelper database;
    /**
     * Set true on each ready-countdown tick and false on each exercise-countdown tick.
     */
    Boolean layout=true;
    TextView numbers,stepName,stepsName;
    /**
     * Holds the nine entries in the order they are played. Each Seconds string must parse as a
     * number, because Integer.parseInt and Float.valueOf below throw on anything else.
     */
    ArrayList<model> data;
    MediaPlayer whistlePlayer;
    MediaPlayer tickPlayer;
    MediaPlayer dingPlayer;
    AssetManager assetManager;
    RelativeLayout pausesystem,mainclick;
    WorkoutRecord modelKeClass;
    Float workout,mints;
    /**
     * Raw resource ids added in the same order as the entries, so entry i takes path.get(i).
     */
    ArrayList<Integer> path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second___item__list__for__adapter);
        path = new ArrayList<Integer>();
        stepsName=(TextView)findViewById(R.id.stepName);
        // Each player made here is started again on every exercise tick, whistle or ding, and
        // stopped in onDestroy and onBackPressed.
        tickPlayer=MediaPlayer.create(this,R.raw.tick);
        whistlePlayer=MediaPlayer.create(this,R.raw.whistle);
        simpleText=(TextView)findViewById(R.id.simpleText);
        stepName=(TextView)findViewById(R.id.stepName);
        dingPlayer=MediaPlayer.create(this,R.raw.ding);
        progress1=(RoundCornerProgressBar) findViewById(R.id.prograssbar1);
        sadaProg=(ProgressBar)findViewById(R.id.circularProgressBar);
        RoundPrograssBarLayout=(RelativeLayout)findViewById(R.id.RoundPrograssBar);
        LinearPrograssBarLayout=(RelativeLayout)findViewById(R.id.LinearPrograssbar);
        sadatext=(TextView)findViewById(R.id.sadatext);
        playwala=(ImageView)findViewById(R.id.tasveerkabutton);
        textwala=(ImageView)findViewById(R.id.textkabutton);
        tasveran=(ImageView)findViewById(R.id.tasveeran);
        Next=(ImageView)findViewById(R.id.forword);
        pausesystem=(RelativeLayout)findViewById(R.id.pausesystem);
        mainclick=(RelativeLayout)findViewById(R.id.mainclick);
        Previous=(ImageView)findViewById(R.id.backword);
        assetManager = getAssets();
        modelKeClass=new WorkoutRecord();
        // The engine starts asynchronously and calls onInit later with its status, so the speakOut
        // call below can run before the engine can speak.
        tts=new TextToSpeech(this,this);
        seconds=(TextView)findViewById(R.id.seconds);
        exercise=(TextView)findViewById(R.id.exercise);
        rounds=(TextView)findViewById(R.id.rounds);
        data=new ArrayList<model>();
        database=new ExerciseDatabaseHelper(this);
        numbers=(TextView)findViewById(R.id.numbers);
        playStop=(ImageView)findViewById(R.id.playpause);
        path.add(R.raw.lunge);
        path.add(R.raw.butt_bridge);
        path.add(R.raw.mountain_climber);
        path.add(R.raw.flutter_kicks);
        path.add(R.raw.side_lunge);
        path.add(R.raw.side_leg_lift_right);
        path.add(R.raw.side_leg_lift_left);
        path.add(R.raw.squat);
        path.add(R.raw.heel_tounch);
        //model je object data main store kara rha ho!!
        data.add(new model(getResources().getString(R.string.l),path.get(0), "35", getResources().getString(R.string.instruction_alternating_forward_lunge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.bb),path.get(1), "35", getResources().getString(R.string.instruction_butt_bridge), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.mc),path.get(2), "35", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
        data.add(new model(getResources().getString(R.string.fk),path.get(3), "35", getResources().getString(R.string.instruction_flutter_kicks), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sl),path.get(4), "35", getResources().getString(R.string.instruction_side_lunges), "#ffffff"));
        data.add(new model(getResources().getString(R.string.slllr),path.get(5), "50", getResources().getString(R.string.instruction_side_leg_lift_r), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.sllll),path.get(6), "30", getResources().getString(R.string.instruction_side_leg_lift_l), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sqt),path.get(7), "35", getResources().getString(R.string.instruction_squat), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.ht),path.get(8), "35", getResources().getString(R.string.instruction_heel_touch), "#ffffff"));
        // speakOut and loadAnimation both read data at nexttasveer, so they must run after the
        // list is filled.
        speakOut();
        loadAnimation();
        // Built with entry 0's length: "35" gives 35 * 1000 = 35000 ms, ticking every 1000 ms. The
        // ready countdown's finish sets each entry's own length.
        linearPrograss=new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds)*1000,1000) {
            @Override
            public void onTimerTick(long timeLeftInMilliseconds) {
               try{
                   Log.e("LinearclassKACounter", " "+nexttasveer);
                   // Ticks after Next has moved the index past the list do nothing, and the
                   // display keeps its last values.
                   if(nexttasveer<data.size()) {
                       seconds.setText("    "+data.get(nexttasveer).Seconds + " \n SECONDS");
                       exercise.setText((nexttasveer + 1) + "/" + data.size() + " \n EXERCISE");
                       tickPlayer.start();
                       // Whole seconds left, wrapped below 60, because integer division drops the
                       // fraction: 35000 ms left gives 35, and 9400 ms gives 9.
                       int sadasecond = (int) ((timeLeftInMilliseconds / 1000) % 60);
                       progress1.setProgress(sadasecond);
                       numbers.setText(String.valueOf(sadasecond));
                       layout = false;
                   }
               }catch(ArrayIndexOutOfBoundsException e){
               }
               catch (Exception e){

               }
            }
            @Override
            public void onTimerFinish() {
               if(nexttasveer<data.size()){
                   LinearPrograssBarLayout.setVisibility(View.GONE);
                   RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                   String date = format.format(new Date());
                   // The record takes today's date in yyyy-MM-dd form, the entry's seconds string,
                   // the index twice and the global numbers value.
                   database.addContact(new WorkoutRecord(date,data.get(nexttasveer).Seconds,String.valueOf(nexttasveer),
                           String.valueOf(nexttasveer),String.valueOf(My_Global_Variable.getInstance().numbers)));
                   SharedPreferences prefstotaltabledaily = getSharedPreferences("TotalTable2", MODE_PRIVATE);

                   SharedPreferences.Editor editortotaltabledaily=prefstotaltabledaily.edit();
                   // Totals in the TotalTable2 file are read and written back. Each finish adds 1
                   // to TotalWorkOut, 11.5 to day22 and the entry's seconds to TotalMints, so a
                   // "50" entry turns a TotalMints of 100.0 into 150.0.
                   workout= prefstotaltabledaily.getFloat("TotalWorkOut",0);
                   mints= prefstotaltabledaily.getFloat("TotalMints",0);
                   float winer = prefstotaltabledaily.getFloat("day22", 0);
                   editortotaltabledaily.putFloat("day22",winer + 11.5F);

                   editortotaltabledaily.putFloat("TotalWorkOut",workout+1);
                   editortotaltabledaily.putFloat("TotalMints",mints+Float.valueOf(data.get(nexttasveer).Seconds));
                  // commit writes the three totals synchronously before the ding plays.
                  editortotaltabledaily.commit();
                   dingPlayer.start();
                   // Starts the next countdown before the index moves on at the end of this
                   // method.
                   // The ready countdown runs only while another exercise follows.
                   if (nexttasveer + 1 < data.size()) {
                       hourglass.startTimer();
                   }
               }
               // The last exercise's finish ends the workout, as does any finish after Next
               // passed it.
               if (nexttasveer + 1 >= data.size()) {
// end programe
                   try {
                       // These writes set fixed values whatever was stored before: counterforweek3
                       // becomes 6, counterforweek4 becomes 1 and setprogress becomes 75.
                       SharedPreferences prefweek3 = getApplicationContext().getSharedPreferences("Weekthree", MODE_PRIVATE);
                       SharedPreferences.Editor editorweek3=prefweek3.edit();
                       editorweek3.putInt("counterforweek3",6);
                       editorweek3.commit();
                       SharedPreferences pref = getApplicationContext().getSharedPreferences("Weekfour", MODE_PRIVATE);
                       SharedPreferences.Editor editor=pref.edit();
                       editor.putInt("counterforweek4",1);
                       editor.commit();
                    startActivity(new Intent(getApplication(), CA.class));
                    SharedPreferences ProgressBar = getSharedPreferences("Prograss", MODE_PRIVATE);
                    SharedPreferences.Editor progress=ProgressBar.edit();
                    progress.putInt("setprogress",75);
                    progress.commit();
                    // Finishing after CA starts closes this screen, and onDestroy then stops the
                    // sounds, the speech engine and any running countdown.
                    finish();
                }catch (Exception e){

                   }
               }
                // The index moves forward only after both blocks, so the record above uses the
                // exercise that just ended.
                nexttasveer++;
                // Speech and the image are refreshed only while the index is still inside the
                // list, because speakOut calls data.get without a check.
                if (nexttasveer < data.size()) {
                    loadAnimation();
                    speakOut();
                }
                Log.e("Linearkayfinishpay", " "+nexttasveer);
            }
        };
        // Ready countdown of 10000 ms in 1000 ms steps. It keeps the same length for every entry,
        // unlike the exercise countdown, whose length is reset from each entry.
        hourglass=new Hourglass(10000,1000) {
            @Override
            public void onTimerTick(long timeLeftInMilliseconds) {
                try {
                    Log.e("hourglassKACounter", " "+nexttasveer);
                    // An index past the list makes data.get throw here, and the catch below leaves
                    // the screen unchanged for that tick.
                    stepsName.setText(data.get(nexttasveer).ButtonText);
                    layout=true;
                    int sadasecond=(int)((timeLeftInMilliseconds/1000)%60);
                    sadaProg.setProgress(sadasecond);
                    sadatext.setText(String.valueOf(sadasecond));
                }catch (Exception e){

                }
            }
            @Override
            public void onTimerFinish() {
                LinearPrograssBarLayout.setVisibility(View.VISIBLE);
                whistlePlayer.start();
                Log.e("hourkayfinishpay", " "+nexttasveer);
                // Each exercise counts down its own seconds.
                if (nexttasveer < data.size()) {
                    linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
                }
                // When the index is past the list, the time is not reset above, so the countdown
                // runs with the length it last had.
                linearPrograss.startTimer();
                RoundPrograssBarLayout.setVisibility(View.GONE);
            }
        };
        hourglass.startTimer();
        //functions of button
        mainclick.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one countdown is paused: the ready one if it is running, otherwise the
                // exercise one. In the normal flow each starts only when the other finishes, so at
                // most one runs at a time.
                pausesystem.setVisibility(View.VISIBLE);
                if(hourglass.isRunning()){
                    hourglass.pauseTimer();
                }else if(linearPrograss.isRunning()){
                    linearPrograss.pauseTimer();
                }
            }
        });
        Previous.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous stops both countdowns and replays the ready countdown for the entry
                // before the current one, staying on entry 0 at the start. Nothing is spoken for
                // the new entry.
                hourglass.stopTimer();
                linearPrograss.stopTimer();
                 if(nexttasveer>0)
                     --nexttasveer;
                loadAnimation();
                pausesystem.setVisibility(View.GONE);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                hourglass.startTimer();
            }

        });
        Next.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next ends whatever countdown is running without storing a record or adding to
                // the totals, since those happen only when the exercise countdown finishes.
                if(hourglass.isRunning()){
                    hourglass.stopTimer();
                   Log.e("hourRunining", "is Runniing Hourewala ");
                }if(linearPrograss.isRunning()){
                    linearPrograss.stopTimer();
                    Log.e("linear wala", "is Runniing linear wala  ");
                }
                pausesystem.setVisibility(View.GONE);
                // The index has no upper bound here: from 8, one press gives 9, which equals
                // data.size().
                ++nexttasveer;
                Log.e("nextbutton", " "+nexttasveer);
                RoundPrograssBarLayout.setVisibility(View.VISIBLE);
                LinearPrograssBarLayout.setVisibility(View.GONE);
                // The image is reloaded only while the new index is within the list.
                if(nexttasveer<data.size()){
                    loadAnimation();
                }

                hourglass.startTimer();
            }

        });
        playStop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both countdowns are checked, so play resumes whichever one the tap on the main
                // area paused.
                if(hourglass.isPaused()){
                   hourglass.resumeTimer();
               }
                if(linearPrograss.isPaused()){
                    linearPrograss.resumeTimer();
                }
                pausesystem.setVisibility(View.GONE);
            }

        });
        textwala.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the animation for the current entry's instruction text. Past the end of
                // the list, the text view keeps whatever it showed before.
                simpleText.setVisibility(View.VISIBLE);
                if (nexttasveer < data.size()) {
                    simpleText.setText((data.get(nexttasveer).Texts));
                }
                tasveran.setVisibility(View.GONE);
            }

        });
        //button images binding
        playwala.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Shows the animation again and hides the instruction text, the reverse of the text
               // button.
               tasveran.setVisibility(View.VISIBLE);
                loadAnimation();
                simpleText.setVisibility(View.GONE);
            }

        });
    }
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // The US locale is set before any speech. A missing-data or unsupported result only
            // logs, and leaves playStop and speech untouched.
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
    private TextToSpeech tts;
    /**
     * Always announces round one of one followed by the current entry's name. QUEUE_FLUSH drops
     * any speech still queued, so a new announcement cuts off the one before it.
     */
    private void speakOut() {
        String text = "Ready to go Round one of one"+" starting with "+data.get(nexttasveer).ButtonText;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens MainActivity, and returning true marks the selection as handled.
        Intent myIntent=new Intent(getApplicationContext(),MainActivity.class);
        startActivityForResult(myIntent, 0);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores this class's name as lastActivity in the X preferences file, as onPause also
        // does.
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
        //close music
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if(tts !=null){
            tts.stop();
            tts.shutdown();
        }
        // Stopping a running countdown ends its further ticks and finish callbacks, which would
        // otherwise keep updating views and starting the other countdown.
        if(hourglass.isRunning()){
            hourglass.stopTimer();
        }if(linearPrograss.isRunning()){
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
        SharedPreferences prefs = getSharedPreferences("X",MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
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
    @Override
    public void onBackPressed() {
        // The base call normally finishes the activity. MainActivity is then started explicitly,
        // and the sounds and speech are stopped here as well as in onDestroy.
        super.onBackPressed();
        Intent BackJaou=new Intent(Fiveb_Goals_Adapter.this,MainActivity.class);
        startActivity(BackJaou);
        finish();
        tickPlayer.stop();
        whistlePlayer.stop();
        dingPlayer.stop();
        if(tts !=null){
            tts.stop();
            tts.shutdown();
        }
    }
    /**
     * Loads the current entry's animationResId into tasveran through a
     * GlideDrawableImageViewTarget, using the application as Glide's context. Any exception,
     * including an index past the list, is caught, and the view keeps its previous image.
     */
    public void loadAnimation() {

        try{
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
            Glide.with(getApplication()).load(data.get(nexttasveer).animationResId).into(imageViewTarget);
           }catch (IndexOutOfBoundsException e){
        } catch (NullPointerException e){
        }catch (Exception e){
        }
    }
}
