/*
 * Pairs a raw ArrayList of images with an int index; callers must cast the elements.
 */
package com.up72.sandan.modeltest;

import java.util.ArrayList;

public class H5ImageInfo {
    private ArrayList images;
    private int index;

    public ArrayList getImages() { return images; }
    public int getIndex() { return index; }
}
