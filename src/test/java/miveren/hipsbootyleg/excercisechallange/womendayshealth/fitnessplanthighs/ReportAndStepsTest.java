/*
 * Builds RKA and checks that it hosts a stepsFragment under the tag "createPost" inside its con
 * container. The fragment must hold 13 image views in imgs, running from img1 to the thirteen
 * view. The steps activity must inflate that same thirteen view. Recreating RKA must leave a
 * single fragment rather than adding another.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportAndStepsTest {

    @Test
    public void reportHostsTheStepsFragmentAndStepsShowsTheSameLayout() {
        RKA report = Robolectric.buildActivity(RKA.class).setup().get();
        Fragment hosted = report.getSupportFragmentManager().findFragmentByTag("createPost");
        assertTrue(hosted instanceof stepsFragment);
        stepsFragment steps = (stepsFragment) hosted;
        assertEquals(13, steps.imgs.size());
        assertEquals(steps.img1, steps.imgs.get(0));
        assertEquals(R.id.thirteen, steps.imgs.get(12).getId());
        // The fragment's root view sits directly in RKA's con container.
        assertEquals(report.findViewById(R.id.con), steps.getView().getParent());

        steps screen = Robolectric.buildActivity(steps.class).setup().get();
        assertNotNull((ImageView) screen.findViewById(R.id.thirteen));
    }

    @Test
    public void reportKeepsOneStepsFragmentWhenRecreated() {
        ActivityController<RKA> report = Robolectric.buildActivity(RKA.class).setup();
        // recreate restores the saved fragment, so adding another during onCreate would make the
        // count 2.
        report.recreate();
        assertEquals(1, report.get().getSupportFragmentManager().getFragments().size());
    }
}
