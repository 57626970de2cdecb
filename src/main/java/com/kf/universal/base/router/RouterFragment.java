package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

/**
 * Framework android.app.Fragment counterpart of LauncherFragment, used for activities without
 * androidx support, mapping random request codes to callbacks and invoking each on its result.
 */
public class RouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps this instance, and so its callbacks map, alive when the activity is
        // recreated.
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback callback) {
        int requestCode = nextRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Retries a random code in 0..65534 while it is pending, for at most 10 draws; a code still
     * taken after that is reused, and put replaces its earlier callback.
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
        // The entry is dropped before the callback runs, so a repeated result for the same code
        // does nothing.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
