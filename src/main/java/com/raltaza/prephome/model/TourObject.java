/*
 * One slide of an app tour. Gson fills its title, description and drawable names, and
 * getImageResource turns one of those names into a drawable resource id, looked up in the app's
 * own package.
 */
package com.raltaza.prephome.model;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.util.LogUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TourObject extends BaseModel {

    @Expose
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("decorationId")
    private String decorationId;
    @Expose
    @SerializedName("artId")
    private String artId;
    @Expose
    @SerializedName("logoId")
    private String logoId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public String getArtId() {
        return artId;
    }

    public String getLogoId() {
        return logoId;
    }

    /**
     * Method to get resource image id based on name string
     *
     * @param context
     * @param resourceName string resource name
     * @return resource int id
     */
    public int getImageResource(Context context, String resourceName) {
        try {
            // getIdentifier returns 0, not -1, when no drawable has that name, so callers get 0
            // for a missing image and -1 only after an exception.
            return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        } catch (Exception e) {
            Crashlytics.logException(e);
            LogUtility.printStackTrace(e);
            LogUtility.e(TourObject.class.getSimpleName(), "Error getting app tour image resource id");
        }
        return -1;
    }
}
