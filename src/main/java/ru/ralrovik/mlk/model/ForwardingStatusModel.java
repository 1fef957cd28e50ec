/*
 * Combines a notReadyYet flag with a list of ForwardRecord entries.
 */
package ru.ralrovik.mlk.model;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

public class ForwardingStatusModel extends Model {
    public boolean notReadyYet;
    public RTList<ForwardRecord> forwards;
}
