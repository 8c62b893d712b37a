// Stand-in for Flexbox (com.google.android.flexbox): main axis directions.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
