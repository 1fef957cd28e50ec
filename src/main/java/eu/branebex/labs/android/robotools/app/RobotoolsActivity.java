package eu.branebex.labs.android.robotools.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Injector;

/**
 * An activity with a request queue of its own, that tells whether it is running (between onStart and
 * onStop), and whose {@link eu.branebex.labs.android.robotools.injector.Extra} fields are set from its intent.
 */
public class RobotoolsActivity extends AppCompatActivity implements IRunState {

    private RequestQueue mRequestQueue;
    private boolean mRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.injectExtras(this, getIntent() != null ? getIntent().getExtras() : null);
        Injector.injectResources(this, getResources());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRunning = true;
    }

    @Override
    protected void onStop() {
        mRunning = false;
        super.onStop();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    public RequestQueue getRestLoader() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(this);
        }
        return mRequestQueue;
    }
}
