/*
 * Stand-in for the adapter type of the contrarywind WheelView library, which no served registry
 * has: the items a wheel shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
