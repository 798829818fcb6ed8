package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.BannerAutoPlayTask;
import app.widget.BannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel over a ViewPager that turns by itself every delayTime ms and loops.
 * The pager holds count + 2 pages: page 0 repeats the last image and page count + 1 the first,
 * so the real images are pages 1..count and the loop jumps between the copies without animation.
 * Style 1 shows dots, style 2 an "n/count" text; indicator gravity 5 is left, 6 centre, 7 right.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    public int count;
    public int currentItem;
    public int delayTime = 2000;
    public boolean isAutoPlay = true;
    public int bannerStyle = 1;
    public int indicatorGravity = 6;
    public ViewPager viewPager;
    public LinearLayout indicator;
    public TextView numIndicator;
    public Handler handler = new Handler();
    public BannerAutoPlayTask task = new BannerAutoPlayTask(this);
    public OnBannerClickListener listener;
    public BannerImageLoader imageLoader;
    public List<?> imageUrls = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    public List<View> dots = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        indicatorParams.setMargins(10 * dp, 0, 10 * dp, 10 * dp);
        addView(indicator, indicatorParams);
        numIndicator = new TextView(context);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setBackgroundColor(0x66000000);
        numIndicator.setPadding(8 * dp, 2 * dp, 8 * dp, 2 * dp);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        numParams.setMargins(0, 0, 10 * dp, 10 * dp);
        addView(numIndicator, numParams);
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the pages and the indicator from the images set, shows the first image and starts
     * the auto play. Called again, it rebuilds everything from the current images.
     */
    public void start() {
        handler.removeCallbacks(task);
        count = imageUrls.size();
        imageViews.clear();
        for (int i = 0; count > 0 && i <= count + 1; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), imageUrls.get(toRealPosition(i)), imageView);
            imageView.setOnClickListener(new BannerItemClickListener(this, toRealPosition(i) + 1));
            imageViews.add(imageView);
        }
        createIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        currentItem = 1;
        viewPager.setCurrentItem(1, false);
        updateIndicator(1);
        if (count > 1 && isAutoPlay) {
            handler.postDelayed(task, delayTime);
        }
    }

    /**
     * 0-based index into the images of pager page position.
     */
    public int toRealPosition(int position) {
        return count == 0 ? 0 : (position - 1 + count) % count;
    }

    public void createIndicator() {
        int dp = Math.round(getContext().getResources().getDisplayMetrics().density);
        indicator.removeAllViews();
        dots.clear();
        indicator.setGravity(indicatorGravity == 5 ? Gravity.LEFT : indicatorGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8 * dp, 8 * dp);
            params.setMargins(3 * dp, 0, 3 * dp, 0);
            indicator.addView(dot, params);
            dots.add(dot);
        }
        // Dots only when there is more than one image.
        indicator.setVisibility(bannerStyle == 1 && count > 1 ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == 2 ? VISIBLE : GONE);
    }

    public void updateIndicator(int position) {
        int real = toRealPosition(position);
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == real ? 0xFFFFFFFF : 0x88FFFFFF);
            dots.get(i).setBackground(circle);
        }
        numIndicator.setText((real + 1) + "/" + count);
    }

    /**
     * A finger on the banner pauses the auto play; lifting it starts the delay again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay && count > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(task);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(task);
                handler.postDelayed(task, delayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        updateIndicator(position);
    }

    /**
     * Once a drag settles on a copy page, the pager jumps to the real page of the same image.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
