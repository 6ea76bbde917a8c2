/*
 * Builds each tour page on demand. instantiateItem inflates tour_page_item, fills it from the
 * TourObject at that position, adds it to the container and returns the view itself as the page
 * key. destroyItem removes that view, and isViewFromObject matches by identity. The page count is
 * the number of slides.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.TourObject;
import com.raltaza.prephome.model.TourSlides;

/**
 * Intro tour pages from tour.json: logo, decoration and art images (named drawables, animated by
 * TourActivity) plus title and description.
 */
public class TourPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final TourSlides mTourSlides;

    public TourPagerAdapter(Context context, TourSlides tourSlides) {
        mContext = context;
        mTourSlides = tourSlides;
    }

    @Override
    public int getCount() {
        return mTourSlides.getTourSlides().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TourObject slide = mTourSlides.getTourSlides().get(position);
        // attachToRoot is false because the PagerAdapter contract has instantiateItem add the page
        // to the container itself, which happens below.
        View page = LayoutInflater.from(mContext).inflate(R.layout.tour_page_item, container, false);
        ((ImageView) page.findViewById(R.id.logo)).setImageResource(slide.getImageResource(mContext, slide.getLogoId()));
        ((ImageView) page.findViewById(R.id.decoration_image)).setImageResource(slide.getImageResource(mContext, slide.getDecorationId()));
        ((ImageView) page.findViewById(R.id.art_image)).setImageResource(slide.getImageResource(mContext, slide.getArtId()));
        ((TextView) page.findViewById(R.id.title)).setText(slide.getTitle());
        ((TextView) page.findViewById(R.id.description)).setText(slide.getDescription());
        // The returned view is the key object, which isViewFromObject compares against and
        // destroyItem removes.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because every key comes from instantiateItem, which returns the page
        // view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
