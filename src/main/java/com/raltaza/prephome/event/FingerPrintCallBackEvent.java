/*
 * Holds one success flag given to the constructor; the setter can overwrite it, and the field also
 * has package access.
 */
package com.raltaza.prephome.event;

public class FingerPrintCallBackEvent {
    boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public FingerPrintCallBackEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
