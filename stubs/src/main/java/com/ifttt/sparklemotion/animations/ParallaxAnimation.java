// Stand-in for com.ifttt.sparklemotion.animations.ParallaxAnimation (SparkleMotion, not served): parallax of a view inside a page.
package com.ifttt.sparklemotion.animations;

import android.view.View;

import com.ifttt.sparklemotion.Animation;
import com.ifttt.sparklemotion.Page;

/** Shifts the view against the page's movement by half of it, so it scrolls at half speed. */
public class ParallaxAnimation extends Animation {
  private static final float FACTOR = 2f;

  public ParallaxAnimation(Page page) {
    super(page);
  }

  @Override
  protected void onAnimate(View view, float offsetPx) {
    view.setTranslationX(-offsetPx / FACTOR);
  }
}
