package com.raltaza.prephome.event;

/**
 * Arrow tapped on a time-slot page: pos is the page, direction 0 means previous and 1 next.
 */
public class ArrowClickEvent {

    private int pos;
    private int direction;

    /**
     * Both values are stored as given, with no range check.
     */
    public ArrowClickEvent(int pos, int direction) {
        this.pos = pos;
        this.direction = direction;
    }

    public int getPos() {
        return pos;
    }

    public int getDirection() {
        return direction;
    }
}
