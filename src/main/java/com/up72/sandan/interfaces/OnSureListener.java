/*
 * Confirmation callback pair: onSure for confirming, onCancel for cancelling.
 */
package com.up72.sandan.interfaces;

public interface OnSureListener {

    void onSure();

    void onCancel();


}
