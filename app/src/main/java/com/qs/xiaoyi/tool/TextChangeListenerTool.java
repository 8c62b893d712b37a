package com.qs.xiaoyi.tool;

import android.text.TextWatcher;

/**
 * TextWatcher whose users only override afterTextChanged.
 */
public abstract class TextChangeListenerTool implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
