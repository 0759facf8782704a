/*
 * Shows the static stepslayout screen and has no behaviour beyond setting its content view.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class steps extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepslayout);

    }
}
