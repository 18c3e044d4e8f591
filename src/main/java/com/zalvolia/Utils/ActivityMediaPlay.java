/*
 * Turns the "data" extra into two parallel lists: urls for what is downloaded or played, and
 * previews for what Glide shows. One full-screen ImageView page is served per entry. The page
 * counter is kept in step through a page-change callback, and the download button works on the
 * current page. Only pages whose URL looks like a video react to a tap.
 */
package com.zalvolia.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.TextImageFont.team.uptech.motionviews.ui.VideoFullScreen;
import com.zalvolia.databinding.ActivityMediaPlayBinding;
import com.zalvolia.modelclasses.PostMedium;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the media of a post, a comment or a chat, started through
 * Utils.startActivityMediaPlay ("data": the PostMedium list) or Utils.startActivityMediaImages
 * ("data": image URLs). Extras: "position" (first page) and "DownloadOption" (show the download
 * button). A video page shows its thumbnail and plays full screen on tap.
 */
public class ActivityMediaPlay extends AppCompatActivity {

    private ActivityMediaPlayBinding binding;
    /**
     * Index i of urls and previews always describes the same entry, and both lists are filled only
     * in onCreate.
     */
    private final List<String> urls = new ArrayList<>();
    private final List<String> previews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_play);
        Intent intent = getIntent();
        Object data = intent.getSerializableExtra("data");
        // Any other extra leaves both lists empty and the pager with no pages. Null entries are
        // skipped, and entries other than PostMedium stand for themselves via toString.
        if (data instanceof List) {
            for (Object item : (List<?>) data) {
                if (item instanceof PostMedium) {
                    PostMedium medium = (PostMedium) item;
                    urls.add(medium.getUrl());
                    // A medium without a thumbnail previews its own URL.
                    previews.add(medium.getThumbnail() != null ? medium.getThumbnail() : medium.getUrl());
                } else if (item != null) {
                    urls.add(item.toString());
                    previews.add(item.toString());
                }
            }
        }
        binding.imgDownload.setVisibility(intent.getBooleanExtra("DownloadOption", false) ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.imgDownload.setOnClickListener(v -> {
            // With no pages there is no current URL, so the button does nothing.
            if (!urls.isEmpty())
                new DownloadTask(this, urls.get(binding.viewPager.getCurrentItem()), "Media");
        });
        binding.viewPager.setAdapter(new MediaAdapter());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tvPagerCount.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = intent.getIntExtra("position", 0);
        // Clamps the start page: position 7 with three entries gives 2, a negative one gives 0,
        // and an empty list gives 0.
        binding.viewPager.setCurrentItem(Math.max(0, Math.min(position, urls.size() - 1)), false);
        // Set here as well as in the callback. With no entries it stays blank instead of showing
        // 1/0.
        binding.tvPagerCount.setText(urls.isEmpty() ? "" : (binding.viewPager.getCurrentItem() + 1) + "/" + urls.size());
    }

    private static boolean isVideo(String url) {
        // Only a .mp4 ending or a /video/ path counts, so a URL ending in .mov shows as a still
        // image with no tap action.
        return url != null && (url.endsWith(".mp4") || url.contains("/video/"));
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Pages are plain ImageViews made in code that fill the pager.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView).load(previews.get(position)).into(imageView);
            String url = urls.get(position);
            // The listener is set to null for images so that a recycled view from a video page
            // loses the old video's click.
            imageView.setOnClickListener(isVideo(url) ? v -> {
                Intent intent = new Intent(ActivityMediaPlay.this, VideoFullScreen.class);
                intent.putExtra("FULL_VIDEO_URL", url);
                // The download choice is passed on to the video screen.
                intent.putExtra("DownloadOption", getIntent().getBooleanExtra("DownloadOption", false));
                startActivity(intent);
            } : null);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
