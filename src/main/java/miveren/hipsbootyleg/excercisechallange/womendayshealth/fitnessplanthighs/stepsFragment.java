/*
 * Inflates the same stepslayout as the steps screen inside a fragment and gathers its thirteen
 * image views into a list, in layout order. The list lets the views be reached by position rather
 * than by separate fields.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class stepsFragment extends Fragment {
   View root;

    ImageView img1,im2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    ImageView img9;
    ImageView img10;
    ImageView img11;
    ImageView img12;
    ImageView img13;
    /**
     * Position 0 holds R.id.first and position 12 holds R.id.thirteen. The list is filled again
     * each time the view is created.
     */
    ArrayList < ImageView> imgs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view to the
        // container itself.
        root=inflater.inflate(R.layout.stepslayout, container, false);
        imgs=new ArrayList<>();
        img1 = (ImageView) root.findViewById(R.id.first);
        imgs.add((ImageView) root.findViewById(R.id.first));
        imgs.add((ImageView) root.findViewById(R.id.seconds));
        imgs.add((ImageView) root.findViewById(R.id.third));
        imgs.add((ImageView) root.findViewById(R.id.four));
        imgs.add((ImageView) root.findViewById(R.id.five));
        imgs.add((ImageView) root.findViewById(R.id.six));
        imgs.add((ImageView) root.findViewById(R.id.seven));
        imgs.add((ImageView) root.findViewById(R.id.eight));
        imgs.add((ImageView) root.findViewById(R.id.nine));
        imgs.add((ImageView) root.findViewById(R.id.ten));
        imgs.add((ImageView) root.findViewById(R.id.eleven));
        imgs.add((ImageView) root.findViewById(R.id.twelve));
        imgs.add((ImageView) root.findViewById(R.id.thirteen));
        return root;
    }
}
