package com.raltaza.prephome.model.Compose;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Message categories offered for composing and for tagging inbox items.
 */
public class ComposeCategoryResponse extends BaseModel {

    /**
     * Stays null, not empty, when the server omits Categories.
     */
    @SerializedName("Categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }
}
