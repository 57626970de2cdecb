/*
 * Configures an Activity window's status bar. It can make the bar transparent, drawn over the
 * content with white or dark icons, or paint it opaque white with dark icons. It also returns a
 * status bar height that is cached after the first successful read. Both styling paths end in
 * updateSystemUiFlags, which edits the decor view's visibility flags. That helper does nothing
 * below API 23, where the light-status-bar flag does not exist.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏工具类
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Passing false selects dark icons, matching the light-status-bar flag.
     */
    public static void resetStatusBarIconMode(Activity activity) {
        setStatusBarIconMode(activity, false);
    }

    public static void setStatusBarIconMode(Activity activity, boolean isWhite) {
        if (activity == null) {
            return;
        }

        applyTransparentStatusBar(activity, isWhite);
    }

    /**
     * 设置状态栏为白色
     */
    public static void setWhiteStatusBar(Activity activity) {
        if (activity != null) {
            final Window window = activity.getWindow();
            // Window.setStatusBarColor exists only from API 21 (LOLLIPOP).
            if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.WHITE);
                // isTransparent is false here, so LAYOUT_FULLSCREEN is not added, though flags
                // already set on the decor view are kept; isWhite false gives dark icons on the
                // white bar.
                updateSystemUiFlags(window.getDecorView(), false, false);
            }
        }
    }

    private static void applyTransparentStatusBar(Activity activity, boolean isWhite) {
        final Window window = activity.getWindow();
        if (window != null) {
            // From API 23, the translucent flag is cleared and bar-background drawing is requested
            // so the transparent color takes effect. The setSystemUiVisibility call replaces all
            // flags with immersive-sticky plus layout-fullscreen before the icon flag is merged
            // in. On API 19 to 22, the translucent flag is used instead, and icon color cannot be
            // changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // Runs on every version, but the helper returns at once below API 23.
            updateSystemUiFlags(window.getDecorView(), isWhite, true);
        }
    }

    private static void updateSystemUiFlags(View decorView, boolean isWhite, boolean isTransparent) {
        if (decorView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // The current flags are read first so bits set by other code survive; only the fullscreen
        // and light-status-bar bits are changed.
        int flags = decorView.getSystemUiVisibility();
        if (isTransparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // 白色图标时去掉浅色状态栏标志，否则使用深色图标
        if (isWhite) {
            // A light status bar shows dark icons, so clearing the flag gives white icons and
            // setting it gives dark ones.
            flags &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Cached height in pixels; 0 means it has not been read yet or the lookup failed.
     */
    public static int statusBarHeight = 0;

    // 获得状态栏的高度, 某些state下，状态栏高度会发生变化
    // statusBarHeight 会保持为某个state下的height
    public static int getStatusBarHeight(Context ctx) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // 获得状态栏高度
        int identifier = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform dimension was not found, so the cache stays 0 and
        // the next call looks it up again.
        if (identifier > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(identifier);
        }
        return statusBarHeight;
    }
}
