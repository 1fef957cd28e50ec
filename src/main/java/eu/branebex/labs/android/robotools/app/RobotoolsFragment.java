package eu.branebex.labs.android.robotools.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Injector;

/**
 * A fragment set up from its annotations: the layout, title and menu of its {@link Inject}, its
 * {@link eu.branebex.labs.android.robotools.injector.Widget} and click members from the layout, its
 * {@link eu.branebex.labs.android.robotools.injector.Extra} fields from the arguments. It opens other fragments
 * in its own container.
 */
public class RobotoolsFragment extends Fragment implements IFragmentOperator {

    private RequestQueue mRequestQueue;

    /** Puts the fragment in the container of the activity, on the back stack or not. */
    public static void startFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /** The same as {@link #startFragment(FragmentActivity, int, Fragment, boolean)}. */
    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        startFragment(activity, containerId, fragment, addToBackStack);
    }

    /** Empties the back stack and puts the fragment in the container. */
    public static void resetToFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        startFragment(activity, containerId, fragment, false);
    }

    /** The same with the fragment of this class name. */
    public static void resetToFragment(FragmentActivity activity, int containerId, String fragmentClass) {
        resetToFragment(activity, containerId, Fragment.instantiate(activity, fragmentClass));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.injectExtras(this, getArguments());
        Injector.injectResources(this, getResources());
        Inject inject = Injector.getInject(getClass());
        if (inject != null && inject.menu() != 0) {
            setHasOptionsMenu(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = Injector.getLayout(getClass());
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        Injector.injectViews(this, view);
        return view;
    }

    /** Finds the widgets again in the view the fragment shows, also where a subclass built that view itself. */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Injector.injectViews(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        Inject inject = Injector.getInject(getClass());
        if (inject != null && inject.title() != 0) {
            setTitle(inject.title());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Inject inject = Injector.getInject(getClass());
        if (inject != null && inject.menu() != 0) {
            inflater.inflate(inject.menu(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /** The activity's request queue, or one of this fragment's own when the activity has none. */
    public RequestQueue getRestLoader() {
        if (getActivity() instanceof RobotoolsActivity) {
            return ((RobotoolsActivity) getActivity()).getRestLoader();
        }
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(getActivity());
        }
        return mRequestQueue;
    }

    /** Closes this screen: back to the previous one on the back stack, or the activity when there is none. */
    public void finish() {
        FragmentManager manager = getFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setTitle(int titleRes) {
        setTitle(getString(titleRes));
    }

    /** Shows the title in the action bar (or as the activity's title when it has none). */
    public void setTitle(CharSequence title) {
        if (getActivity() == null) {
            return;
        }
        ActionBar bar = getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
        if (bar != null) {
            bar.setTitle(title);
        } else {
            getActivity().setTitle(title);
        }
    }

    public Window getWindow() {
        return getActivity().getWindow();
    }

    public WindowManager getWindowManager() {
        return getActivity().getWindowManager();
    }

    public ContentResolver getContentResolver() {
        return getActivity().getContentResolver();
    }

    public void runOnUiThread(Runnable action) {
        getActivity().runOnUiThread(action);
    }

    public void showToast(int messageRes) {
        showToast(getString(messageRes));
    }

    /** Does nothing once the fragment has left its activity. */
    public void showToast(CharSequence message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Empties the back stack and puts the fragment of this class name in this fragment's container. */
    public void resetToFragment(String fragmentClass) {
        resetToFragment(getActivity(), getId(), fragmentClass);
    }

    /** Empties the back stack, puts the first class in this fragment's container and the others on the stack after it. */
    public void resetToFragment(List<String> fragmentClasses) {
        FragmentActivity activity = getActivity();
        int containerId = getId();
        resetToFragment(activity, containerId, fragmentClasses.get(0));
        for (int i = 1; i < fragmentClasses.size(); i++) {
            startFragment(activity, containerId, Fragment.instantiate(activity, fragmentClasses.get(i)), true);
        }
    }

    public PackageManager getPackageManager() {
        return getActivity().getPackageManager();
    }

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    public void sendBroadcast(Intent intent) {
        getActivity().sendBroadcast(intent);
    }

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return getActivity().registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void startFragment(Fragment fragment) {
        startFragment(fragment, true);
    }

    /** Puts the fragment in this fragment's container. */
    @Override
    public void startFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().replace(getId(), fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }
}
