/*
 * Translates small integer tags into fixed integer values through a static switch, with separate
 * accessors for a fallback value of 30 and an upper bound of 120. No state is kept, so the methods
 * can be called in any order.
 */
package com.didi.sdk.map.mappoiselect.config;

public class MapCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    private static final int VALUE_120 = 120;
    private static final int VALUE_100 = 100;
    private static final int VALUE_95_A = 95;
    private static final int VALUE_95_B = 95;
    private static final int VALUE_90 = 90;
    private static final int VALUE_85 = 85;
    private static final int VALUE_75 = 75;
    private static final int VALUE_74 = 74;
    private static final int VALUE_73 = 73;
    private static final int VALUE_30 = 30;
    private static final int VALUE_70 = 70;
    private static final int VALUE_65 = 65;

    /**
     * Each tag from 1 to 10 maps to one value, and tags 4 and 5 share 95, so getCode(5) returns
     * the same 95 as getCode(4). Any tag outside 1 to 10, such as 0 or 11, returns 0, not the
     * value from getDefaultCode.
     */
    public static int getCode(int tag) {
        int value = 0;
        switch (tag) {
            case CODE_1:
                value = VALUE_85;
                break;
            case CODE_2:
                value = VALUE_90;
                break;
            case CODE_4:
            case CODE_5:
                value = VALUE_95_A;
                break;
            case CODE_6:
                value = VALUE_75;
                break;
            case CODE_7:
                value = VALUE_70;
                break;
            case CODE_8:
                value = VALUE_65;
                break;
            case CODE_9:
                value = VALUE_73;
                break;
            case CODE_10:
                value = VALUE_74;
                break;
            // As the last case, this one needs no break to stop fall-through.
            case CODE_3:
                value = VALUE_100;
        }

        return value;
    }


    public static int getDefaultCode() {
        return VALUE_30;
    }

    /**
     * 最大值
     */
    public static int getMaxCode() {
        return VALUE_120;
    }
}
