// Stand-in for us.zoom.sdk.JoinMeetingOptions (Zoom meeting SDK, not served): meeting UI options for a join.
package us.zoom.sdk;

public class JoinMeetingOptions {
}
