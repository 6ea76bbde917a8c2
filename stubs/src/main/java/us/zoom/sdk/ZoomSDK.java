// Stand-in for us.zoom.sdk.ZoomSDK (Zoom meeting SDK, not served): SDK entry point.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * initialize reports success later on the main thread; isInitialized is false until then. Once
 * initialised, further initialize calls do nothing.
 */
public class ZoomSDK {
  private static final ZoomSDK INSTANCE = new ZoomSDK();

  private final MeetingService mMeetingService = new MeetingService();
  private boolean mInitialized;
  private boolean mInitializing;

  private ZoomSDK() {
  }

  public static ZoomSDK getInstance() {
    return INSTANCE;
  }

  /**
   * The app key, secret and domain are ignored and success is always reported, unlike the real
   * SDK, which checks them.
   */
  public void initialize(Context context, String appKey, String appSecret, String webDomain,
      final ZoomSDKInitializeListener listener) {
    if (mInitialized || mInitializing) {
      return;
    }
    mInitializing = true;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        mInitializing = false;
        mInitialized = true;
        listener.onZoomSDKInitializeResult(0, 0);
      }
    });
  }

  public boolean isInitialized() {
    return mInitialized;
  }

  public MeetingService getMeetingService() {
    return mMeetingService;
  }
}
