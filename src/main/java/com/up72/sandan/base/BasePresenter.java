/*
 * Marker interface with no methods, used as a common presenter type.
 */
package com.up72.sandan.base;

public interface BasePresenter {
}
