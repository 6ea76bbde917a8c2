// Stand-in for com.facebook.GraphResponse (Facebook SDK, not served): the raw answer of a Graph request.
package com.facebook;

/**
 * No getError or getJSONObject here, unlike the SDK's GraphResponse.
 */
public class GraphResponse {
  GraphResponse() {
  }
}
