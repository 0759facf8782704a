/*
 * Shows a fixed list of eight exercises in an expandable RecyclerView, with a start button that
 * opens SAILFA. Each row is a model built from a localized name, a raw resource clip id, a "30"
 * duration string, localized instructions and a background colour. The clip ids are first
 * collected in rawResIds and then read back by index while the models are built, so the two
 * sequences have to stay aligned. onPause records this activity's class name in the "X"
 * preferences under "lastActivity".
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.ExpandableWorkoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class JMP extends AppCompatActivity {

    ArrayList<Integer> rawResIds;
    AssetManager assetManager;
    String[] durations;
    Button startButton;
    Toolbar toolbarTop;

    String imagePath[];
    String imagePath2[];
    String imagePath3[];
    String imagePath4[];
    String imagePath5[];
    String imagePath6[];
    String imagePath7[];
    String imagePath8[];
    String imagePath9[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classicrecyclerview);

assetManager=getAssets();


        rawResIds = new ArrayList<>();


        durations = new String[]{ "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s", "30 s"};

        startButton = findViewById(R.id.startkaro);


        RecyclerView recyclerView = findViewById(R.id.recyclerview);


        // LinearLayoutManager with no orientation given lays the rows out as a vertical scrolling
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        List<model> data = new ArrayList<>();

        // Order matters: the rows below read these ids by index 0 to 7, so inserting or reordering
        // here pairs clips with the wrong exercise names and instructions.
        rawResIds.add(R.raw.squat);
        rawResIds.add(R.raw.donkey_kick_left);
        rawResIds.add(R.raw.donkey_kick_right);
        rawResIds.add(R.raw.pile_squat);
        rawResIds.add(R.raw.side_leg_lift_right);

        rawResIds.add(R.raw.side_leg_lift_left);

        rawResIds.add(R.raw.butt_bridge);

        rawResIds.add(R.raw.heel_tounch);




        // Colours alternate #ffffff and #eeeeee starting at row 0, giving even rows white and odd
        // rows light grey; a new row should continue that pattern.
        data.add(new model(getResources().getString(R.string.sqt), rawResIds.get(0), "30",getResources().getString(R.string.instruction_squat),"#ffffff"));
        data.add(new model(getResources().getString(R.string.dkl), rawResIds.get(1), "30", getResources().getString(R.string.instruction_donkey_kick_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.dkr), rawResIds.get(2), "30", getResources().getString(R.string.instruction_donkey_kick_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.pq), rawResIds.get(3), "30", getResources().getString(R.string.instruction_plie_squat), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.slllr), rawResIds.get(4), "30", getResources().getString(R.string.instruction_side_leg_lift_r), "#ffffff"));
        data.add(new model(getResources().getString(R.string.sllll), rawResIds.get(5), "30", getResources().getString(R.string.instruction_side_leg_lift_l), "#eeeeee"));
        data.add(new model(getResources().getString(R.string.bb), rawResIds.get(6), "30", getResources().getString(R.string.instruction_butt_bridge), "#ffffff"));
        data.add(new model(getResources().getString(R.string.ht), rawResIds.get(7), "30", getResources().getString(R.string.instruction_heel_touch), "#eeeeee"));



        // The 8 matches the eight models added to data above.
        ExpandableWorkoutAdapter adapter = new ExpandableWorkoutAdapter(data, this,8);

        recyclerView.setAdapter(adapter);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent carries no extras, so SAILFA receives nothing from this screen
                // through it.
                Intent startkaro = new Intent (JMP.this, SAILFA.class);
                startActivity(startkaro);

            }
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Every pause stores this class's full name under "lastActivity".
        // commit writes synchronously, so the value is saved before onPause returns.
        SharedPreferences sccp = getSharedPreferences("X", MODE_PRIVATE);
        SharedPreferences.Editor editr = sccp.edit();
        editr.putString("lastActivity", getClass().getName());
        editr.commit();
    }

}
