/*
 * Shows the caller's video list in a RecyclerView; the adapter keeps that very list and inflates
 * item_video rows. On each bind it fills the row from one VideoItem and routes a tap to the
 * listener with the video's id. The progress bar passed in is hidden as soon as the adapter is
 * made.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nm.videodownloader.R;
import com.nm.videodownloader.nm_activity.VideoClickListener;

import java.util.LinkedList;

/** Lists videos with their thumbnail, title, duration and views; a tap goes to the listener. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    private final Context context;
    private final LinkedList<VideoItem> videos;
    private final VideoClickListener listener;

    public VideoAdapter(Context context, LinkedList<VideoItem> videos, VideoClickListener listener, ProgressBar progressBar) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        // The list is loaded in full, so no further page is awaited.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoItem video = videos.get(position);
        // refresh() runs on every bind because the display texts stay empty until it does. For
        // example, a duration of 3725 gives "1:02:05" and 125 gives "2:05".
        video.refresh();
        holder.title.setText(video.title);
        holder.duration.setText(video.durationText);
        holder.views.setText(video.viewsText);
        Glide.with(context).load(video.thumbnail_180_url).into(holder.thumbnail);
        // The listener is reset on each bind and captures the bound video, so a recycled row
        // reports the video it now shows. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onVideoClick(video.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, duration, views;
        final ImageView thumbnail;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvVideoTitleItemVideo);
            duration = view.findViewById(R.id.textVideoView);
            views = view.findViewById(R.id.tvTotalViewsItemVideo);
            thumbnail = view.findViewById(R.id.imgIcThumbnailItemVideo);
        }
    }
}
