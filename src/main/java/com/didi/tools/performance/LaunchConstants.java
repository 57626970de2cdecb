/*
 * Holds the string keys that name fields in launch and page timing data, the three integer
 * launch-type codes, and a lookup that turns a code into its display label.
 */
package com.didi.tools.performance;

public class LaunchConstants {
    public static final String totalCost = "total_cost";
    public static final String apiTotalCost = "api_total_cost";
    public static final String pageTotalCost = "page_total_cost";
    public static final String firstLoadCost = "first_load_cost";
    public static final String entireLoadCost = "entire_load_cost";
    public static final String launchModeKey = "launchMode";
    public static final String launchModeName = "launchModeName";

    /**
     * launch启动
     */
    public static final int launchTypeLaunch = 1;
    /**
     * 拉端
     */
    public static final int launchTypePull = 2;
    /**
     * 自启动
     */
    public static final int launchTypeSelf = 3;

    /**
     * Maps launchTypeLaunch, launchTypePull and launchTypeSelf (1, 2 and 3) to their labels. Any
     * other code, such as 0 or 4, matches no case and falls through the switch.
     */
    public static String launchTypeName(int type) {
        switch (type) {
            case launchTypeLaunch:
                return "launch启动";
            case launchTypePull:
                return "拉端启动";
            case launchTypeSelf:
                return "自启动";
        }
        // Unknown codes return an empty string rather than null, so the result can be concatenated
        // or shown without a null check.
        return "";
    }

    public static final String mainPageName = "main_page_name";
    public static final String name = "name";
    public static final String importance = "importance";
    public static final String type = "type";
    public static final String android = "android";
    public static final String customs = "customs";
    public static final String stages = "stages";
    public static final String firstProcess = "process1";
    public static final String secondProcess = "process2";
    public static final String basics = "basics";
    public static final String techDaggerLaunch = "tech_dagger_launch";
    public static final String techDaggerPage = "tech_dagger_page";
    public static final String pages = "pages";
    public static final String excludeTimes = "excludeTimes";
    public static final String stagesTotalDuration = "stages_total_duration";
    public static final String apis = "apis";
    public static final String extras = "extras";
}
