/*
 * Holds binding property ids; _all, value zero, is the only one declared.
 */
package com.obravex.lastorder;

public class BR {
    public static final int _all = 0;
}
