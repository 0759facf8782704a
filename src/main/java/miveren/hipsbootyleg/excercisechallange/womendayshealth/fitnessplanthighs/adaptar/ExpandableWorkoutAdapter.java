/*
 * RecyclerView adapter for a list of exercise model entries. Each row shows the entry's button
 * text, colour bar, 1-based number and seconds. Only the row whose index equals current is
 * expanded, and only that row loads its animation through Glide. Tapping a row's button moves
 * current to that row and redraws every row, so one row is expanded at a time. Inside a row, the
 * text and play icons switch between the written description and the animation image.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.model;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ExpandableWorkoutAdapter extends RecyclerView.Adapter<ExpandableWorkoutAdapter.ViewHolder> {

    private List<model> nameofpic;
    Context connn;
    InputStream imageStream;
    List<Boolean> expandStatea;
    AssetManager assetManager;
    model item;
    CountDownTimer timer;
    ArrayList<String> pathnamessaray;
    ExpandableLinearLayout expandableRelativeLayout;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Keeps the list by reference and the context, which is later used for the asset manager and
     * for Glide loads.
     */
    public ExpandableWorkoutAdapter(List<model> moviesList, Context con, int bindCounter) {
        this.nameofpic = moviesList;
        this.connn = con;
    }

    int counter = 0;
    @Override
    public ExpandableWorkoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classicminutesworkoutfirst, parent, false);
        assetManager = connn.getAssets();
        pathnamessaray = new ArrayList<>();
        return new ViewHolder(itemView);

    }

    // position of the currently expanded item
    int current = 0;
    int bindCounter = 0;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final model item = nameofpic.get(position);
        // Marking the holder non-recyclable ties each row's expanded state and loaded animation to
        // its own view, so that view is not reused for another position.
        holder.setIsRecyclable(false);
        holder.expandableRelativeLayout.setInRecyclerView(true);

        bindCounter = 0;

        // displayPosition turns the 0-based index into the number the user sees; for example,
        // position 0 shows 1 and position 4 shows 5.
        displayPosition = position;
        holder.btn.setText(item.ButtonText);
        // Color.parseColor throws IllegalArgumentException if item.Colors is not a colour string
        // it accepts, such as "#FF5722".
        holder.colorBar.setBackgroundColor(Color.parseColor(item.Colors));
        displayPosition = displayPosition + 1;
        holder.setIsRecyclable(false);
        holder.postion.setText(String.valueOf(displayPosition));
        holder.secondWala.setText(item.Seconds);

        holder.textwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.Textkatext.setVisibility(View.VISIBLE);
                holder.tasverwala.setVisibility(View.INVISIBLE);
                // The description is read from the list at the captured position when the icon is
                // tapped, and the animation image is hidden in its place.
                holder.Textkatext.setText(nameofpic.get(position).Texts);
            }
        });

        holder.playwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.Textkatext.setVisibility(View.INVISIBLE);
                holder.tasverwala.setVisibility(View.VISIBLE);

            }
        });

        // Rows other than current are collapsed and their preview layout is set to GONE, so a row
        // that is bound again never keeps an earlier expanded state.
        if (current == position) {
            holder.expandableRelativeLayout.expand();
            holder.hideLayout.setVisibility(View.VISIBLE);

            // GlideDrawableImageViewTarget lets an animated drawable, such as a GIF, play in
            // tasverwala instead of showing a single frame.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.tasverwala);

            Glide.with(connn).load(nameofpic.get(position).animationResId)
                    .into(imageViewTarget);
        } else {
            holder.expandableRelativeLayout.collapse();
            holder.hideLayout.setVisibility(View.GONE);
        }

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row after current changes. For example, with
                // current at 0, tapping row 3's button collapses row 0 and expands row 3.
                current = position;
                notifyDataSetChanged();
            }
        });


    }

    int displayPosition = 0;

    @Override
    public int getItemCount() {
        return nameofpic.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout colorBar;
        TextView btn;
        ImageView tasverwala;
        ImageView playwala;
        ImageView textwala;
        TextView Textkatext;
        TextView postion;
        TextView secondWala;
        RelativeLayout hideLayout;
        ExpandableLinearLayout expandableRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            colorBar = itemView.findViewById(R.id.colors);
            expandableRelativeLayout = itemView.findViewById(R.id.jampingjacks);
            hideLayout = itemView.findViewById(R.id.hideandpreviewlayout);
            btn = itemView.findViewById(R.id.firstaa);
            postion = itemView.findViewById(R.id.position);
            tasverwala = itemView.findViewById(R.id.tasveer);
            playwala = itemView.findViewById(R.id.playka);
            textwala = itemView.findViewById(R.id.textka);
            Textkatext = itemView.findViewById(R.id.lekal);
            secondWala = itemView.findViewById(R.id.secondswala);
            // initLayout runs once per holder, after the child views are found and before
            // onBindViewHolder calls expand or collapse.
            expandableRelativeLayout.initLayout();
        }

    }




}
