// Stand-in for com.ifttt.sparklemotion.Animation (SparkleMotion, not served): base of the per-view page animations.
package com.ifttt.sparklemotion;

import android.view.View;

/** Moves one view inside a page as the page scrolls. */
public abstract class Animation {
  /** The only Page here is "all pages", so every animation applies to each page. */
  protected Animation(Page page) {
  }

  /**
   * @param view the target view inside the page
   * @param offsetPx how far the page is from the centre, in pixels (negative: to the left)
   */
  protected abstract void onAnimate(View view, float offsetPx);
}
