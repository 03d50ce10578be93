/*
 * Binds each highlightmodel into the same row layout and holder type as channelAdapter, setting
 * the title and a Picasso-loaded thumbnail. A tap starts an implicit ACTION_VIEW intent for the
 * video's watch address rather than a screen of this app, so the system picks what opens it.
 */
package live.cricket.matches.score.highlights.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import live.cricket.matches.score.highlights.Models.highlightmodel;
import live.cricket.matches.score.highlights.R;

/**
 * Shows each video's thumbnail and title in the channels' row; a tap opens the video.
 */
public class highlightadapter extends RecyclerView.Adapter<channelAdapter.MyViewHolder> {
    /**
     * Kept by reference, so the caller's list is the data and its size sets the row count.
     */
    ArrayList<highlightmodel> arrayList;
    Context context;

    public highlightadapter(ArrayList<highlightmodel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public channelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must keep both the image and title ids, because this adapter and
        // channelAdapter read both through one holder.
        return new channelAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row, parent, false));
    }

    @Override
    public void onBindViewHolder(channelAdapter.MyViewHolder holder, int position) {
        final highlightmodel model = arrayList.get(position);
        holder.title.setText(model.getTitle());
        Picasso.with(context).load(model.getImage()).placeholder(R.drawable.placeholder).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + model.getId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
