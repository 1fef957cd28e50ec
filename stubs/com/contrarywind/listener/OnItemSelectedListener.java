/*
 * Stand-in for the listener type of the contrarywind WheelView library (not served by a registry).
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
