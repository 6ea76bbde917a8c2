package com.raltaza.prephome.model.Compose;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message category with the colour used to tag it ("#RRGGBB").
 */
public class Category extends BaseModel {

    @SerializedName("CategoryType")
    @Expose
    private String categoryType;
    /**
     * This is plain text; callers must parse it into a colour value.
     */
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;

    public String getCategoryType() {
        return categoryType;
    }

    /**
     * Null when ColorCode is missing from the JSON.
     */
    public String getColorCode() {
        return colorCode;
    }
}
