/*
 * Turns an integer request code into a full request URL by joining a base URL and an endpoint
 * path. getURL looks up the path for the code, then getDomainUrl picks the base through
 * getApiSource. getApiSource sends one code to the Google Places base and every other code,
 * including unknown ones, to the main API base. All state is static, so the class is used without
 * an instance.
 */
package com.raltaza.prephome.network;

/**
 * Holds the predefined request codes
 * and builds the full URL for every request.
 */
public class NetworkUtils {

    /**
     * REQ_LOCATION has no case in getURL, so it yields only the Places base URL with no path; it
     * is the one code getApiSource routes away from the main API.
     */
    public static final int REQ_LOCATION = 100;
    public static final int REQ_URL_LOGIN = 101;
    public static final int REQ_URL_FORGET_PASSWORD = 102;
    public static final int REQ_URL_VERIFY_CODE = 103;
    public static final int REQ_URL_RESET_PASSWORD = 104;
    public static final int REQ_URL_DASHBOARD_DETAIL = 105;
    private static final String END_URL_LOCATION = "sample.json";
    private static final String END_URL_VERIFY_CODE = "auth/codecheck";
    private static final String END_URL_RESET_PASSWORD = "profile/resetpassword";
    private static final String END_URL_FORGET_PASSWORD = "auth/forgetpassword";
    private static final String END_URL_LOGIN = "auth/login";
    private static final String END_URL_DASHBOARD_DETAIL = "dashboard";
    /**
     * Request codes are not contiguous and jump from 105 to 109; each code must stay distinct,
     * since two equal constants would be duplicate case labels in getURL and fail to compile.
     */
    public static final int REQ_URL_MY_PROFILE = 109;
    private static final String END_URL_MY_PROFILE = "profile";
    public static final int REQ_URL_MY_PROFILE_UPDATE = 110;
    private static final String END_URL_MY_PROFILE_UPDATE = "profile/update";
    public static final int REQ_URL_DOCUMENT_TYPES = 111;
    private static final String END_URL_DOCUMENT_TYPES = "lookup/DocumentType";
    public static final int REQ_URL_PHARMACY_LIST = 112;
    private static final String END_URL_PHARMACY_LIST = "pharmacy/list";
    public static final int REQ_URL_APPOINTMENT_LIST = 113;
    private static final String END_URL_APPOINTMENT_LIST = "consultations/appointments";
    public static final int REQ_URL_BOOK_APPOINTMENT = 114;
    private static final String END_URL_BOOK_APPOINTMENT = "consultations/reserve";
    public static final int REQ_URL_DOCUMENT_LIST = 115;
    private static final String END_URL_DOCUMENT_LIST = "document/list";
    public static final int REQ_URL_SETUP_PASSWORD = 116;
    private static final String END_URL_SETUP_PASSWORD = "profile/setuppassword";
    public static final int REQ_URL_ACTION = 117;
    private static final String END_URL_ACTION = "event/action";
    public static final int REQ_URL_PHARMACY_ADD = 118;
    private static final String END_URL_PHARMACY_ADD = "pharmacy/Add";
    public static final int REQ_URL_PHARMACY_EDIT = 119;
    private static final String END_URL_PHARMACY_EDIT = "pharmacy/Edit";
    public static final int REQ_URL_ORDER_LIST = 120;
    private static final String END_URL_ORDER_LIST = "order/list";
    public static final int REQ_URL_SCHEDULE_CANCEL = 121;
    private static final String END_URL_SCHEDULE_CANCEL = "consultations/cancel";
    public static final int REQ_URL_MESSAGE_READ_STATUS = 122;
    /**
     * Same path string as END_URL_COMPOSE_SEND, so REQ_URL_MESSAGE_SEND and REQ_URL_COMPOSE_SEND
     * produce identical URLs.
     */
    private static final String END_URL_MESSAGE_READ = "messages/read";
    public static final int REQ_URL_MESSAGE_THREAD_CONVERSATION = 123;
    private static final String END_URL_MESSAGE_THREAD_CONVERSATION = "messages/conversation";
    public static final int REQ_URL_MESSAGE_SEND = 124;
    private static final String END_URL_MESSAGE_SEND = "messages/send";
    public static final int REQ_URL_ABOUT_US = 125;
    private static final String END_URL_ABOUT_US = "pages/aboutus";
    public static final int REQ_URL_FAQ = 126;
    private static final String END_URL_FAQ = "pages/faqs";
    private static final String END_URL_TANDC = "pages/terms";
    public static final int REQ_URL_TANDC = 127;
    private static final String END_URL_LOCATOR = "pages/locator";
    public static final int REQ_URL_LOCATOR = 128;
    private static String END_URL_PUSH_REG = "profile/pushnotification";
    public static final int REQ_URL_PUSH_REGISTER = 129;
    private static String END_URL_APP_INFO = "app/info";
    public static final int REQ_URL_APP_INFO = 130;
    private static String END_URL_REBOOK_APPOINTMENT = "consultations/reschedule";
    public static final int REQ_URL_REBOOK_APPOINTMENT = 131;
    private static final String END_URL_COMPOSE_CATEGORY = "messages/category";
    public static final int REQ_URL_COMPOSE_CATEGORY = 132;
    private static final String END_URL_COMPOSE_SEND = "messages/send";
    /**
     * REQ_URL_COMPOSE_SEND is the highest code; a new code needs a constant here and a case in
     * getURL, plus a case in getApiSource only if it should not go to the main API.
     */
    public static final int REQ_URL_COMPOSE_SEND = 133;
    /**
     * API source values form their own numbering and are compared only inside getDomainUrl, so 103
     * here does not clash with REQ_URL_VERIFY_CODE, which is also 103, and 100 matches
     * REQ_LOCATION by value alone.
     */
    private static final int API_GOOGLE_PLACES = 103;
    /* API source */
    private static final int API_MAIN = 100;
    private static final int API_TEST = 101;


