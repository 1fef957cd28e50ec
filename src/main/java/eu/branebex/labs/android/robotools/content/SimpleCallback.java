/*
 * Implements every RequestQueue.Callback method with an empty body, so a subclass for results of
 * type T overrides only the events it needs.
 */
package eu.branebex.labs.android.robotools.content;

/**
 * This class helps you free callback implementation from unnecessary methods
 */
public class SimpleCallback<T> implements RequestQueue.Callback<T> {

    @Override
    public void onAdded(RequestQueue queue) {
    }

    @Override
    public void onPreExecute(RequestQueue queue) {
    }

    @Override
    public void onSuccess(RequestQueue queue, T data) {
    }

    @Override
    public void onError(RequestQueue queue, Throwable e) {
    }

    @Override
    public void onPostExecute(RequestQueue queue) {
    }
}
