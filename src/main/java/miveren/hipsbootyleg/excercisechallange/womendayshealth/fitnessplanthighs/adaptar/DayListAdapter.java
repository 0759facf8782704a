/*
 * Shows a list of day cards, each with a label and either a progress ring or a rest icon, and
 * turns a tap on a card into a screen launch. The constructor keeps the label and progress lists,
 * onCreateViewHolder inflates one card layout per holder, and onBindViewHolder fills a holder by
 * position and installs its click listener. Before starting the chosen screen, the listener writes
 * the list size and the tapped index into the My_Global_Variable singleton, so both are set before
 * the new activity is created. Which screen opens is fixed by index in a chain of position checks,
 * with every fourth position going to rest.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.FB3M.ToleBodaYE3Minatoona;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.ExerciseListActivity;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD.FOG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD.WorkoutListActivity;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD.ExerciseListActivity3;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD.FG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD.FVG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD.SG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFWTOD.TG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD.FAG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD.FOAG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD.FVAG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD.ExerciseListActivity2;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GSWTOD.TAG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD.Firstb_Goals;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD.Fiveb_Goals;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD.Fourb_Goal;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD.Secondb_Goals;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GTWTOD.Thirdb_Goal;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.JMP;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.SCG;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.rest;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.List;

/**
 * Rows come from days, and RecyclerView reuses holders for other rows, so each bind has to reset
 * every view state it touches.
 */
public class DayListAdapter extends RecyclerView.Adapter<DayListAdapter.ViewHolder> {
    /**
     * Day labels; the size of this list is both the item count and the total written to the
     * singleton on each tap.
     */
    private List<String> days;
    /**
     * Progress value per row, read by the same index as days.
     */
    private List<Integer> awalanay;
    private List<Integer> dwaim;
    /**
     * Used to build each Intent and to start the activity from a tap; it is kept for the adapter's
     * whole lifetime.
     */
    private Context esekaContext;

    /**
     * dayLabels supplies the day labels and sets the item count. first supplies the progress
     * value for each row by the same index, so it needs at least as many entries as dayLabels.
     */
    public DayListAdapter(List<String> dayLabels, List<Integer> first, Context context) {
        // The lists are held by reference, not copied, so later changes by the caller show up at
        // the next bind of a row.
        days = dayLabels;
        awalanay = first;
        esekaContext = context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself; every viewType gets the same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragmentmainkacard, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Everything from the label to the listener runs inside this try: if a get fails, for
        // example because awalanay is shorter than days, the catches below end the bind and the
        // lines after the failing one don't run.
        try {
            holder.first.setText(days.get(position));

            // every fourth day is a rest day: show the icon instead of the progress ring
            if ((position + 1) % 4 == 0) {
                // Both branches set both views because a recycled holder may still carry the
                // visibility of the row it last showed.
                holder.imageView.setVisibility(View.VISIBLE);
                holder.donutProgress.setVisibility(View.GONE);

            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.donutProgress.setVisibility(View.VISIBLE);
            }
            // Applied on rest rows too, where the ring is hidden; a null Integer entry fails to
            // unbox here and ends the bind.
            holder.donutProgress.setProgress(awalanay.get(position));
            // A new listener is set on each bind, replacing the one from the holder's previous
            // row, so the captured final position matches the row now shown.
            holder.cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Written on every tap, before the branch, so it is set even for positions
                    // that start no screen.
                    My_Global_Variable.getInstance().TotalItemNumbers=days.size();

                    // Positions 3, 7, 11, 15, 19, 23 and 27 go to rest, matching the rows that
                    // show the rest icon; FOG is reached from both 6 and 26, and a position of 30
                    // or more only records the list size and starts nothing.
                    if (position == 0) {
                        // Each branch stores the index before startActivity, which returns before
                        // the new screen is created, so that screen finds the value already set.
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, JMP.class);
                        esekaContext.startActivity(firstWala);

                    } else if (position == 1) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, ToleBodaYE3Minatoona.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 2) {
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, FG.class);
                        esekaContext.startActivity(firstWala);

                    } else if (position == 3) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 4) {
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, SG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 5) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, TG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 6) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FOG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 7) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 8) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FVG.class);
                        esekaContext.startActivity(firstWala);

                    } else if (position == 9) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FAG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 10) {
                        My_Global_Variable.getInstance().numbers = position;

                        // The simple name resolves to the GSWTOD class, the one imported by simple
                        // name.
                        Intent firstWala = new Intent(esekaContext, ExerciseListActivity2.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 11) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 12) {
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, TAG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 13) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FOAG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 14) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FVAG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 15) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 16) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, Firstb_Goals.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 17) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, Secondb_Goals.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 18) {
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, Thirdb_Goal.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 19) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 20) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, Fourb_Goal.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 21) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, Fiveb_Goals.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 22) {
                        My_Global_Variable.getInstance().numbers = position;

                        // This ExerciseListActivity is the one in the base package, per the
                        // import.
                        Intent firstWala = new Intent(esekaContext, ExerciseListActivity.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 23) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 24) {
                        My_Global_Variable.getInstance().numbers = position;
                        Intent firstWala = new Intent(esekaContext, SCG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 25) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, ExerciseListActivity3.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 26) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, FOG.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 27) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, rest.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 28) {
                        My_Global_Variable.getInstance().numbers = position;

                        Intent firstWala = new Intent(esekaContext, WorkoutListActivity.class);
                        esekaContext.startActivity(firstWala);
                    } else if (position == 29) {
                        My_Global_Variable.getInstance().numbers = position;

                        // Written fully qualified because the simple name ExerciseListActivity2 is
                        // already bound by import to the GSWTOD class; this one is in GFOWTOD.
                        Intent firstWala = new Intent(esekaContext, miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.GFOWTOD.ExerciseListActivity2.class);
                        esekaContext.startActivity(firstWala);
                    }
                }
            });

        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // An empty days list gives no rows; a null one throws here, outside the try in
        // onBindViewHolder.
        return days.size();
    }

    /**
     * Holds the views of one card, looked up once when the holder is created so binds don't search
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView second;
        TextView first;
        DonutProgress donutProgress;
        CardView cardView;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            first = (TextView) itemView.findViewById(R.id.firsttext);
            donutProgress = (DonutProgress) itemView.findViewById(R.id.donut_progress);
            cardView = (CardView) itemView.findViewById(R.id.card);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);

        }
    }
}