    /**
     * This method is used only for URLS
     * controller name is the end point of URL
     *
     * @param request_code accept code against every request and returns the controller name.
     * @return return controller name that is the end point of URL
     */
    public static String getURL(int request_code) {
        // Starts empty so that a code with no case below, such as REQ_LOCATION or an unknown
        // value, returns only the base URL.
        String controllerName = "";
        // Example: REQ_URL_PHARMACY_ADD (118) sets controllerName to pharmacy/Add, getDomainUrl
        // then returns the main API base, and the result is that base followed by pharmacy/Add,
        // with the path's letter case kept as written.
        switch (request_code) {
            case REQ_URL_LOGIN:
                controllerName = END_URL_LOGIN;
                break;
            case REQ_URL_FORGET_PASSWORD:
                controllerName = END_URL_FORGET_PASSWORD;
                break;
            case REQ_URL_VERIFY_CODE:
                controllerName = END_URL_VERIFY_CODE;
                break;
            case REQ_URL_RESET_PASSWORD:
                controllerName = END_URL_RESET_PASSWORD;
                break;
            case REQ_URL_DASHBOARD_DETAIL:
                controllerName = END_URL_DASHBOARD_DETAIL;
                break;
            case REQ_URL_MY_PROFILE:
                controllerName = END_URL_MY_PROFILE;
                break;
            case REQ_URL_MY_PROFILE_UPDATE:
                controllerName = END_URL_MY_PROFILE_UPDATE;
                break;
            case REQ_URL_DOCUMENT_TYPES:
                controllerName = END_URL_DOCUMENT_TYPES;
                break;
            case REQ_URL_PHARMACY_LIST:
                controllerName = END_URL_PHARMACY_LIST;
                break;
            case REQ_URL_APPOINTMENT_LIST:
                controllerName = END_URL_APPOINTMENT_LIST;
                break;
            case REQ_URL_BOOK_APPOINTMENT:
                controllerName = END_URL_BOOK_APPOINTMENT;
                break;
            case REQ_URL_DOCUMENT_LIST:
                controllerName = END_URL_DOCUMENT_LIST;
                break;
            case REQ_URL_SETUP_PASSWORD:
                controllerName = END_URL_SETUP_PASSWORD;
                break;
            case REQ_URL_ACTION:
                controllerName = END_URL_ACTION;
                break;
            case REQ_URL_PHARMACY_ADD:
                controllerName = END_URL_PHARMACY_ADD;
                break;
            case REQ_URL_PHARMACY_EDIT:
                controllerName = END_URL_PHARMACY_EDIT;
                break;
            case REQ_URL_ORDER_LIST:
                controllerName = END_URL_ORDER_LIST;
                break;
            case REQ_URL_SCHEDULE_CANCEL:
                controllerName = END_URL_SCHEDULE_CANCEL;
                break;
            case REQ_URL_MESSAGE_READ_STATUS:
                controllerName = END_URL_MESSAGE_READ;
                break;
            case REQ_URL_MESSAGE_THREAD_CONVERSATION:
                controllerName = END_URL_MESSAGE_THREAD_CONVERSATION;
                break;
            case REQ_URL_MESSAGE_SEND:
                controllerName = END_URL_MESSAGE_SEND;
                break;
            case REQ_URL_ABOUT_US:
                controllerName = END_URL_ABOUT_US;
                break;
            case REQ_URL_FAQ:
                controllerName = END_URL_FAQ;
                break;
            case REQ_URL_TANDC:
                controllerName = END_URL_TANDC;
                break;
            case REQ_URL_LOCATOR:
                controllerName = END_URL_LOCATOR;
                break;
            case REQ_URL_PUSH_REGISTER:
                controllerName = END_URL_PUSH_REG;
                break;
            case REQ_URL_APP_INFO:
                controllerName = END_URL_APP_INFO;
                break;
            case REQ_URL_REBOOK_APPOINTMENT:
                controllerName = END_URL_REBOOK_APPOINTMENT;
                break;
            case REQ_URL_COMPOSE_CATEGORY:
                controllerName = END_URL_COMPOSE_CATEGORY;
                break;
            case REQ_URL_COMPOSE_SEND:
                controllerName = END_URL_COMPOSE_SEND;
                break;
            // No exception is raised here, so a wrong code is only noticed when the request to the
            // bare base URL fails or returns something unexpected.
            default:
                break;
        }

        // Plain concatenation: the main and Places bases end in a slash, so paths must not begin
        // with one or the URL gets a double slash.
        return getDomainUrl(request_code) + controllerName;
    }

