// Stand-in for com.ifttt.sparklemotion.Page (SparkleMotion, not served): the pages an animation runs on.
package com.ifttt.sparklemotion;

/** A range of pager pages. The app uses only "all pages", so that is the only range here. */
public final class Page {
  private static final Page ALL_PAGES = new Page();

  private Page() {
  }

  public static Page allPages() {
    return ALL_PAGES;
  }
}
