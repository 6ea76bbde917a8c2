/*
 * Gson model with four string fields, each mapped to a capitalised JSON key by @SerializedName and
 * marked @Expose, so it still serializes with Gson instances that exclude unannotated fields.
 */
package com.raltaza.prephome.fcm;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The getters and setters store values unchanged with no validation; under Gson's default settings
 * a null field is left out of the JSON.
 */
public class PushTokenRequest extends BaseModel {

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("Language")
    @Expose
    private String language;
    @SerializedName("Settings")
    @Expose
    private String settings;
    @SerializedName("Toggle")
    @Expose
    private String toggle;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getToggle() {
        return toggle;
    }

    public void setToggle(String toggle) {
        this.toggle = toggle;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }
}
