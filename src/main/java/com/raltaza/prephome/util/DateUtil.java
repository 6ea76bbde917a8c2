/*
 * Converts date and time strings between the server's month-first text formats and display
 * strings, and reads the current time or the days and minutes elapsed since a server timestamp.
 * Every method builds its own SimpleDateFormat objects on each call, so no formatter state is
 * shared between calls or threads. Methods that read a full timestamp parse it as UTC and format
 * it in the device's default time zone, which can move the shown calendar date. Date-only inputs
 * are parsed and formatted in one zone and keep their day. A parse failure is printed, logged to
 * Crashlytics and turned into "", 0 or null instead of being thrown.
 */
package com.raltaza.prephome.util;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * Reads a dash-separated month-first date and rewrites it with a short month name, e.g.
     * "03-15-2021" becomes "Mar 15 2021" when the default locale is English. Both formats use the
     * default locale and zone, so the day does not shift, and unparseable input returns "".
     */
    public static String getDashBoardDate(String inputData) {

        String inputFormat = "MM-dd-yyyy";
        String outputFormat = "MMM dd yyyy";

        DateFormat inputDateFormat = new SimpleDateFormat(inputFormat);
        DateFormat outputDateFormat = new SimpleDateFormat(outputFormat);


        Date date = null;
        try {
            date = inputDateFormat.parse(inputData);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        String dateString = "";
        if (date != null) {
            dateString = outputDateFormat.format(date);
        }

        return dateString;

    }

    public static String getTodaysDate() {
        return "";
    }

    /**
     * Does the same conversion as getDashBoardDate but for slash-separated input such as
     * "03/15/2021". Null or empty input returns "" without reaching the parser.
     */
    public static String getSubEventDate(String inputData) {


        if (TextUtils.isEmpty(inputData)) {
            return "";
        }
        String inputFormat = "MM/dd/yyyy";
        String outputFormat = "MMM dd yyyy";

        DateFormat inputDateFormat = new SimpleDateFormat(inputFormat);
        DateFormat outputDateFormat = new SimpleDateFormat(outputFormat);


        Date date = null;
        try {
            date = inputDateFormat.parse(inputData);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        String dateString = "";
        if (date != null) {
            dateString = outputDateFormat.format(date);
        }

        return dateString;

    }

    /**
     * Parses a UTC "MM/dd/yyyy hh:mm a" timestamp and returns only its local calendar date. For
     * example, "03/15/2021 11:30 PM" gives "Mar 15 2021" on a device at UTC-5 but "Mar 16 2021" at
     * UTC+2, since it is 01:30 the next morning there.
     */
    public static String getConsultationSessionTime(String inputData) {
        String inputTimeFormatString = "MM/dd/yyyy hh:mm a";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputTimeFormatString, Locale.ENGLISH);
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String outputDateFormatString = "MMM dd yyyy";
        DateFormat outputDateFormat = new SimpleDateFormat(outputDateFormatString, Locale.ENGLISH);
        outputDateFormat.setTimeZone(TimeZone.getDefault());

        String outputTimeFormatString = "hh:mm a";
        DateFormat outputTimeFormat = new SimpleDateFormat(outputTimeFormatString, Locale.ENGLISH);
        outputTimeFormat.setTimeZone(TimeZone.getDefault());


        Date date = null;
        try {
            date = inputDateFormat.parse(inputData);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d("DAATE", "date = " + date);
        String dateString = "";
        if (date != null) {
            dateString = outputDateFormat.format(date);

            Log.d("DAATE", "dateString = " + dateString);
            String timeString = outputTimeFormat.format(date);
            return dateString;
        } else {
            return "";
        }


    }

    /**
     * Keeps the month-first numeric form but moves the date into local time, e.g. "03/15/2021
     * 11:30 PM" UTC gives "03/16/2021" at UTC+2.
     */
    public static String getDate(String session_date_time) {
        String inputFormat = "MM/dd/yyyy hh:mm a";
        String outputFormat = "MM/dd/yyyy";


        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        outputDateFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = inputDateFormat.parse(session_date_time);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        // If parsing failed, date is null here and "" is returned.
        return date == null ? "" : outputDateFormat.format(date);

    }

    /**
     * No time zone is set on the input format, so parsing and formatting both use the device zone
     * and the day does not move. Locale.ENGLISH fixes the month names, so "03/15/2021" gives "Mar
     * 15 2021".
     */
    public static String getDateHeader(String session_date_time) {

        String inputFormat = "MM/dd/yyyy";
        String outputFormat = "MMM dd yyyy";


        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);

        DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        outputDateFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = inputDateFormat.parse(session_date_time);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return date == null ? "" : outputDateFormat.format(date);

    }

    /**
     * Returns the local clock time of a UTC timestamp, e.g. "03/15/2021 11:30 PM" gives "01:30 AM"
     * at UTC+2. The date part is dropped, so a change of day is not shown.
     */
    public static String getTime(String session_date_time) {

        String inputFormat = "MM/dd/yyyy hh:mm a";
        String outputTimeFormatString = "hh:mm a";

        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat outputTimeFormat = new SimpleDateFormat(outputTimeFormatString, Locale.ENGLISH);
        outputTimeFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = inputDateFormat.parse(session_date_time);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return date == null ? "" : outputTimeFormat.format(date);

    }

    /**
     * Keeps only the first ten characters, the "MM/dd/yyyy" part, and returns local midnight of
     * that day in epoch milliseconds, so "03/15/2021 11:30 PM" and "03/15/2021" give the same
     * value. Unparseable text returns 0, while null or a string under ten characters throws from
     * substring before parsing.
     */
    public static long setCalendar(String dateString) {

        String result = dateString.substring(0, 10);
        String inputFormat = "MM/dd/yyyy";
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        try {
            cal.setTime(formatter.parse(result));
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return 0;
    }

    /**
     * Parses the same way as setCalendar but returns the Calendar itself, or null when the date
     * part cannot be parsed. getDateStringFromCalenar turns the result back into "MM/dd/yyyy"
     * text.
     */
    public static Calendar getCal(String dateToConvert) {

        String result = dateToConvert.substring(0, 10);
        String inputFormat = "MM/dd/yyyy";
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        try {
            cal.setTime(formatter.parse(result));
            return cal;

        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return null;

    }

    /**
     * Formats in the default time zone, so a Calendar from getCal round-trips to the same
     * "MM/dd/yyyy" text.
     */
    public static String getDateStringFromCalenar(Calendar cal) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        return sdf.format(cal.getTime());
    }

    public static String getTimeFromCal(Calendar startCalMessage) {
        return startCalMessage.get(Calendar.HOUR) + ":" + startCalMessage.get(Calendar.MINUTE) + " " + startCalMessage.get(Calendar.AM_PM);
    }

    /**
     * Reads a day-first date, unlike the month-first inputs elsewhere, e.g. "15/03/2021" becomes
     * "15 Mar 2021". Null or unparseable input returns "".
     */
    public static String getFormateDispatchDate(String deploy_date) {

        String outputString = "";

        if (deploy_date!=null) {
            String inputFormat = "dd/MM/yyyy";
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);

            String outputDateFormatString = "dd MMM yyyy";
            DateFormat outputDateFormat = new SimpleDateFormat(outputDateFormatString, Locale.ENGLISH);

            Date date = null;
            try {
                date = inputDateFormat.parse(deploy_date);
                outputString = outputDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }

        return outputString;

    }

    /**
     * Works like getConsultationSessionTime but appends the local time, e.g. "03/15/2021 11:30 PM"
     * UTC gives "Mar 15 2021 at 06:30 PM" on a device at UTC-5.
     */
    public static String getConsultTime(String launchSession) {

        String inputTimeFormatString = "MM/dd/yyyy hh:mm a";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputTimeFormatString, Locale.ENGLISH);
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String outputDateFormatString = "MMM dd yyyy";
        DateFormat outputDateFormat = new SimpleDateFormat(outputDateFormatString, Locale.ENGLISH);
        outputDateFormat.setTimeZone(TimeZone.getDefault());

        String outputTimeFormatString = "hh:mm a";
        DateFormat outputTimeFormat = new SimpleDateFormat(outputTimeFormatString, Locale.ENGLISH);
        outputTimeFormat.setTimeZone(TimeZone.getDefault());


        Date date = null;
        try {
            date = inputDateFormat.parse(launchSession);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d("DAATE", "date = " + date);
        String dateString = "";
        if (date != null) {
            dateString = outputDateFormat.format(date);

            Log.d("DAATE", "dateString = " + dateString);
            String timeString = outputTimeFormat.format(date);
            return dateString + " at " + timeString;
        } else {
            return "";
        }

    }

    /**
     * Returns the whole days from a UTC timestamp with seconds to now. toDays truncates toward
     * zero, so 36 hours ago gives 1, 36 hours ahead gives -1, and anything under a day either way
     * gives 0. A parse failure also returns 0, which callers cannot tell apart from the same day.
     */
    public static long getDaysDifference(String consultation_date) {
        long mTimeDifferenceInDays = 0;

        try {
            String timeFormat = "MM/dd/yyyy hh:mm:ss a";
            SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateConsultation = format.parse(consultation_date);
            Calendar calendar = Calendar.getInstance();
            long mCurrentTime = calendar.getTimeInMillis();
            long mConsultationTime = dateConsultation.getTime();
            long mTimeDifference = mCurrentTime - mConsultationTime;
            mTimeDifferenceInDays = TimeUnit.MILLISECONDS.toDays(mTimeDifference);
            Log.d("DAYS", "----------- DIFFERENCE DAYS ---------" + mTimeDifferenceInDays);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return mTimeDifferenceInDays;
    }

    /**
     * The server timestamp is parsed with English "AM"/"PM" markers whatever the device locale;
     * the time is shown in the device locale. Unparseable input returns "".
     */
    public static String getMessageTime(String messageTime) {

        String timeString = "";
        try {
            String inputFormat = "MM/dd/yyyy hh:mm:ss a";
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = inputDateFormat.parse(messageTime);

            String outputTimeFormatString = "hh:mm a";
            DateFormat outputTimeFormat = new SimpleDateFormat(outputTimeFormatString);
            outputTimeFormat.setTimeZone(TimeZone.getDefault());
            timeString = outputTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return timeString;
    }

    /**
     * Produces the current time in the same UTC "MM/dd/yyyy hh:mm:ss a" text that getMessageTime,
     * getDateWithMonthName, getMessageTimeInMinute and getDaysDifference parse, so its output can
     * be fed back to them.
     */
    public static String getCurrentCustomisedDate() {

        String serverTimeFormatString = "MM/dd/yyyy hh:mm:ss a";
        SimpleDateFormat timeFormat = new SimpleDateFormat(serverTimeFormatString, Locale.ENGLISH);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        return timeFormat.format(cal.getTime());

    }

    /**
     * Formats a UTC timestamp with seconds as local date and time, e.g. "03/15/2021 11:30:00 PM"
     * gives "Mar 15, 2021 - 06:30 PM" at UTC-5. Unparseable input returns "".
     */
    public static String getDateWithMonthName(String messageTime) {

        String timeString = "";
        try {
            String inputFormat = "MM/dd/yyyy hh:mm:ss a";
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = inputDateFormat.parse(messageTime);

            String outputTimeFormatString = "MMM dd, yyyy - hh:mm a";
            DateFormat outputTimeFormat = new SimpleDateFormat(outputTimeFormatString, Locale.ENGLISH);
            outputTimeFormat.setTimeZone(TimeZone.getDefault());
            timeString = outputTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return timeString;
    }

    /**
     * Passes the parsed instant and now to Android's DateUtils with minute resolution, so the
     * result is relative text in the device language, such as "5 minutes ago" for a message five
     * minutes old. Unparseable input returns "".
     */
    public static String getMessageTimeInMinute(String messageTime) {
        SimpleDateFormat format;
        String timeAgo = "";
        try {
            String timeFormat = "MM/dd/yyyy hh:mm:ss a";
            format = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(messageTime);
            long epoch = date.getTime();
            Calendar calendar = Calendar.getInstance();
            long mCurrentTime = calendar.getTimeInMillis();
            timeAgo = DateUtils.getRelativeTimeSpanString(epoch, mCurrentTime, DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return timeAgo;
    }

    /**
     * Formats today in UTC, not in the device zone, so at 01:00 on Mar 16 on a UTC+2 device the
     * result is "Mar 15 2021". The text matches the input format of getDateObject.
     */
    public static String getCurrenDate() {

        String outputDateFormatString = "MMM dd yyyy";
        DateFormat outputDateFormat = new SimpleDateFormat(outputDateFormatString, Locale.ENGLISH);
        outputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return outputDateFormat.format(Calendar.getInstance().getTime());
    }


    /**
     * Parses "MMM dd yyyy" text such as "Mar 15 2021" as midnight UTC of that day. Null input or
     * unparseable text returns null.
     */
    public static Date getDateObject(String startDate) {

        if (startDate == null)
            return null;

        String inputFormat = "MMM dd yyyy";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        Date date = null;

        try {
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = inputDateFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return date;
    }


}
