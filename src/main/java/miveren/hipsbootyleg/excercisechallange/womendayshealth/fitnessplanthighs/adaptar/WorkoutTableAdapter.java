/*
 * RecyclerView adapter that shows each WorkoutRecord as a row of text cells inflated from
 * stepslayout. The holder looks up thirteen cells by id once per inflated row. Binding fills those
 * cells from the record's getTable1Workout value, so every bound cell in a row shows the same
 * text.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB.WorkoutRecord;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;

import java.util.List;

public class    WorkoutTableAdapter extends RecyclerView.Adapter<WorkoutTableAdapter.ViewHolder> {

    List<WorkoutRecord> totalNumbers;
    Context context;

    public WorkoutTableAdapter(List<WorkoutRecord> numbers, Context co) {
        this.totalNumbers = numbers;
        context = co;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching the row to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stepslayout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows come straight from the list passed to the constructor, which is held by reference
        // rather than copied.
        WorkoutRecord workout = totalNumbers.get(position);
        holder.firstCell.setText(String.valueOf(workout.getTable1Workout()));

        holder.firstCell.setText(workout.getTable1Workout());
        // Every cell from secondCell through thirteenthCell gets the same getTable1Workout value
        // as firstCell, so a row repeats one value across all its bound columns.
        holder.secondCell.setText(workout.getTable1Workout());
        holder.thirdCell.setText(workout.getTable1Workout());
        holder.fourthCell.setText(workout.getTable1Workout());
        holder.fifthCell.setText(workout.getTable1Workout());
        holder.sixthCell.setText(workout.getTable1Workout());
        holder.seventhCell.setText(workout.getTable1Workout());
        holder.eighthCell.setText(workout.getTable1Workout());
        holder.ninthCell.setText(workout.getTable1Workout());
        holder.tenthCell.setText(workout.getTable1Workout());
        holder.firstCell.setText(workout.getTable1Workout());
        holder.eleventhCell.setText(workout.getTable1Workout());
        holder.twelfthCell.setText(workout.getTable1Workout());
        holder.thirteenthCell.setText(workout.getTable1Workout());
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list's current size, so a change to that list shows up once
        // the adapter is notified.
        return totalNumbers.size();
    }

    /**
     * Caches the cell views once per inflated row, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView firstCell;
        TextView secondCell;
        TextView thirdCell;
        TextView fourthCell;
        TextView fifthCell;
        TextView sixthCell;
        TextView seventhCell;
        TextView eighthCell;
        TextView ninthCell;
        TextView tenthCell;
        TextView eleventhCell;
        TextView twelfthCell;
        TextView thirteenthCell;
        TextView fourteenthCell;
        TextView fifteenthCell;
        TextView sixteenthCell;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each of these ids must exist in stepslayout. findViewById returns null for a missing
            // id, and onBindViewHolder calls setText on every looked-up cell without a check.
            firstCell = itemView.findViewById(R.id.first);
            secondCell = itemView.findViewById(R.id.second);
            thirdCell = itemView.findViewById(R.id.third);
            fourthCell = itemView.findViewById(R.id.four);
            fifthCell = itemView.findViewById(R.id.five);
            sixthCell = itemView.findViewById(R.id.six);
            seventhCell = itemView.findViewById(R.id.seven);
            eighthCell = itemView.findViewById(R.id.eight);
            ninthCell = itemView.findViewById(R.id.nine);
            tenthCell = itemView.findViewById(R.id.ten);
            eleventhCell = itemView.findViewById(R.id.eleven);
            twelfthCell = itemView.findViewById(R.id.twelve);
            thirteenthCell = itemView.findViewById(R.id.thirteen);
        }

    }

}
