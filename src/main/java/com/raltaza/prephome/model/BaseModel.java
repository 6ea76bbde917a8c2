package com.raltaza.prephome.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Root of all models; Serializable lets instances travel in bundles and intents, BaseObservable
 * enables data binding.
 */
public abstract class BaseModel extends BaseObservable implements Serializable {

    /**
     * Generic ID to all models.
     */
    protected long id = 0;

}
