/*
 * Checks, with no screens involved, the helpers the screens depend on: NetworkUtils building full
 * URLs from request constants, DateUtil turning server date strings into display text, and
 * NetworkErrorHandler turning a failure into a message. The date checks change the JVM-wide
 * default zone and locale and put both back in finally, so that later tests see the usual
 * defaults.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkUtils;
import com.raltaza.prephome.util.DateUtil;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** The rules the screens rest on: URLs, dates, error mapping. */
public class FoundationRulesTest extends AppHarness {

    @Test
    public void urlsAndDates() {
        // Each request constant expands to a complete URL, and the place search constant points at
        // a different host from the API.
        assertEquals("https://api.service.example/api/auth/login", NetworkUtils.getURL(NetworkUtils.REQ_URL_LOGIN));
        assertEquals("https://api.service.example/api/profile/pushnotification",
                NetworkUtils.getURL(NetworkUtils.REQ_URL_PUSH_REGISTER));
        assertEquals("https://api.service.example/api/messages/category",
                NetworkUtils.getURL(NetworkUtils.REQ_URL_COMPOSE_CATEGORY));
        assertEquals("https://maps.googleapis.com/maps/api/place/", NetworkUtils.getURL(NetworkUtils.REQ_LOCATION));

        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        try {
            // At GMT+05:00, 11:30 PM UTC on 01/01 is 04:30 AM on 01/02, so both the date and the
            // time below move forward.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            // Server times are UTC and shown in the device zone.
            assertEquals("01/02/2021", DateUtil.getDate("01/01/2021 11:30 PM"));
            assertEquals("04:30 AM", DateUtil.getTime("01/01/2021 11:30 PM"));
            // This input has no time of day, so no zone shift applies; only the format changes to
            // a month name.
            assertEquals("Mar 07 2021", DateUtil.getSubEventDate("03/07/2021"));
            // A date in another shape shows as "".
            assertEquals("", DateUtil.getDate("2021-01-01"));
            assertEquals("", DateUtil.getDateHeader("2021-01-01"));
            assertEquals("", DateUtil.getTime("2021-01-01"));
            // Server times carry English AM/PM markers whatever the device language.
            Locale.setDefault(Locale.KOREA);
            // With a Korean default locale the same 11:30 PM still parses and shifts to 04:30.
            assertTrue(DateUtil.getMessageTime("01/01/2021 11:30:00 PM").startsWith("04:30"));
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }

    @Test
    public void errorsMapToMessages() {
        // A 401 comes back as the status code itself rather than as a string resource id, so
        // callers have to tell the two kinds of result apart.
        assertEquals(401, NetworkErrorHandler.getNetworkErrorMessage(
                new HttpException(Response.error(401, ResponseBody.create(null, "")))));
        // A status with no handling of its own, such as a bad request, is no resource id.
        assertEquals(R.string.http_exception_error, NetworkErrorHandler.getNetworkErrorMessage(
                new HttpException(Response.error(400, ResponseBody.create(null, "")))));
        // SocketTimeoutException is itself an IOException, yet it gets its own message, separate
        // from the one for a plain IOException.
        assertEquals(R.string.time_out_error, NetworkErrorHandler.getNetworkErrorMessage(new SocketTimeoutException()));
        assertEquals(R.string.io_exception_msg, NetworkErrorHandler.getNetworkErrorMessage(new IOException()));
        // A failure that is neither HTTP nor I/O falls back to the same generic id as an unhandled
        // status.
        assertEquals(R.string.http_exception_error, NetworkErrorHandler.getNetworkErrorMessage(new IllegalStateException()));
    }
}
