/*
 * Unwraps a GlobalResponse for an Rx map: code 100 returns the data, and any other code throws
 * ApiException.
 */
package com.qs.xiaoyi.retrofit;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<GlobalResponse<T>, T> {
    @Override
    public T call(GlobalResponse<T> response) {
        if (response.getCode() != 100) {
            throw new ApiException(response.getCode(), response.getMsg());
        }
        return response.getData();
    }
}
