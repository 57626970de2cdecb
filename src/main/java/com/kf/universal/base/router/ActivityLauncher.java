/*
 * Starts activities for a result and delivers the outcome to a ResultCallback instead of the
 * host's onActivityResult. Each launcher attaches, or reuses, a fragment with no UI tagged TAG in
 * the host activity: an androidx LauncherFragment for a FragmentActivity, otherwise a framework
 * RouterFragment. startActivity hands the Intent to whichever fragment was set, and that fragment
 * issues the request and later invokes the callback.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";
    private Context context;
    /**
     * Only one of routerFragment and launcherFragment is set, depending on which constructor ran.
     */
    private RouterFragment routerFragment;
    private LauncherFragment launcherFragment;

    public static ActivityLauncher of(Fragment fragment) {
        // The fragment must be attached, since getActivity returns null otherwise.
        return of(fragment.getActivity());
    }

    public static ActivityLauncher of(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * Overloads are chosen by static type, so a FragmentActivity passed as a plain Activity takes
     * the framework RouterFragment path.
     */
    public static ActivityLauncher of(Activity activity) {
        return new ActivityLauncher(activity);
    }

    private ActivityLauncher(FragmentActivity activity) {
        context = activity;
        launcherFragment = obtainLauncherFragment(activity);
    }

    private ActivityLauncher(Activity activity) {
        context = activity;
        routerFragment = obtainRouterFragment(activity);
    }

    private LauncherFragment obtainLauncherFragment(FragmentActivity activity) {
        LauncherFragment launcherFragment = findLauncherFragment(activity);
        if (launcherFragment == null) {
            launcherFragment = LauncherFragment.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // commitAllowingStateLoss avoids the exception commit throws after the activity's
            // state is saved; executePendingTransactions attaches the fragment now, so
            // startForResult can be called right away.
            fragmentManager.beginTransaction()
                    .add(launcherFragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return launcherFragment;
    }

    private LauncherFragment findLauncherFragment(FragmentActivity activity) {
        // Reusing the fragment found by tag keeps one per activity, so its pending callbacks stay
        // in a single map.
        return (LauncherFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private RouterFragment obtainRouterFragment(Activity activity) {
        RouterFragment routerFragment = findRouterFragment(activity);
        if (routerFragment == null) {
            routerFragment = RouterFragment.newInstance();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(routerFragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return routerFragment;
    }

    private RouterFragment findRouterFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public void startActivity(Class<?> cls,
            ResultCallback callback) {
        startActivity(new Intent(context, cls), callback);
    }

    public void startActivity(Intent intent, ResultCallback callback) {
        if (launcherFragment != null) {
            launcherFragment.startForResult(intent, callback);
        } else if (routerFragment != null) {
            routerFragment.startForResult(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

    public interface ResultCallback {

        // 回调被启动的 Activity 返回的 resultCode 和 data
        void onResult(int resultCode, Intent data);
    }
}
