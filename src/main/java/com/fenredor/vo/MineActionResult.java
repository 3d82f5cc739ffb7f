/*
 * Holds one action entry with a resource id, a name, an int value and an isLast flag, plus five
 * int constants.
 */
package com.fenredor.vo;

public class MineActionResult {
    public int resourceId;
    public String name;
    public int value;
    public boolean isLast;

    /**
     * The constants are distinct codes 1 through 5. Nothing in this class compares them with value
     * or any other field.
     */
    public static final int ADDRESS = 1;
    public static final int CLEARANCE = 2;
    public static final int FEEDBACK = 3;
    public static final int CONTACT_SERVICE = 4;
    public static final int STOCK_SHARING = 5;

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getValue() {
        return value;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Only isLast has a setter; resourceId, name and value are set through the public fields.
     */
    public void setLast(boolean last) {
        isLast = last;
    }
}
