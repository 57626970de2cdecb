/*
 * A fragment with no UI, built on androidx, that starts an activity under a random request code,
 * stores the callback under that code and calls it once when the result arrives.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class LauncherFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static LauncherFragment newInstance() {
        return new LauncherFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes so the pending callbacks survive activity
        // recreation.
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback callback) {
        int requestCode = nextRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Draws codes in 0..65534, which stays within the 16 bits androidx accepts, retrying up to 10
     * times while a code is pending; after 10 collisions the pending code is reused and its
     * callback overwritten.
     */
    private int nextRequestCode() {
        int requestCode = 0;
        int count = 0;
        do {
            requestCode = random.nextInt(65535);
            count++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && count < 10);
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback callback = callbacks.get(requestCode);
        // Removing the entry means each callback fires at most once; an unknown code is ignored.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
