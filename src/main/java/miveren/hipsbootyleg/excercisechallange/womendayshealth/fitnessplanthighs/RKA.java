package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class RKA extends AppCompatActivity {



    Button button;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_ke);


        // Adds stepsFragment into the container con under the tag "createPost". Because it is on the back
        // stack, Back removes the fragment before closing the activity. A recreated activity gets it
        // back from its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.con,new stepsFragment(),"createPost")
                    .addToBackStack(null)
                    .commit();
        }
    }
}
