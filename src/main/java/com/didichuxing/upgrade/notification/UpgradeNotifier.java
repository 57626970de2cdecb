/*
 * Shows and updates the status-bar notifications of a download and install flow through one lazily
 * created singleton. showOngoing posts a silent ongoing notification with a 0–100 progress bar,
 * updateProgress rebuilds it from the shared builder with a new value, and cancel removes it; all
 * three use the same notification id, so each post replaces the one before. showInstallPrompt
 * posts a separate, tappable notification on its own channel and id that opens the downloaded
 * package for installation. The manager, channel and builder are cached in fields and reused
 * across calls, so showOngoing is expected to run before updateProgress.
 */
package com.didichuxing.upgrade.notification;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.config.NotifyConfig;
import com.didichuxing.upgrade.tracking.TrackKeys;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.UpgradeLogger;
import com.peltelin.driver.util.ContextServices;

import java.io.File;

/**
 * @Description 通知栏显示功能集合
 */
public class UpgradeNotifier {

    /**
     * 下载进度相关
     */
    private static final String upgradeChannelId = "Upgrade";

    /**
     * Channel for the install prompt, kept apart from the progress channel so it can use default
     * sound and vibration.
     */
    private static final String installChannelId = "Upgrade_Install";

    /**
     * Set through double-checked locking in getInstance; volatile keeps another thread from seeing
     * a partly constructed object.
     */
    private static volatile UpgradeNotifier instance;

    /**
     * Looked up lazily by whichever public method runs first and reused afterwards; it stays null
     * if the service lookup returns null.
     */
    private NotificationManager   notificationManager;

    private NotificationChannel   channel;

    /**
     * Shared by showOngoing and updateProgress: the title, icon, ongoing flag and channel set by
     * showOngoing stay on it, so updateProgress only has to change the progress fields.
     */
    private NotificationCompat.Builder builder;

    private Notification          notification;

    /**
     * The progress notification and the install prompt use different ids, so both can be shown at
     * once and cancel removes only the progress one.
     */
    private static final int      notificationId = 132;

    private static final int      installNotificationId = 133;

    private static final String   logTag = "UpgradeSDK_Notify";


    private UpgradeNotifier() {
    }

