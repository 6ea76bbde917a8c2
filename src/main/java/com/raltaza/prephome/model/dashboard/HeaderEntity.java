package com.raltaza.prephome.model.dashboard;

/**
 * Dashboard list row for a milestone header.
 */
public class HeaderEntity extends DashBoardBaseModel {

    /**
     * Null until setHeaderText is called.
     */
    private String headerText;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
