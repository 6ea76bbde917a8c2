/*
 * Dashboard entity holding one ActionsList item together with an action name and a month.
 */
package com.raltaza.prephome.model.dashboard;

public class ActionTypeEntity extends DashBoardBaseModel {

    private ActionsList actionsListItem;

    private String actionName;

    /**
     * Boxed, so it stays null until setMonth is called; callers that unbox it must check for null
     * first.
     */
    private Integer month;

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public ActionsList getActionsListItem() {
        return actionsListItem;
    }

    public void setActionsListItem(ActionsList actionsListItem) {
        this.actionsListItem = actionsListItem;
    }
}