    public static UpgradeNotifier getInstance() {
        // The unlocked first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UpgradeNotifier.class) {
                if (instance == null) {
                    instance = new UpgradeNotifier();
                }
            }
        }
        return instance;
    }


    public void showOngoing(Context context) {
        NotifyConfig.NotifyInfo notifyInfo = NotifyConfig.info;
        if (notifyInfo == null || context == null) {
            UpgradeLogger.log(logTag, "notify parameters is null.");
            return;
        }

        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) ContextServices.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }

        if (notificationManager == null) {
            return;
        }
        String channelName = context.getString(R.string.notify_channel);
        // Channels exist only from API 26. Lights, vibration and sound are off so frequent
        // progress updates stay quiet, and creating a channel with an id that already exists
        // updates it rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            channel = new NotificationChannel(upgradeChannelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        if (builder == null) {
            // The builder is created with the channel name as its channel id, but setChannelId
            // below replaces that with upgradeChannelId, the channel created above.
            builder = new NotificationCompat.Builder(context, channelName);
        }
        // Determinate bar with maximum 100, starting at 0. Ongoing on and auto-cancel off keep the
        // user from dismissing it while the download runs, and setDefaults(0) turns off default
        // sound, vibration and lights.
        notification = builder.setOngoing(true)
                .setSmallIcon(notifyInfo.getSmallIcon())
                .setOngoing(true)
                // 带进度条的通知栏
                .setProgress(100, 0, false)
                .setTicker(notifyInfo.getTicker())
                .setContentTitle(notifyInfo.getTitle())
                .setContentInfo("0%")
                .setContentText(notifyInfo.getText())
                .setAutoCancel(false)
                .setChannelId(upgradeChannelId)
                .setDefaults(0)
                .build();

        notificationManager.notify(notificationId, notification);
    }


    public void updateProgress(Context context, int progress) {
        if (NotifyConfig.info == null || context == null) {
            UpgradeLogger.log(logTag, "notify parameters or context is null.");
            return;
        }
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) ContextServices.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
        String channelName = context.getString(R.string.notify_channel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the channel only if showOngoing has not already done so on this instance.
            if (channel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                channel = new NotificationChannel(upgradeChannelId, channelName, importance);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, channelName);
        }
        try {
            // progress is read as a percentage: 42 moves the bar to 42 of 100 and shows "42%".
            // Building and posting are wrapped, so a failure only skips this one update.
            notification = builder.setProgress(100, progress, false)
                    .setContentInfo(progress + "%")
                    .setDefaults(0)
                    .build();
            notificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void cancel(Context context) {
        // Works without a context when the manager is already cached; with neither, nothing is
        // cancelled but the log line is still written.
        if (notificationManager == null && context != null) {
            notificationManager =
                    (NotificationManager) ContextServices.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        UpgradeLogger.log(logTag, "remove notification");
    }


    public void showInstallPrompt(Context context, String downloadPath) {
        NotifyConfig.NotifyInfo notifyInfo = NotifyConfig.info;
        if (notifyInfo == null || context == null) {
            UpgradeLogger.log(logTag, "notify parameters is null.");
            return;
        }
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) ContextServices.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager == null) {
            return;
        }
        NotificationChannel notificationChannel = null;
        String channelName = context.getString(R.string.notify_channel);
        // Its own channel at default importance, without the silencing used for the progress
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationChannel = new NotificationChannel(installChannelId, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // A fresh builder on each call, so nothing from the progress notification carries over.
        NotificationCompat.Builder installBuilder = new NotificationCompat.Builder(context, channelName);

        File file = new File(downloadPath);

        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                // The authority is the host package name plus TrackKeys.fileProviderSuffix;
                // getUriForFile throws if no provider with that authority covers the file, and the
                // catch then leaves the intent without data.
                Uri contentUri = FileProvider.getUriForFile(
                        context,
                        AppInfo.getPackageName() + TrackKeys.fileProviderSuffix,
                        file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 installing needs the user's permission to install unknown apps.
                    // The request needs an Activity; with any other context the cast throws inside
                    // the try, which only skips the request.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 6666);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must state its mutability; this intent never changes, so it
        // is immutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    0);
        }
        String desc = context.getString(R.string.download_completed);
        // When the label lookup fails, getAppLabel returns an empty string and the title is just
        // the completion text.
        String title = getAppLabel(context) + desc;

        // DEFAULT_ALL turns on default sound, vibration and lights, unlike the silent progress
        // notification. PRIORITY_MAX matters only before API 26, where there are no channels.
        installBuilder.setContentTitle(title)
                .setTicker(title)
                .setSmallIcon(notifyInfo.getSmallIcon())
                .setContentText(context.getString(R.string.click_to_install))
                .setAutoCancel(true)
                .setChannelId(installChannelId)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL);

        // Null when the icon can't be loaded or converted, and then no large icon is set.
        Bitmap icon = getAppIconBitmap(context);
        if (null != icon) {
            try {
                installBuilder.setLargeIcon(icon);
            } catch (Throwable ignore) {
                // the large icon is optional
            }
        }

        Notification installNotification = installBuilder.build();
        notificationManager.notify(installNotificationId, installNotification);
    }


    /**
     * Reads the label of the package that AppInfo reports, not necessarily the context's own. Any
     * failure, including a label that isn't a String, leaves the empty default.
     */
    private String getAppLabel(Context context) {
        String appLabel = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(AppInfo.getPackageName(), 0);
            appLabel = (String) pm.getApplicationLabel(ai);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appLabel;

    }

    /**
     * Returns null for a null context or when loading or drawing the icon throws, since
     * drawableToBitmap runs inside the same try.
     */
    private Bitmap getAppIconBitmap(Context context) {

        Drawable drawable = null;

        Bitmap bitmap = null;

        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            drawable = pm.getApplicationIcon(AppInfo.getPackageName());
            bitmap = drawableToBitmap(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap drawableToBitmap(Drawable drawable) {

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Opaque drawables get RGB_565 at 2 bytes per pixel instead of ARGB_8888 at 4: a 192×192
        // opaque icon takes 73,728 bytes rather than 147,456.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        // A drawable with no intrinsic size reports -1, which makes createBitmap throw;
        // getAppIconBitmap catches that and returns null.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);

        Canvas canvas = new Canvas(bitmap);

        // Bounds must be set before draw, or the drawable paints into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, w, h);

        drawable.draw(canvas);

        return bitmap;

    }
}
