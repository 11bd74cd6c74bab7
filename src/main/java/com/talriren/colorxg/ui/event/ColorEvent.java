package com.talriren.colorxg.ui.event;

/**
 * Posted when a work was saved or reset; with update true, MainActivity rebuilds its lists.
 */
public class ColorEvent {
    private final boolean update;

    public ColorEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
