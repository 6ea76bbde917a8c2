// Stand-in for us.zoom.sdk.StartMeetingParams4APIUser (Zoom meeting SDK, not served): who starts which meeting.
package us.zoom.sdk;

public class StartMeetingParams4APIUser {
  public String userId;
  public String zoomToken;
  public String meetingNo;
  public String displayName;
}
