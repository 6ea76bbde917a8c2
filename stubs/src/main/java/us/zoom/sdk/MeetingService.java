// Stand-in for us.zoom.sdk.MeetingService (Zoom meeting SDK, not served): joins and starts meetings.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A meeting here is only a status: join or start reports INMEETING to the listeners, on the
 * main thread; endMeeting (the host ending it) reports IDLE.
 * A missing meeting number is refused with a non-zero return and no status change.
 */
public class MeetingService {
  /** Return value of join/start when there is no meeting number. */
  private static final int ERROR_INVALID_ARGUMENTS = 1;

  private final List<MeetingServiceListener> mListeners = new ArrayList<>();
  private MeetingStatus mStatus = MeetingStatus.MEETING_STATUS_IDLE;
  private long mMeetingNumber;

  MeetingService() {
  }

  public void addListener(MeetingServiceListener listener) {
    if (!mListeners.contains(listener)) {
      mListeners.add(listener);
    }
  }

  public void removeListener(MeetingServiceListener listener) {
    mListeners.remove(listener);
  }

  /**
   * No meeting opens and the context and options go unused; only the status changes, unlike the
   * real SDK, which shows the meeting.
   */
  public int joinMeetingWithParams(Context context, JoinMeetingParams params) {
    return enterMeeting(params.meetingNo);
  }

  public int startMeetingWithParams(Context context, StartMeetingParams4APIUser params, StartMeetingOptions options) {
    return enterMeeting(params.meetingNo);
  }

  public MeetingStatus getMeetingStatus() {
    return mStatus;
  }

  /** The number of the meeting joined or started last; 0 before any. */
  public long getCurrentRtcMeetingNumber() {
    return mMeetingNumber;
  }

  /** Ends the current meeting, as its host would. */
  public void endMeeting() {
    report(MeetingStatus.MEETING_STATUS_IDLE);
  }

  private int enterMeeting(String meetingNo) {
    if (meetingNo == null || meetingNo.trim().isEmpty()) {
      return ERROR_INVALID_ARGUMENTS;
    }
    mMeetingNumber = Long.parseLong(meetingNo.trim());
    report(MeetingStatus.MEETING_STATUS_INMEETING);
    return 0;
  }

  private void report(final MeetingStatus status) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        mStatus = status;
        for (MeetingServiceListener listener : new ArrayList<>(mListeners)) {
          listener.onMeetingStatusChanged(status, 0, 0);
        }
      }
    });
  }
}
