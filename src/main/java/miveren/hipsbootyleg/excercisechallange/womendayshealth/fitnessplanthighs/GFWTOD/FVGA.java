/*
 * Runs one workout as a chain of two countdowns over eight exercises, with nexttasveer as the
 * shared position that the timers and buttons all move. A 10-second ready countdown shows the next
 * exercise name, and its finish starts the exercise countdown set to that entry's seconds. The
 * exercise countdown's finish stores a WorkoutRecord and running totals in preferences. It then
 * starts the ready countdown again or, after the last entry, marks the plan done and opens CA.
 * Previous and Next stop both timers, move the index and restart from the ready countdown. Speech
 * names the exercise, Glide shows its clip, and lifecycle callbacks pause and resume whichever
 * countdown is running.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FVGA extends AppCompatActivity implements TextToSpeech.OnInitListener {
	/**
	 * Created in onCreate with this activity as its init listener; shut down in onDestroy and
	 * onBackPressed.
	 */
	private TextToSpeech tts;
	/**
	 * Ready countdown shown in the round layout before each exercise.
	 */
	Hourglass hourglass;
	TextView stepsName, simpleText, rounds, stepName,sadatext;
	MediaPlayer tickPlayer;
	MediaPlayer dingPlayer;
	MediaPlayer whistlePlayer;
	RoundCornerProgressBar progress1;
	RelativeLayout LinearPrograssBarLayout, RoundPrograssBarLayout,mainclick,pausesystem;
	/**
	 * Exercise countdown shown in the linear layout; the ready countdown's finish resets its
	 * length for each entry.
	 */
	Hourglass linearPrograss;
	ImageView Previous, Next, playStop,playwala,textwala,tasveran;
	Boolean layout = true;
	/**
	 * Index into data of the current exercise. Next and the last finish can push it to data.size()
	 * or beyond, so its readers either check nexttasveer < data.size() or catch the failed lookup.
	 */
	int nexttasveer = 0;
	AssetManager assetManager;
	ArrayList<Integer> path;
	ArrayList<model> data;
	/**
	 * Gets one WorkoutRecord for each exercise countdown that finishes while the index is in
	 * range.
	 */
	ExerciseDatabaseHelper database;
	TextView numbers,seconds,exercise;
	WorkoutRecord modelKeClass;
	/**
	 * Totals read back from "TotalTable2" just before each update.
	 */
	Float workout,mints;
	ProgressBar sadaProg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second___item__list__for__adapter);
		path = new ArrayList<Integer>();

		stepsName = (TextView) findViewById(R.id.stepName);
		// Each sound is created once here, replayed with start() and stopped in onDestroy.
		tickPlayer = MediaPlayer.create(this, R.raw.tick);
		whistlePlayer = MediaPlayer.create(this, R.raw.whistle);
		simpleText = (TextView) findViewById(R.id.simpleText);
		stepName = (TextView) findViewById(R.id.stepName);
		dingPlayer = MediaPlayer.create(this, R.raw.ding);
		progress1 = (RoundCornerProgressBar) findViewById(R.id.prograssbar1);
		sadaProg = (ProgressBar) findViewById(R.id.circularProgressBar);
		RoundPrograssBarLayout = (RelativeLayout) this.findViewById(R.id.RoundPrograssBar);
		LinearPrograssBarLayout = (RelativeLayout) this.findViewById(R.id.LinearPrograssbar);
		sadatext = (TextView)findViewById(R.id.sadatext);
		playwala = (ImageView) findViewById(R.id.tasveerkabutton);
		textwala = (ImageView) findViewById(R.id.textkabutton);
		tasveran = (ImageView) findViewById(R.id.tasveeran);
		Next = (ImageView) findViewById(R.id.forword);
		pausesystem = (RelativeLayout) findViewById(R.id.pausesystem);
		mainclick = (RelativeLayout) findViewById(R.id.mainclick);
		Previous = (ImageView) findViewById(R.id.backword);
		assetManager = getAssets();
		modelKeClass = new WorkoutRecord();
		tts = new TextToSpeech(this, this); // initialising the text object and calling the OnInit method;
		seconds = (TextView) findViewById(R.id.seconds);
		exercise = (TextView) findViewById(R.id.exercise);
		rounds = (TextView) findViewById(R.id.rounds);
		data = new ArrayList<model>();
		database = new ExerciseDatabaseHelper(this);
		numbers = (TextView) findViewById(R.id.numbers);
		playStop = (ImageView) findViewById(R.id.playpause);
		path.add(R.raw.squat);
		path.add(R.raw.pile_squat);
		path.add(R.raw.donkey_kick_left);
		path.add(R.raw.donkey_kick_right);
		path.add(R.raw.side_leg_lift_right);
		path.add(R.raw.side_leg_lift_left);
		path.add(R.raw.mountain_climber);
		path.add(R.raw.heel_tounch);
		// Same entries in the same order as the list in FVG, since both screens refer to exercises
		// by position.
		data.add(new model(getResources().getString(R.string.sqt), path.get(0), "25", getResources().getString(R.string.instruction_squat), "#ffffff"));
		data.add(new model(getResources().getString(R.string.pq), path.get(1), "25", getResources().getString(R.string.instruction_plie_squat), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.dkl), path.get(2), "25", getResources().getString(R.string.instruction_donkey_kick_l), "#ffffff"));
		data.add(new model(getResources().getString(R.string.dkr), path.get(3), "25", getResources().getString(R.string.instruction_donkey_kick_r), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.slllr), path.get(4), "25", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
		data.add(new model(getResources().getString(R.string.sllll), path.get(5), "25", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
		data.add(new model(getResources().getString(R.string.mc), path.get(6), "30", getResources().getString(R.string.instruction_mountain_climber), "#ffffff"));
		data.add(new model(getResources().getString(R.string.ht), path.get(7), "30", getResources().getString(R.string.instruction_heel_touch), "#eeeeee"));

		// Both read data.get(nexttasveer), so they have to come after the list is filled; the
		// index is 0 here.
		speakOut();
		loadAnimation();


		// Built with entry 0's length: "25" gives 25 * 1000 = 25000 ms with a tick every 1000 ms.
		// The ready countdown's finish sets each entry's own length before this starts.
		linearPrograss = new Hourglass(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000, 1000) {
			@Override
			public void onTimerTick(long timeRemain) {
				try {
					Log.e("LinearclassKACounter"," "+nexttasveer);
					// Once Next has moved past the end, a tick changes nothing on screen.
					if (nexttasveer<data.size()){
					seconds.setText("    " + data.get(nexttasveer).Seconds + " \n SECONDS");
					exercise.setText(nexttasveer + 1 + "/" + data.size() + " \n EXERCISE");
					tickPlayer.start();
					// Whole seconds left, for example 24999 ms gives 24999 / 1000 = 24. The % 60
					// changes nothing for lengths of 25 or 30 seconds.
					int second = (int) (timeRemain / 1000 % 60);
					progress1.setProgress(second);
					numbers.setText(String.valueOf(second));
					layout = false;
					}
				}
					catch (ArrayIndexOutOfBoundsException e){

				}catch (Exception e){

				}

			}

			@Override
			public void onTimerFinish() {

				// Skipped when Next has moved the index past the list, and then no record or
				// totals are written.
				if (nexttasveer < data.size()) {
					LinearPrograssBarLayout.setVisibility(View.GONE);
					RoundPrograssBarLayout.setVisibility(View.VISIBLE);

					// The record's date is today in year-month-day form, using the device's
					// default locale.
					DateFormat month = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					String dt = month.format(new Date());
					// The record gets the date, the length text, the index twice and the current
					// My_Global_Variable numbers value, each as a String.
					database.addContact(new WorkoutRecord(dt, data.get(nexttasveer).Seconds, String.valueOf(nexttasveer), String.valueOf(nexttasveer), String.valueOf(My_Global_Variable.getInstance().numbers)));
					SharedPreferences prefs12 = getSharedPreferences("TotalTable2", MODE_PRIVATE);
					SharedPreferences.Editor editor12 = prefs12.edit();

					workout = prefs12.getFloat("TotalWorkOut", 0.0f);
					mints = prefs12.getFloat("TotalMints", 0.0f);

					float chart = prefs12.getFloat("day9", 0.0f);
					// Each completed exercise adds 12.5 to "day9", so all eight give 8 * 12.5 =
					// 100. Unset keys read as 0.
					editor12.putFloat("day9", chart + 12.5f);
					// TotalWorkOut rises by 1 for each finished exercise, so a full plan adds 8.
					editor12.putFloat("TotalWorkOut", workout + 1);
					// Float.valueOf("30") adds 30.0 for the last two entries, the same number the
					// countdown used as its seconds.
					editor12.putFloat("TotalMints", mints + (Float.valueOf(data.get(nexttasveer).Seconds)));
					editor12.commit();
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
						// Writes 6 under "counter" in "MyPref" for this plan; FGA writes 2 for its
						// own.
						SharedPreferences prefs10 = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
						SharedPreferences.Editor editor10 = prefs10.edit();
						editor10.putInt("counter", 6);
						editor10.commit();
						// CA is started with no extras, and its button leads back to MainActivity.
						Intent MainofPlayActivity = new Intent(getApplication(), CA.class);
						startActivity(MainofPlayActivity);

						SharedPreferences prefs2 = getSharedPreferences("Prograss", MODE_PRIVATE);
						SharedPreferences.Editor editor2 = prefs2.edit();
						// Writes 25 under "setprogress" in "Prograss"; FGA writes 5.
						editor2.putInt("setprogress", 25);
						editor2.commit();

						// finish does not return early, so the index increment below still runs;
						// onDestroy later stops the sounds, speech and timers.
						finish();
					}catch (Exception e){}

				}
				// Runs after both blocks above, so each finish moves to the next entry or past the end;
				// that entry's clip and name follow while one is left.
				nexttasveer++;
				if (nexttasveer < data.size()) {
					loadAnimation();
					speakOut();
				}
				Log.e("Linearkayfinishpay"," "+nexttasveer);

			}


		};
		 // 10 * 1000 = 10000 ms, ticking every 1000 ms. The same object is started again before
		 // each exercise.
		 hourglass = new Hourglass(10 * 1000, 1000) {
			@Override
			public void onTimerTick(long timeRemain) {
				try{
					Log.e("hourglassKACounter"," "+nexttasveer);

				// When the index is past the end, data.get throws and the catch leaves the
				// previous name showing.
				stepsName.setText(data.get(nexttasveer).ButtonText);
				layout = true;
				// For example 6400 ms left gives 6 on both the circular bar and its label.
				int sada = (int) (timeRemain / 1000 % 60);
				sadaProg.setProgress(sada);
				sadatext.setText(String.valueOf(sada));

				}catch (Exception e){

				}

			}

			@Override
			public void onTimerFinish() {

				LinearPrograssBarLayout.setVisibility(View.VISIBLE);
				whistlePlayer.start();
				Log.e("hourkayfinishpay"," "+nexttasveer);
				// Each exercise counts down its own seconds.
				if (nexttasveer < data.size()) {
					// 25 * 1000 = 25000 ms for the first six entries and 30000 for the last two.
					// Past the end the previous length stays and the countdown still starts; its
					// finish then ends the workout.
					linearPrograss.setTime(Integer.parseInt(data.get(nexttasveer).Seconds) * 1000);
				}
				linearPrograss.startTimer();
				RoundPrograssBarLayout.setVisibility(View.GONE);
			}
		};
		hourglass.startTimer();

		// Tapping the main area shows the pause overlay and pauses whichever countdown is running,
		// checking the ready one first.
		mainclick.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pausesystem.setVisibility(View.VISIBLE);
				if (hourglass.isRunning()) {
					hourglass.pauseTimer();
				} else if (linearPrograss.isRunning()) {
					linearPrograss.pauseTimer();
				}
			}
		});
		// Goes back one entry, staying at entry 0 if already there, and restarts that entry's
		// ready countdown. speakOut is not called here.
		Previous.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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
		// Moves to the next entry's ready countdown. From entry 7 the index becomes 8, past the
		// end: the countdowns then run without updating the screen, and the exercise finish opens
		// CA without writing a record.
		Next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (hourglass.isRunning()) {
					hourglass.stopTimer();
					Log.e("hourRunining","is Runniing Hourewala ");
				}
				if (linearPrograss.isRunning()) {
					linearPrograss.stopTimer();
					Log.e("linear wala","is Runniing linear wala  ");
				}
				pausesystem.setVisibility(View.GONE);
				nexttasveer ++;
				Log.e("nextbutton"," "+nexttasveer);
				RoundPrograssBarLayout.setVisibility(View.VISIBLE);
				LinearPrograssBarLayout.setVisibility(View.GONE);
             // The image is reloaded while the new index is within the list.
             if (nexttasveer<data.size()){
             	loadAnimation();
			 }
				hourglass.startTimer();
			}
		});



		// Resumes whichever countdown is paused and hides the overlay; a countdown that was
		// stopped, not paused, is left as it is.
		playStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (hourglass.isPaused()) {

					hourglass.resumeTimer();

				}
				if (linearPrograss.isPaused()){
					linearPrograss.resumeTimer();
				}

				pausesystem.setVisibility(View.GONE);
			}
		});

		// Swaps the clip for the current entry's instruction text; past the end the old text
		// stays.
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
	// Shows the clip view again and reloads it for the current index.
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

		// ///////////////TEXTTOSPEACH(SP)
		if (status == TextToSpeech.SUCCESS) {

			// Only the two failure codes below skip the announcement; any other result counts as
			// ready.
			int result = tts.setLanguage(Locale.US); // setting the language of the text object;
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
		// Reads data.get(nexttasveer), so it needs the index in range; onCreate calls it at 0, and
		// the exercise finish calls it only after checking the index.
		String text = "Ready to go Round one of one starting with " + data.get(nexttasveer).ButtonText;
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null); // QUEUE_FLUSH drops whatever is still queued and speaks this text
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item){

		// Any menu item opens MainActivity with request code 0; this screen stays behind it with
		// its countdown paused by onPause.
		Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
		startActivityForResult(myIntent, 0);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Same "lastActivity" write as onPause, done again as the screen is destroyed.
		SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("lastActivity", getClass().getName());
		editor.commit();

		tickPlayer.stop();
		whistlePlayer.stop();
		dingPlayer.stop();
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		// Stops whichever countdown is still running so its callbacks do not fire after the screen
		// is gone.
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
		// commit writes synchronously, so the name is stored before the pause completes.
		SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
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
		// super.onBackPressed already finishes this screen. MainActivity is then started, and the
		// sounds and speech are stopped at once instead of waiting for onDestroy.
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
	public void loadAnimation(){
		try {
			// This target lets an animated drawable play in tasveran.
			GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(tasveran);
			// The application context ties the load to the app instead of this screen's lifecycle.
			// An index past the end throws IndexOutOfBoundsException, which the catch takes, so
			// the image stays as it was.
			Glide.with(getApplication())
					.load(data.get(nexttasveer).animationResId)
					.into(imageViewTarget);

		}catch (IndexOutOfBoundsException | NullPointerException n){

		}catch (Exception e){

		}
	}

}
