// Stand-in for Flexbox: wrapping modes.
package com.google.android.flexbox;

public interface FlexWrap {
    /**
     * The library also defines WRAP_REVERSE.
     */
    int NOWRAP = 0;
    int WRAP = 1;
}
