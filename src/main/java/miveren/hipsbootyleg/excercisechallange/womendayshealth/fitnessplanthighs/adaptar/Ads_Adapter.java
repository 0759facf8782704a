/*
 * RecyclerView adapter that shows a list of ResponceItem entries as cards inflated from ads_card.
 * Each card shows an icon that Picasso loads from the item's icon value and a button labelled with
 * the item's name. Tapping the card's layout opens the item's link with an ACTION_VIEW intent,
 * started from the context given to the constructor. The list is held by reference, so the item
 * count follows the list's current size.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.adaptar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.ResponceItem;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Ads_Adapter extends RecyclerView.Adapter<Ads_Adapter.MyViewHolder> {

    private ArrayList<ResponceItem> chal;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public Button name;
        public ImageView icon;
        RelativeLayout back;

        public MyViewHolder(View view) {
            super(view);
            name =  view.findViewById(R.id.nam);
            icon =  view.findViewById(R.id.icon);
            back =  view.findViewById( R.id.card_view3 );
        }
    }

    public Ads_Adapter(Context mContext, ArrayList<ResponceItem> cont) {
        this.mContext = mContext;
        this.chal = cont;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ads_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // curr_app is final so that the click listener below can capture it and open the link of
        // the item bound at this position.
        final ResponceItem curr_app = chal.get(position);
        Picasso.get().load(curr_app.getIcon()).into(holder.icon);
        holder.name.setText(curr_app.getName());
        // Each rebind sets a new listener that replaces the one from the previous bind, so a
        // recycled card opens only the link of the item it now shows.
        holder.back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The link string is parsed into a Uri exactly as stored, and the activity is
                // started from mContext rather than from the clicked view.
                Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse(curr_app.getLink()));
                mContext.startActivity( browserIntent );
            }
        } );
    }

    @Override
    public int getItemCount() {
        return chal.size();
    }
}