    /**
     * This method makes the domain URL separate from the rest of the URL (controller name).
     * The request code is used to pick the respective base URL,
     * so different APIs can use different base URLs.
     *
     * @param request_code Index to get different URL for different objects used
     * @return URL address against passed object code
     */
    private static String getDomainUrl(int request_code) {
        // Stays empty if the source matches no case; getApiSource only returns API_MAIN or
        // API_GOOGLE_PLACES, so this happens only if those values or this switch change.
        String baseURL = "";

        // The request code is not switched on directly but first mapped to a source constant, so
        // adding a new base means adding both a source value and a case here.
        switch (getApiSource(request_code)) {
            case API_MAIN:
                baseURL = "https://api.service.example/api/";
                break;
            case API_TEST:
                baseURL = "https://dl.dropboxusercontent.com/s/placeholder/appointment.txt?dl=0";
                break;
            case API_GOOGLE_PLACES:
                baseURL = "https://maps.googleapis.com/maps/api/place/";
                break;
        }

        return baseURL;
    }


    /**
     * This method specify the API source url against every specific request code.
     *
     * @param request_code accept request code against it will get the API source url
     * @return returns API source url
     */

    public static int getApiSource(int request_code) {
        // Example: getApiSource(100) returns API_GOOGLE_PLACES, while getApiSource(101) or an
        // unmapped code like 999 falls to the default and returns API_MAIN.
        switch (request_code) {
            case REQ_LOCATION:
                return API_GOOGLE_PLACES;
            default:
                // Because the default covers every other code, getURL never fails on a bad code;
                // it returns the main base URL with an empty path.
                return API_MAIN;
        }
    }

}
