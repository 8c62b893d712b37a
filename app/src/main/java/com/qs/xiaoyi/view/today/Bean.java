package com.qs.xiaoyi.view.today;

/**
 * A named row of the test list.
 */
public class Bean {
    /**
     * name has no setter; it is set only from outside this class.
     */
    private String name;

    public String getName() {
        return name;
    }
}
