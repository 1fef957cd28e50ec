// Stand-in for Play Core (not served by the registry): called when a task finishes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
