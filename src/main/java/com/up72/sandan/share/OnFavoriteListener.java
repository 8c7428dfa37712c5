/*
 * Callback that hands an int doStatus to the implementer.
 */
package com.up72.sandan.share;

public interface OnFavoriteListener {
    void onFavorite(int doStatus);
}
