package com.raltaza.prephome.network;

import android.util.Log;

import com.raltaza.prephome.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

public class NetworkErrorHandler {
    /**
     * Returns either an HTTP status code of 401 or above, such as 404, or a string resource id, so
     * callers must tell the two apart before use: status codes are below 600.
     */
    public static int getNetworkErrorMessage(Throwable e) {

        // Logs the message only; a null message is logged as the text "null".
        Log.d("Exception type",String.valueOf(e.getMessage()));
        // HttpException is checked first because a non-2xx response carries the server's status
        // code.
        if (e instanceof HttpException) {
            // Lower codes, such as 400, have no handling of their own and get the generic message.
            int code = ((HttpException) e).response().code();
            return code >= 401 ? code : R.string.http_exception_error;
        } else if (e instanceof SocketTimeoutException){
            return R.string.time_out_error;
        } else if(e instanceof IOException){
            return R.string.io_exception_msg;
        }
        // Anything that is neither an HTTP nor an I/O failure falls back to this message.
        return R.string.http_exception_error;
    }
}
