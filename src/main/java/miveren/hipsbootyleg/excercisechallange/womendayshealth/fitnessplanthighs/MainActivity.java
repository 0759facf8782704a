package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: its layout hosts the home fragment MF with the progress, the totals and the
 * 30-day list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
