// Stand-in for the MyTracker analytics SDK (see com.my.tracker.MyTracker): its worker thread.
package com.my.tracker.async.commands;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CommandPool {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private CommandPool() {
    }
}
