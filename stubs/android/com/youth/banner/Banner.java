// Stand-in for youth Banner 1.x's Banner view (not served for the support library): a slideshow.
// start() makes one page per item of the list, each shown through the image loader, and shows the
// first; while autoplay is on it moves to the next page, round and round, every delay. A tap on a
// page reports that page's position. It draws no indicator, which is the style 0 the app sets.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final Runnable nextPage = this::showNextPage;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean autoPlay;
    private int delayTime;
    private int current;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        removeAllViews();
        current = 0;
        for (int i = 0; i < images.size(); i++) {
            ImageView page = new ImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            page.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startAutoPlay();
    }

    public void startAutoPlay() {
        removeCallbacks(nextPage);
        if (autoPlay) {
            postDelayed(nextPage, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(nextPage);
    }

    private void showNextPage() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(current).setVisibility(View.GONE);
        current = (current + 1) % getChildCount();
        getChildAt(current).setVisibility(View.VISIBLE);
        postDelayed(nextPage, delayTime);
    }
}
