// Stand-in for com.google.android.gms.common.api.Api (Play services base, not served): names an API a GoogleApiClient can use.
package com.google.android.gms.common.api;

/** @param <O> the options type passed with this API to GoogleApiClient.Builder.addApi */
public final class Api<O> {
  public Api() {
  }
}
