// Stand-in for us.zoom.sdk.MeetingServiceListener (Zoom meeting SDK, not served): told when the meeting status changes.
package us.zoom.sdk;

public interface MeetingServiceListener {
  void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
