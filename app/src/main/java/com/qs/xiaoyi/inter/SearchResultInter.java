/*
 * Single no-argument hook for handling a search result.
 */
package com.qs.xiaoyi.inter;

public interface SearchResultInter {
    void processSearchResult();
}
