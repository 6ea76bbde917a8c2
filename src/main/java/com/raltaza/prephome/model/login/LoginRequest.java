package com.raltaza.prephome.model.login;

import com.raltaza.prephome.BR;
import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.Bindable;

/**
 * Login request body. AuthType is "Form", "Facebook" or "Google"; Token and UserId carry the
 * social sign-in. The login layout binds username and password two ways, so their setters notify.
 */
public class LoginRequest extends BaseModel {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("AuthType")
    @Expose
    private String authType;
    /**
     * Token and UserId are omitted from the JSON while null, because the Gson in use does not
     * serialize nulls.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("UserId")
    @Expose
    private String userId;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    /**
     * Expected to be exactly "Form", "Facebook" or "Google"; nothing checks the value here.
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
