/*
 * Collects event identifier strings as public static final constants, grouped into four nested
 * static classes. Every value is a lowercase, underscore-separated literal, and the classes hold
 * no state or methods beyond these constants. Each field is a compile-time String constant, so
 * Java copies its value into any class that reads it. Changing a value therefore takes effect
 * there only after that class is recompiled.
 */
package com.didi.map.sdk.assistant.action;

public class EventNames {
    /**
     * Holds only the exit identifier; the other traffic_report_ identifiers are declared in
     * NaviEvents below.
     */
    public static class TrafficReportEvents{
        public static final String trafficReportExit= "traffic_report_exit"; //退出上报功能
    }

    /**
     * Largest group: most values share the navi_ prefix, but it also carries refresh_road,
     * change_road, road_condition_broadcast and the eta_, eda_ and traffic_report_ values.
     */
    public static class NaviEvents{
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
        public static final String naviStart = "navi_func_start";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviRouteSwitch = "navi_route_switch";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviPositionCorrect = "navi_position_correct";
        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviTrafficOff = "navi_traffic_off";
        /**
         * The three navi_end_replace_ values here and the three further down differ only in their
         * last word, so a slip in that suffix silently produces a different identifier instead of
         * a compile error.
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm"; //详情页修改目的地
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple"; //详情页左移到修改目的地
        public static final String naviEndReplaceSingle = "navi_end_replace_single"; //详情页右移到单地址查看

        public static final String naviFuncStop = "navi_func_stop";
        public static final String refreshRoad = "refresh_road"; //刷新路线
        public static final String changeRoad = "change_road"; //切换路线
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceOn = "navi_voice_on";

        //事故上报Event Names
        public static final String etaFuncStart = "eta_func_start"; //手动点击上报功能入口
        public static final String trafficReportRequestPosition= "traffic_report_request_position"; //打开上报弹窗同时请求位置
        public static final String trafficReportRequestType= "traffic_report_request_type"; //打开上报选择页，同时请求事故信息
        public static final String trafficReportSuccess= "traffic_report_success"; //上报成功

        public static final String roadConditionBroadcast = "road_condition_broadcast"; //路况播报

        public static final String edaFuncStart = "eda_func_start";
        public static final String naviPoiFuncStart = "navi_poi_func_start";//在路径规划页搜索
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore"; //详情页忽略修改目的地
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel"; //搜索页取消修改目的地
        public static final String naviEndReplaceNull = "navi_end_replace_null"; //目的地列表是空的
    }

    /**
     * Values here share no prefix; exception and exception_net_unavailable are separate strings,
     * so an exact comparison against one never matches the other.
     */
    public static class SystemEvents{
        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";
        public static final String televiChange = "televi_change";
        public static final String mapThemeChange = "map_theme_change";
        public static final String showNaviLine = "show_navi_line";
        public static final String mapScaleChange = "map_scale_change";
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";
        public static final String chatBroadcast = "chat_broadcast";
        public static final String ignore = "ignore";
        public static final String shutdown = "shutdown";
    }

    /**
     * Three identifiers; the first two share the sug_ prefix while the third uses rec_.
     */
    public static class SuggestEvents{
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
    }

}
