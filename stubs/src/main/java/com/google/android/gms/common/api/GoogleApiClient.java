// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Play services base, not served): connection to Play services.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

/** There is no Play services process to connect to, so the client only carries the APIs asked for. */
public class GoogleApiClient {
  private GoogleApiClient() {
  }

  public static final class Builder {
    public Builder(Context context) {
    }

    /** The real client connects and disconnects with the activity; nothing to manage here. */
    public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
      return this;
    }

    public <O> Builder addApi(Api<O> api, O options) {
      return this;
    }

    public GoogleApiClient build() {
      // No API needs adding here; Play services' build fails when none was added.
      return new GoogleApiClient();
    }
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
