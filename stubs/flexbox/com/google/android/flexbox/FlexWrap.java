// Stand-in for Flexbox (com.google.android.flexbox): wrapping modes.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
