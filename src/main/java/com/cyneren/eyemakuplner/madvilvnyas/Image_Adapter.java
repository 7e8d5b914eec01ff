/*
 * Adapts a list of albums to a RecyclerView grid. onCreateViewHolder inflates an album_card item,
 * and onBindViewHolder sets its image from the album at that position. Each holder's click starts
 * the viewer activity with the holder's adapter position as "position" and then finishes the grid
 * activity. The list is kept by reference and is read on each bind and count.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows each album's picture in a grid item; a tap opens the viewer with the tapped index as the
 * "position" extra, which the viewers read.
 */
public class Image_Adapter extends RecyclerView.Adapter<Image_Adapter.MyViewHolder> {

    private Activity mContext;
    private List<? extends Album> albumList;
    private Class<? extends Activity> viewer;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            // The image view is looked up once per holder rather than on every bind; album_card
            // must contain an ImageView with id thumbnail.
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so it gives the item's current
                    // index; CLEAR_TOP with SINGLE_TOP delivers the intent to a viewer already in
                    // the task instead of stacking a new one.
                    mContext.startActivity(new Intent(mContext, viewer).putExtra("position", getAdapterPosition()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    // The grid is finished, so it is gone from the back stack once the viewer
                    // starts.
                    mContext.finish();
                }
            });
        }
    }

    public Image_Adapter(Activity mContext, List<? extends Album> albumList, Class<? extends Activity> viewer) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.viewer = viewer;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.thumbnail.setImageResource(albumList.get(position).getThumbnail());
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
