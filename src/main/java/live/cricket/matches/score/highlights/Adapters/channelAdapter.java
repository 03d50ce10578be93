/*
 * RecyclerView asks getItemCount for the row count, onCreateViewHolder for a new MyViewHolder over
 * an inflated R.layout.row, and onBindViewHolder to fill a holder from the channelmodel at one
 * index. Binding also replaces the row's click listener, so a tap acts on the model last bound to
 * that row. MyViewHolder is static and also serves highlightadapter.
 */
package live.cricket.matches.score.highlights.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import live.cricket.matches.score.highlights.Models.channelmodel;
import live.cricket.matches.score.highlights.R;
import live.cricket.matches.score.highlights.exoplayerr;

/**
 * Shows each channel's logo and title; a tap plays the channel's link in exoplayerr.
 */
public class channelAdapter extends RecyclerView.Adapter<channelAdapter.MyViewHolder> {
    /**
     * Kept by reference, so the caller's list is the data and its size at each getItemCount call
     * sets the row count.
     */
    ArrayList<channelmodel> arrayList;
    Context context;

    public channelAdapter(ArrayList<channelmodel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot false leaves attaching the row to
        // the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this position's model.
        final channelmodel model = arrayList.get(position);
        holder.title.setText(model.getTitle());
        // Picasso shows the placeholder drawable in the holder's ImageView until the image loads.
        Picasso.with(context).load(model.getImage()).placeholder(R.drawable.placeholder).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, exoplayerr.class);
                i.putExtra("links", model.getLinks());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Finds image and title once per holder, so binds only set values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
