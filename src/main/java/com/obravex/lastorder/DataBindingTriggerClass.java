/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.obravex.lastorder;

public class DataBindingTriggerClass {
}
