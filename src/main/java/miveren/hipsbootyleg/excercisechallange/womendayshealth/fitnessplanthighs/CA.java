package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The completion ("rewards") screen every timer opens after its last exercise. Its button goes
 * back to the home, which then reads the progress and totals the timer stored.
 */
public class CA extends AppCompatActivity {

    Button backHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca);

        backHome = (Button) findViewById(R.id.backHome);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CA.this, MainActivity.class));
                finish();
            }
        });
    }
}
