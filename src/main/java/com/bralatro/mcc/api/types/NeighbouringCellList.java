package com.bralatro.mcc.api.types;

import java.util.ArrayList;

/**
 * The neighbouring cells of one data collection, for the route tracker.
 */
public class NeighbouringCellList extends ArrayList<NeighbouringCell> {
}
