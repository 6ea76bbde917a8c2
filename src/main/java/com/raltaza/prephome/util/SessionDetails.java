package com.raltaza.prephome.util;

import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.myprofile.MyProfileModel;

/**
 * In-memory details of the current session (profile, app info, unread count, dashboard scroll
 * position). Nothing is persisted; a new process starts empty.
 */
public class SessionDetails {

    private static SessionDetails instance;

    private String state;
    private String email;
    private String group;
    private String mobileNumber;
    private String token;
    private MyProfileModel mMyProfileModel;
    private AppInfo appInfo;
    /**
     * Stays 0 until the first unread count is set.
     */
    private int currentMsgCount;
    /**
     * Starts at 0 until a position is stored.
     */
    private int currentScrollPos;

    private SessionDetails() {
    }

    /**
     * Synchronized so concurrent first calls still share one instance; the getters and setters
     * below are not synchronized.
     */
    public static synchronized SessionDetails getInstance() {
        if (instance == null) {
            instance = new SessionDetails();
        }
        return instance;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public MyProfileModel getmMyProfileModel() {
        return mMyProfileModel;
    }

    public void setmMyProfileModel(MyProfileModel mMyProfileModel) {
        this.mMyProfileModel = mMyProfileModel;
    }

    /**
     * Server app info; its TimeoutPeriod drives the inactivity timer (Waiter).
     */
    public AppInfo getAppInfo() {
        // Null until set; Waiter then treats the inactivity timer as off.
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public int getCurrentMsgCount() {
        return currentMsgCount;
    }

    /**
     * The server's unread count may be absent; a null count throws when it is unboxed here.
     */
    public void setCurrentMsgCount(Integer currentMsgCount) {
        this.currentMsgCount = currentMsgCount;
    }

    public int getCurrentScrollPos() {
        return currentScrollPos;
    }

    public void setCurrentScrollPos(int currentScrollPos) {
        this.currentScrollPos = currentScrollPos;
    }
}
