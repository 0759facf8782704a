/*
 * Checks that FPKA and SS bind the first and second text lists into the card's firsttext and
 * secondtext views. Both adapters get the same one-entry lists and run through one loop, each in
 * its own RecyclerView.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar.SS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The two card adapters that bind a picture and two texts into the day card layout. */
@RunWith(RobolectricTestRunner.class)
public class CardAdaptersTest {

    @Test
    public void eachCardShowsItsFirstAndSecondText() {
        Context app = RuntimeEnvironment.getApplication();
        // Only the texts are asserted, so a plain blue ColorDrawable is enough as the picture.
        List<Drawable> pictures = Collections.singletonList(new ColorDrawable(Color.BLUE));
        List<String> first = Collections.singletonList("Day1");
        List<String> second = Collections.singletonList("8 exercises");
        RecyclerView.Adapter<?>[] adapters = {new FPKA(pictures, first, second, app), new SS(pictures, first, second, app)};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            RecyclerView rows = new RecyclerView(app);
            // A RecyclerView lays out no rows without a LayoutManager, so one is needed before row
            // 0 can be read.
            rows.setLayoutManager(new LinearLayoutManager(app));
            rows.setAdapter(adapter);
            // Row 0 is the only row, since each list holds one entry.
            View card = Taps.row(rows, 0);
            assertEquals("Day1", ((TextView) card.findViewById(R.id.firsttext)).getText().toString());
            assertEquals("8 exercises", ((TextView) card.findViewById(R.id.secondtext)).getText().toString());
        }
    }
}
