/*
 * Static helpers for picking a POI on the map. They compare POIs by exact coordinates (and
 * optionally by display name), search lists for a match, and convert points and dp values. They
 * decide whether a screen distance, once divided by density, is inside the ZoomLevels threshold
 * for a zoom level. They also split a POI address into at most two display lines. Line breaking
 * reads the MapLanguageManager language: en-US wraps at a space within 20 characters, and anything
 * else cuts at 10 characters. Both report the line count through outArr[0]. The only shared state
 * is debugEnabled, which gates logDebug.
 */
package com.didi.sdk.map.common.base.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.list.model.PoiListItem;
import com.didi.sdk.map.common.base.model.CoordinateLatLng;
import com.didi.sdk.map.common.base.model.GeoPoint;
import com.didi.sdk.map.language.MapLanguageManager;
import com.didi.sdk.util.ScreenUtil;
import com.didi.sdk.util.StringUtil;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.PoiBaseLog;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiUtils {
    /**
     * When false, logDebug drops every message.
     */
    private static boolean debugEnabled;

    /**
     * 判断两个POI的位置是否相同
     */
    public static boolean isSamePosition(RpcPoi poi1, RpcPoi poi2) {
        // Uses exact double equality, so coordinates that differ only by rounding count as
        // different positions. A null on either side gives false.
        return (null != poi1 && null != poi2 &&
                poi1.base_info.lat == poi2.base_info.lat &&
                poi1.base_info.lng == poi2.base_info.lng);
    }

    /**
     * 判断（普通、机场、火车站）站点列表中是否包含指定POI
     */
    public static boolean containsPosition(List<RpcPoi> poiList, RpcPoi poi) {
        // A null or empty list, or a null poi, returns false without scanning.
        if (CollectionUtil.isEmpty(poiList) || null == poi) {
            return false;
        }

        for (RpcPoi sp : poiList) {
            if (isSamePosition(sp, poi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like containsPosition, but a match also needs equal display names. Two POIs at the same
     * coordinates with different names do not match.
     */
    public static boolean containsSamePoi(List<RpcPoi> poiList, RpcPoi poi) {
        if (CollectionUtil.isEmpty(poiList) || null == poi) {
            return false;
        }

        for (RpcPoi sp : poiList) {
            if (isSamePosition(sp, poi) && isSameName(sp, poi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty names never match, even when both sides are empty.
     */
    private static boolean isSameName(RpcPoi poi1, RpcPoi poi2) {
        return (null != poi1 && poi1.base_info != null &&
                null != poi2 && poi2.base_info != null &&
                !TextUtils.isEmpty(poi1.base_info.displayname) &&
                !TextUtils.isEmpty(poi2.base_info.displayname) &&
                poi1.base_info.displayname.equals(poi2.base_info.displayname));
    }

    /**
     * 判断是否包含poi
     */
    public static boolean containsPoi(List<PoiListItem> itemList,
                                      RpcPoi poi) {
        // A null or empty list, or a null poi, returns false. Null items in the list are skipped
        // rather than failing.
        if (CollectionUtil.isEmpty(itemList) || null == poi) {
            return false;
        }

        for (PoiListItem item : itemList) {
            if (item == null) {
                continue;
            }
            // Matches on the coordinates of the item's POI, so an item whose getPoi() is null
            // simply does not match.
            if (isSamePosition(item.getPoi(), poi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same matching as containsPoi but returns the first matching item. It returns null
     * on bad input or when nothing matches.
     */
    public static PoiListItem findMatchingItem(
            List<PoiListItem> itemList,
            RpcPoi poi) {
        if (CollectionUtil.isEmpty(itemList) || null == poi) {
            return null;
        }

        for (PoiListItem item : itemList) {
            if (item == null) {
                continue;
            }
            if (isSamePosition(item.getPoi(), poi)) {
                return item;
            }
        }
        return null;
    }

    public static LatLng toLatLng(GeoPoint point) {
        if (point == null) {
            return null;
        }
        // Altitude is carried over along with latitude and longitude.
        return new LatLng(point.latitude, point.longitude,
                point.altitude);
    }

    /**
     * 获取App渠道
     *
     * @param context 上下文
     * @return 渠道编码：1、2 或 3
     */
    public static String getAppChannelCode(Context context) {
        // Any package name other than the two listed below keeps the default code "1".
        String channelCode = "1";

        String packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        switch (packageName) {
            case "com.didi.es.psngr":
                channelCode = "3";
                break;
            case "com.sdu.didi.gsui":
                channelCode = "2";
                break;
            default:
        }
        return channelCode;
    }

    public static boolean isCurrentLanguage(String language) {
        // Exact, case-sensitive comparison with the language held by MapLanguageManager.
        if (MapLanguageManager.getInstance().getLanguage().equals(language)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断屏幕距离换算后是否在缩放级别对应的范围内
     *
     * @param distancePx 屏幕距离
     * @param scaleLevel 缩放级别
     * @return 是否在缩放级别范围内
     */
    public static boolean isWithinRange(double distancePx, int scaleLevel, Context context) {
        // A null context and a negative distance both return false, so callers cannot tell these
        // apart from an out-of-range distance.
        if (null == context) {
            return false;
        }
        if (distancePx < 0) {
            return false;
        }

        boolean isWithin;
        // Pixels are divided by screen density. For example, 300 px at density 3.0 gives 100,
        // which is compared with ZoomLevels.getLevelValue(scaleLevel); being equal counts as within
        // range.
        double distance2Meter = distancePx / ScreenUtil.getScreenDensity(context);
        // A level missing from ZoomLevels yields 0, so only a distance of exactly 0 passes. For
        // example, 240 px at density 2.0 gives 120, which is above level 3's threshold of 100, so
        // the result is false.
        isWithin = (distance2Meter <= getScaleForLevel(scaleLevel));
        return isWithin;
    }

    /**
     * 获取屏幕密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaleForLevel(int level) {
        // Widens the integer threshold from ZoomLevels to float.
        return ZoomLevels.getLevelValue(level);
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            // Every debug line carries this fixed marker before the message.
            Log.d(tag, "---dev2019---" + msg);
        }
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo info) {
        JSONObject wifiObj = new JSONObject();
        try {
            wifiObj.put("bssid", info.mac);
            wifiObj.put("ssid", info.ssid);
            wifiObj.put("level", info.level);
            wifiObj.put("time_diff", info.time_diff);
        } catch (JSONException e) {

        }
        return wifiObj.toString();
    }

    /**
     * 将一个 View 作为 Bitmap 获取
     */
    public static Bitmap captureViewBitmap(View view) {
        // A null view returns a null bitmap.
        if (null == view) {
            return null;
        }

        // 激活视图缓存
        view.setDrawingCacheEnabled(true);

        // 设置 align to parent
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overwrites any layout params the view already had with WRAP_CONTENT RelativeLayout
        // params.
        view.setLayoutParams(layoutParams);

        // 计算视图大小，布局各个子视图
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // UNSPECIFIED specs let the view take its natural size. Layout at the origin must come
        // before buildDrawingCache, or the cache would be built for a zero-sized view.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 构建view缓存
        view.buildDrawingCache();

        // 返回缓存数据
        return view.getDrawingCache();
    }

    public static String vendorPrefix(MapVendor vendor) {
        String prefix = "";
        // A vendor not listed here returns the empty string.
        switch (vendor) {
            case DIDI:
                prefix = "dmap";
                break;
            case GOOGLE:
                prefix = "gmap";
                break;
            case AMAP:
                prefix = "amap";
                break;
            case TENCENT:
                prefix = "tmap";
                break;
        }
        return prefix;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * scale + 0.5f);
    }

    public static Padding getMapPadding(Context context) {
        if (null == context) {
            // Without a context, fixed raw pixel values are used in place of the dp values below.
            return new Padding(30,100,30,500);
        } else {
            // The dp values are converted with the current density. At density 3.0 this gives 30,
            // 75, 30 and 510 px in the same argument order.
            return new Padding(dpToPx(context, 10), dpToPx(context, 25),
                    dpToPx(context, 10), dpToPx(context, 170));
        }
    }

    /**
     * Returns the first POI whose base_info coordinates LatLngUtils.isSameLatLng treats as equal
     * to target. It returns null for null or empty input, or when nothing matches.
     */
    public static RpcPoi findPoiAtLocation(List<RpcPoi> poiList, LatLng target) {
        if (null == target || null == poiList || poiList.isEmpty()) {
            return null;
        }

        for (RpcPoi poi : poiList) {
            LatLng center = new LatLng(poi.base_info.lat, poi.base_info.lng);
            if (LatLngUtils.isSameLatLng(center, target)) {
                return poi;
            }
        }
        return null;
    }

    /**
     * 判断颜色是否符合十六进制规则
     * <p>
     * 忽略大小写: ^#([0-9a-f]{6}|[0-9a-f]{8})$ ;默认小写: ^#([0-9A-F]{6}|[0-9A-F]{8})$
     */
    public static boolean isHexColor(String colorStr) {
        boolean result = false;
        if (!TextUtils.isEmpty(colorStr)) {
            // The pattern accepts '#' followed by exactly 6 or 8 hex digits in any case. "#1A2b3C"
            // and "#801A2B3C" pass; "#FFF" and "1A2B3C" fail.
            String checkHex = "^#([0-9a-fA-F]{6})$";
            String checkHexAlpha = "^#([0-9a-fA-F]{8})$";
            if (colorStr.matches(checkHex) || colorStr.matches(checkHexAlpha)) {
                result = true;
            }
        }
        return result;
    }

    public static LatLng getCurrentLocation(Context context) {
        LatLng currentLatLng = null;
        if (context != null) {
            // Reads only the last known fix and does not request a new one. The result is null
            // when the context is null or no fix is cached.
            DIDILocation currentLocation = DIDILocationManager.getInstance(context)
                    .getLastKnownLocation();

            if (currentLocation != null) {
                currentLatLng = new LatLng(currentLocation.getLatitude(),
                        currentLocation.getLongitude());
            }

        }
        return currentLatLng;
    }

    public static CoordinateLatLng getMapCenter(Map map) {
        LatLng curCenter = null;
        if (map != null && map.getCameraPosition() != null) {
            curCenter = map.getCameraPosition().target;
        }

        // Always returns a non-null wrapper tagged "gcj02" whatever the vendor. If the map or its
        // camera position is missing, the wrapped LatLng is null.
        return new CoordinateLatLng(curCenter, "gcj02");
    }

    public static String poiListToString(List<RpcPoi> rpcPois) {
        String poiStr = "";
        if (!CollectionUtil.isEmpty(rpcPois)) {
            StringBuilder sb = new StringBuilder();
            // Each non-null POI's toString is followed by a newline, so a non-empty result ends
            // with "\n". A null or empty list gives "".
            for (RpcPoi poi : rpcPois) {
                if (poi != null) {
                    sb.append(poi.toString());
                    sb.append("\n");
                }
            }
            poiStr = sb.toString();
        }

        return poiStr;
    }

    public static String emptyText() {
        return "";
    }

    /**
     * outArr needs at least one element, and outArr[0] is the line count. Empty input sets 0 and
     * returns the input unchanged. When the address needs no break, or English text has no space
     * to break at, outArr[0] is left as the caller set it.
     */
    public static String breakLine(String poiAddress, int[] outArr) {
        if (StringUtil.isEmpty(poiAddress)) {
            outArr[0] = 0;
            return poiAddress;
        }
        boolean enUS = MapLanguageManager.getInstance().getLanguage().equals(EventKeys.localeEnUs);
        if (enUS) {
            return breakLineEnglish(poiAddress, outArr);
        }
        return breakLineChinese(poiAddress, outArr);
    }

    /**
     * Splits after the tenth character. It then moves brackets or a hyphen at the split so they
     * are not left dangling, and limits the second line to about 10 characters plus "...".
     */
    private static String breakLineChinese(String poiAddress, int[] outArr) {
        if (StringUtil.isEmpty(poiAddress)) {
            return "";
        }
        int lengthOfPoiAddress = poiAddress.length();
        // Ten characters or fewer are returned as one line, and outArr is not written.
        if (lengthOfPoiAddress <= 10) {// 10 字以内一行显示
            return poiAddress;
        } else {// 10字以上两行显示
            List<String> lines = new ArrayList<>();
            lines.add(poiAddress.substring(0, 10));
            lines.add(poiAddress.substring(10));
            StringBuilder poiAddressBuilder = new StringBuilder();
            String lineOne = lines.get(0);
            String lineTwo = "";

            int len = lineOne.length();
            char lastChar = lineOne.charAt(len - 1);
            String nextLine = lines.get(1);
            // A '(' at the end of line one moves down to start line two. For example,
            // "ABCDEFGHI(JK)" becomes "ABCDEFGHI" and "(JK)".
            if ('(' == lastChar) {
                lineOne = lineOne.substring(0, len - 1);
                lineTwo = "(" + nextLine;
            } else {
                char endChar = nextLine.charAt(0);
                // A ')' that would start line two is pulled up to close line one. A following '-'
                // is then pulled up as well.
                if (')' == endChar) {
                    lineOne += ")";
                    if (nextLine.length() > 1)
                        nextLine = nextLine.substring(1);
                    else
                        nextLine = "";
                }

                if (!TextUtils.isEmpty(nextLine) && '-' == nextLine.charAt(0)) {
                    lineOne += "-";
                    // If the remainder was just "-", lineTwo stays empty and the result is a
                    // single line.
                    if (nextLine.length() > 1)
                        lineTwo = nextLine.substring(1);
                } else {
                    lineTwo = nextLine;
                }
            }

            poiAddressBuilder.append(lineOne);
            int len2 = lineTwo.length();
            // If every remaining character was pulled up into line one, only one line is shown and
            // outArr[0] is 1.
            if (len2 > 0) {
                poiAddressBuilder.append("\n");

                String secondLine;
                // A second line of 10 or more characters is cut to 10 plus "..." (for example, 25
                // plain characters give 10 and then 10 + "..."). The exception is a 20-character
                // input whose 11-character second line starts with '(' and contains ')': it is
                // shown whole.
                if (len2 >= 10 && !((lengthOfPoiAddress == 20 && len2 == 11 &&
                        lineTwo.startsWith("(") && lineTwo.contains(")")))) {
                    // With 21 characters, a 10-character second line only occurs after one ')' or
                    // '-' was pulled up, and it keeps 9 characters before "...".
                    if (lengthOfPoiAddress == 21 && len2 == 10) {
                        secondLine = lineTwo.substring(0, 9);
                    } else {

                        secondLine = lineTwo.substring(0, 10);
                    }
                    secondLine += "...";
                } else {
                    secondLine = lineTwo;
                }
                poiAddressBuilder.append(secondLine);
                outArr[0] = 2;
            } else {
                outArr[0] = 1;
            }
            return poiAddressBuilder.toString();
        }
    }

    // 英文
    private static String breakLineEnglish(String content, int[] outArr) {
        // Any exception is logged together with the content, and the content is returned
        // unwrapped.
        try {
            if (StringUtil.isEmpty(content)) {
                return "";
            }
            int contentLength = content.length();
            // Twenty characters or fewer are returned unchanged, and outArr is not written.
            if (contentLength <= 20) {// 20之内显示
                return content;
            } else {
                String sub20 = content.substring(0, 20); //先初略的预取出20个字符
                // Breaks just after the last space within the first 20 characters, so the space
                // stays at the end of line one. For example, "Terminal 2 Departure Hall" finds
                // index 10 and gives "Terminal 2 " and "Departure Hall".
                int lastSpaceIndex = sub20.lastIndexOf(" ");//查找最后一个" "的位置
                List<String> lines = new ArrayList<>();
                if (lastSpaceIndex != -1) { //在最后一个空格处断行
                    lines.add(content.substring(0, lastSpaceIndex + 1));
                    lines.add(content.substring(lastSpaceIndex + 1));

                    StringBuilder poiAddressBuilder = new StringBuilder();
                    String lineOne = lines.get(0);
                    String lineTwo = "";

                    int len = lineOne.length();
                    char lastChar = lineOne.charAt(len - 1);
                    String nextLine = lines.get(1);
                    if ('(' == lastChar) {
                        lineOne = lineOne.substring(0, len - 1);
                        lineTwo = "(" + nextLine;
                    } else {
                        // Applies the same ')' and '-' pull-up rules as breakLineChinese to the
                        // remainder, which always has at least one character because the input is
                        // longer than 20.
                        char endChar = nextLine.charAt(0);
                        if (')' == endChar) {
                            lineOne += ")";
                            if (nextLine.length() > 1)
                                nextLine = nextLine.substring(1);
                            else
                                nextLine = "";
                        }

                        if (!TextUtils.isEmpty(nextLine) && '-' == nextLine.charAt(0)) {
                            lineOne += "-";
                            if (nextLine.length() > 1)
                                lineTwo = nextLine.substring(1);
                        } else {
                            lineTwo = nextLine;
                        }
                    }

                    poiAddressBuilder.append(lineOne);
                    int len2 = lineTwo.length();
                    if (len2 > 0) {
                        poiAddressBuilder.append("\n");

                        String secondLine;
                        // A second line of 20 or more characters keeps its first 17 characters
                        // plus "...". The exception is a 40-character input whose 21-character
                        // second line starts with '(' and contains ')'.
                        if (len2 >= 20 && (!(contentLength == 40 && len2 == 21 &&
                                lineTwo.startsWith("(") && lineTwo.contains(")")))) {
                            if (contentLength == 41 && len2 == 20) {
                                secondLine = lineTwo.substring(0, 17);
                            } else {
                                secondLine = lineTwo.substring(0, 17);
                            }
                            secondLine += "...";
                        } else {
                            secondLine = lineTwo;
                        }
                        poiAddressBuilder.append(secondLine);
                        outArr[0] = 2;
                    } else {
                        outArr[0] = 1;
                    }
                    return poiAddressBuilder.toString();
                } else {//没有空格，截断显示
                    // With no space in the first 20 characters, the text is cut to those 20 plus
                    // "...".
                    return sub20 + "...";
                }
            }
        } catch (Exception e) {
            PoiBaseLog.log("CommonPoiSelectBubble", "breakLineEnglish exception content= " + content);
            return content;
        }
    }
}
