// Stand-in for com.google.android.gms.common.api.Result (Play services base, not served): result of an API call.
package com.google.android.gms.common.api;

public interface Result {
}
