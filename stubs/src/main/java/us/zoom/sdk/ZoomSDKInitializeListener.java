// Stand-in for us.zoom.sdk.ZoomSDKInitializeListener (Zoom meeting SDK, not served): told how SDK initialisation went.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
  /** errorCode 0 means success. */
  void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

  void onZoomAuthIdentityExpired();
}
