// Stand-in for us.zoom.sdk.MeetingStatus (Zoom meeting SDK, not served): states of the current meeting.
package us.zoom.sdk;

/**
 * The real enum has more states than these three, such as connecting.
 */
public enum MeetingStatus {
  MEETING_STATUS_IDLE,
  MEETING_STATUS_INMEETING,
  MEETING_STATUS_FAILED
}
