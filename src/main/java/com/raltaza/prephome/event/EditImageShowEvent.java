/*
 * Immutable pair of flags, both fixed by the constructor and read back through two getters, with
 * no setters to change them later.
 */
package com.raltaza.prephome.event;

public class EditImageShowEvent {
    private boolean mIsShow;
    private boolean mIsDashBoard;

    public boolean ismIsDashBoard() {
        return mIsDashBoard;
    }

    public boolean ismIsShow() {
        return mIsShow;
    }

    public EditImageShowEvent(boolean isShow, boolean isDashBoard) {
        this.mIsShow = isShow;
        this.mIsDashBoard = isDashBoard;
    }
}
