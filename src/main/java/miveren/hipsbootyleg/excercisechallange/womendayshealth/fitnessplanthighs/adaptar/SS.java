/*
 * Binds a list of images, each with two text lines, to the same card layout, and the image list
 * alone sets the number of rows. A tap on a row's image stores that row's first text in the
 * My_Global_Variable singleton as ClassKaName, and for the first row the index 0 as well; no
 * screen is started.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;

import java.util.List;

public class SS extends RecyclerView.Adapter<SS.ViewHolder> {
    private List<Drawable> nameofpic;
    private List<String> awalanay,dwaim;
    private Context esekaContext;

    /**
     * first and second are read by the same index as moviesList, so each needs at least as many
     * entries; all three are held by reference.
     */
    public SS(List<Drawable> moviesList,List<String> first,List<String> second,Context context ) {
        nameofpic = moviesList;
        awalanay=first;
        dwaim=second;
     esekaContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragmentmainkacard, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // No try wraps this bind, so a short list throws out of onBindViewHolder.
        holder.imageView.setImageDrawable(nameofpic.get(position));
        holder.first.setText(awalanay.get(position));
        holder.second.setText(dwaim.get(position));
        // Replaces the empty listener set in the ViewHolder constructor, so taps do nothing until
        // the first bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                My_Global_Variable.getInstance().ClassKaName=awalanay.get(position);
                // numbers is written only for position 0; taps on other rows leave whatever value
                // was stored before.
                if(position==0) {
                    My_Global_Variable.getInstance().numbers=position;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return nameofpic.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView second;
        ImageView imageView;
        TextView first;
        public ViewHolder(View itemView) {
            super(itemView);
            // This adapter inflates the same layout as DayListAdapter but looks up the tasveeran
            // image.
            imageView=(ImageView)itemView.findViewById(R.id.tasveeran);
            first = (TextView) itemView.findViewById(R.id.firsttext);
            second = (TextView) itemView.findViewById(R.id.secondtext);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
