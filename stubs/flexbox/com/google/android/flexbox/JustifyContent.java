// Stand-in for Flexbox (com.google.android.flexbox): placement of items along a line.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
