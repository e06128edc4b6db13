/*
 * Shows each VideoLink's quality text in a row_download_quality_item row. A tap is reported to the
 * listener as the row's position in the links list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nm.videodownloader.R;
import com.nm.videodownloader.social_video_saver_activity.VideoLinkSelectListener;

import java.util.ArrayList;

/** Lists the video links of a Facebook post by quality; a tap picks one. */
public class VideoLinkAdapter extends RecyclerView.Adapter<VideoLinkAdapter.Holder> {
    private final ArrayList<VideoLink> links;
    private final VideoLinkSelectListener listener;

    public VideoLinkAdapter(ArrayList<VideoLink> links, VideoLinkSelectListener listener) {
        this.links = links;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_download_quality_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.quality.setText(links.get(position).quality);
        // The position is read when the row is tapped, not at bind time, so it stays right if rows
        // move after binding. It is -1 (NO_POSITION) once the row is no longer bound.
        holder.itemView.setOnClickListener(view -> listener.onSelect(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /**
     * Holds the quality TextView, found once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView quality;

        Holder(View view) {
            super(view);
            quality = view.findViewById(R.id.tvQualityTitleItemList);
        }
    }
}
