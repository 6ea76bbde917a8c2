/*
 * Request body carrying one milestone number under the JSON key "MileStone"; as a primitive int it
 * is 0 until set.
 */
package com.raltaza.prephome.model.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MilestoneRequest {

    @SerializedName("MileStone")
    @Expose
    private int mileStone;

    public int getMileStone() {
        return mileStone;
    }

    public void setMileStone(int mileStone) {
        this.mileStone = mileStone;
    }

}
