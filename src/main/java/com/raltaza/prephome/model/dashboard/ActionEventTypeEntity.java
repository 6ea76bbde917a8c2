/*
 * Dashboard entity pairing an action name with one ActionsList_ item. The item field is
 * package-private, so classes in this package can set it directly without the setter.
 */
package com.raltaza.prephome.model.dashboard;

public class ActionEventTypeEntity extends DashBoardBaseModel {
    ActionsList_ actionsList_;
    private String actionName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public ActionsList_ getActionsList_() {
        return actionsList_;
    }

    public void setActionsList_(ActionsList_ actionsList_) {
        this.actionsList_ = actionsList_;
    }
}
