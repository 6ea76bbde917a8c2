// Stand-in for com.ifttt.sparklemotion.SparkleMotion (SparkleMotion, not served; typed on the androidx ViewPager): attaches page animations to a pager.
package com.ifttt.sparklemotion;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * SparkleMotion.with(pager).animate(animations).on(viewIds): while the pager scrolls, each
 * animation runs on the views with those ids inside every page. Each pager has one page
 * transformer, so repeated with() calls on a pager add to the same set of animations.
 */
public class SparkleMotion {
  private static final WeakHashMap<ViewPager, Transformer> sTransformers = new WeakHashMap<>();

  private final Transformer mTransformer;
  private Animation[] mAnimations = new Animation[0];

  private SparkleMotion(Transformer transformer) {
    mTransformer = transformer;
  }

  public static SparkleMotion with(ViewPager viewPager) {
    Transformer transformer = sTransformers.get(viewPager);
    if (transformer == null) {
      transformer = new Transformer();
      sTransformers.put(viewPager, transformer);
      viewPager.setPageTransformer(false, transformer);
    }
    return new SparkleMotion(transformer);
  }

  public SparkleMotion animate(Animation... animations) {
    mAnimations = animations;
    return this;
  }

  public void on(int... viewIds) {
    for (int viewId : viewIds) {
      for (Animation animation : mAnimations) {
        mTransformer.mViewIds.add(viewId);
        mTransformer.mAnimations.add(animation);
      }
    }
  }

  /** Runs the registered animations on the matching views of each page the pager moves. */
  private static final class Transformer implements ViewPager.PageTransformer {
    final List<Integer> mViewIds = new ArrayList<>();
    final List<Animation> mAnimations = new ArrayList<>();

    @Override
    public void transformPage(View page, float position) {
      for (int i = 0; i < mViewIds.size(); i++) {
        View target = page.findViewById(mViewIds.get(i));
        if (target != null) {
          mAnimations.get(i).onAnimate(target, position * page.getWidth());
        }
      }
    }
  }
}
