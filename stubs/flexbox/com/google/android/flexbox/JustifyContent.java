// Stand-in for Flexbox: placement of items along a line.
package com.google.android.flexbox;

public interface JustifyContent {
    /**
     * The library defines more modes, such as CENTER.
     */
    int FLEX_START = 0;
}
