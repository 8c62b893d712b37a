// Stand-in for Flexbox: main axis directions.
package com.google.android.flexbox;

public interface FlexDirection {
    /**
     * The library also defines ROW_REVERSE, COLUMN and COLUMN_REVERSE.
     */
    int ROW = 0;
}
