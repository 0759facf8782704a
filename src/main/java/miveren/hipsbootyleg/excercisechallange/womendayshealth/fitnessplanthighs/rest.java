/*
 * Shows a rest screen whose return label finishes it. The back key is overridden to do nothing, so
 * the label is the way this screen closes itself. The cup image and text views are looked up but
 * not changed here.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class rest extends AppCompatActivity {

    TextView returnButton;
    ImageView imageView;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);

        returnButton=(TextView) findViewById(R.id.returna);
        imageView=(ImageView)findViewById(R.id.cup);
        textView=(TextView)findViewById(R.id.text) ;

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rest.this.finish();
            }
        });

    }

    /**
     * Empty body without super, so pressing back neither finishes this screen nor does anything
     * else.
     */
    @Override
    public void onBackPressed() {

    }
}
