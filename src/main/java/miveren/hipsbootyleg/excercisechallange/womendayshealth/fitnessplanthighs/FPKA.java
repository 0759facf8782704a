/*
 * Adapts three parallel lists into RecyclerView rows, each showing a picture and two texts from
 * the same index. getItemCount reads only pictures, so firstTexts and secondTexts must be at least
 * as long, or binding throws IndexOutOfBoundsException. When a row's image is tapped, the list
 * size and the tapped position are written into the My_Global_Variable singleton. For positions 0
 * to 2 an activity is then started, which can read those values back: JMP for row 0,
 * ToleBodaYE3Minatoona for rows 1 and 2.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.My_Global_Variable;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.FB3M.ToleBodaYE3Minatoona;

import java.util.List;

public class FPKA extends RecyclerView.Adapter<FPKA.ViewHolder> {


    /**
     * Used only to start activities from clicks, so it has to be a context that can launch them,
     * such as the hosting Activity.
     */
    private Context context;
    private List<Drawable> pictures;
    private List<String> firstTexts;
    private List<String> secondTexts;

    public FPKA(List<Drawable> pictures, List<String> firstTexts,
                List<String> secondTexts, Context context
    ) {
        this.pictures = pictures;
        this.firstTexts=firstTexts;
        this.secondTexts = secondTexts;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the card's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragmentmainkacard, parent, false);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {

        holder.imageView.setImageDrawable(pictures.get(position));
        holder.firstText.setText(firstTexts.get(position));
        holder.secondText.setText(secondTexts.get(position));


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set on every tap before the branch, whatever the position; with five pictures it
                // becomes 5.
                My_Global_Variable.getInstance().TotalItemNumbers=pictures.size();

                if (position==0) {
                    // The position is stored before startActivity, so the launched screen finds it
                    // already set when it reads the singleton.
                    My_Global_Variable.getInstance().numbers = position;
                    Intent intent = new Intent(context, JMP.class);
                    context.startActivity(intent);
                }


                else if (position==1) {
                    My_Global_Variable.getInstance().numbers = position;
                    // Rows 1 and 2 open the same activity; the stored numbers value, 1 or 2, is
                    // what tells them apart.
                    Intent intent = new Intent (context, ToleBodaYE3Minatoona.class);
                    context.startActivity(intent);
                }


                else if (position==2) {
                    My_Global_Variable.getInstance().numbers = position;
                    Intent intent = new Intent (context, ToleBodaYE3Minatoona.class);
                    context.startActivity(intent);
                }


                else if (position==4) {
                    My_Global_Variable.getInstance().numbers = position;
                }



            }
        });




    }


    @Override
    public int getItemCount() {
        // The row count comes from pictures alone, which is why the two text lists must match or
        // exceed its length.
        return pictures.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView ;
        TextView firstText;
        TextView secondText;

        public ViewHolder( View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.tasveeran);
            firstText= itemView.findViewById(R.id.firsttext);
            secondText = itemView.findViewById(R.id.secondtext);



            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });




        }
    }
}
