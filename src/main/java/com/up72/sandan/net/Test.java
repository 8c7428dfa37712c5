/*
 * Prints "test---------0" through "test---------9" to standard output.
 */
package com.up72.sandan.net;

public class Test {

    public static void main(String[] args) {
        for (int i = 0; i < 10; i++) {
            System.out.println("test---------" + i);
        }
    }

}
