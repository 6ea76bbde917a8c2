// Stand-in for us.zoom.sdk.StartMeetingOptions (Zoom meeting SDK, not served): meeting UI options for a start.
package us.zoom.sdk;

public class StartMeetingOptions {
  public boolean no_driving_mode;
  public boolean no_titlebar;
  public boolean no_bottom_toolbar;
  public boolean no_invite;
}
