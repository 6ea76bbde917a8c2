/*
 * Pairs a show flag with a description text, both fixed at construction and read through getters,
 * with no setters.
 */
package com.raltaza.prephome.event;

public class ProgressDialogEvent {

  private boolean mShow;
  private String mDescription;

  public String getmDescription() {
    return mDescription;
  }

  public boolean ismShow() {
    return mShow;
  }

  public ProgressDialogEvent(boolean show, String description) {
    this.mShow = show;
    this.mDescription = description;
  }
}
