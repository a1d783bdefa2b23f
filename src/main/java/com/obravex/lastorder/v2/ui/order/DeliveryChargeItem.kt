/*
 * Holds one row's condition text and its charge amount for DeliveryChargeAdapter.
 */
package com.obravex.lastorder.v2.ui.order

data class DeliveryChargeItem(val condition: String, val charge: Int)
