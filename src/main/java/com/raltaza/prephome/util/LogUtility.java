/*
 * Static logging entry points taking a tag and message at info, debug and error level, plus one
 * taking an exception.
 */
package com.raltaza.prephome.util;

public class LogUtility {

    private static final String TAG_PREFIX = "EPrepCustomLog_";

    public static void i(String tag, String message){
    }

    public static void d(String tag, String message){
    }

    public static void e(String tag, String message){
    }

    public static void printStackTrace(Exception e){
    }

}
