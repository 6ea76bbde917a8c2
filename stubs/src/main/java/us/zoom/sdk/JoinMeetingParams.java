// Stand-in for us.zoom.sdk.JoinMeetingParams (Zoom meeting SDK, not served): who joins which meeting.
package us.zoom.sdk;

public class JoinMeetingParams {
  public String displayName;
  public String meetingNo;
}
