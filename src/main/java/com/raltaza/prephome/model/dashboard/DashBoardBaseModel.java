/*
 * Empty common supertype that lets dashboard entities of different kinds share one type.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;

public class DashBoardBaseModel extends BaseModel {
}
