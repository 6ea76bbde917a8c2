/*
 * Holds an app name, a publisher, one version string per platform and a timeout period, all filled
 * by Gson from JSON keys such as "AppName" and read or replaced through plain getters and setters.
 */
package com.raltaza.prephome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * class to hold app updation info
 */
public class AppInfo extends BaseModel {
    /**
     * Gson matches keys case-sensitively, so the JSON must spell "AppName" exactly this way for
     * the field to be filled.
     */
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("Publisher")
    @Expose
    private String publisher;
    @SerializedName("iOSVersion")
    @Expose
    private String iOSVersion;
    @SerializedName("AndroidVersion")
    @Expose
    private String androidVersion;
    /**
     * Boxed Integer, so it stays null when the JSON has no "TimeoutPeriod" key; unboxing that null
     * into an int throws a NullPointerException.
     */
    @SerializedName("TimeoutPeriod")
    @Expose
    private Integer timeoutPeriod;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getIOSVersion() {
        return iOSVersion;
    }

    public void setIOSVersion(String iOSVersion) {
        this.iOSVersion = iOSVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public Integer getTimeoutPeriod() {
        return timeoutPeriod;
    }

    public void setTimeoutPeriod(Integer timeoutPeriod) {
        this.timeoutPeriod = timeoutPeriod;
    }
}
