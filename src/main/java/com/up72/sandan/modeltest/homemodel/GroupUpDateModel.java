/*
 * Holds only an int errcode, which reads 0 until assigned.
 */
package com.up72.sandan.modeltest.homemodel;

public class GroupUpDateModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
