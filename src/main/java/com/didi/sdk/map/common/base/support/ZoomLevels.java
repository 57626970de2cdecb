/*
 * Maps a fixed set of level indices to integer thresholds. PoiUtils.getScaleForLevel reads them,
 * and through it PoiUtils.isWithinRange and SensingChecker compare them against a density-scaled
 * distance. getLevelValue does the lookup, while getDefaultLevel and getMaxLevel return two
 * further constants directly.
 */
package com.didi.sdk.map.common.base.support;

public class ZoomLevels {

    /**
     * Only indices 1 to 10, 15 and 16 are defined. Indices 11 to 14 have no entry.
     */
    public static final int levelIndex1 = 1;
    public static final int levelIndex2 = 2;
    public static final int levelIndex3 = 3;
    public static final int levelIndex4 = 4;
    public static final int levelIndex5 = 5;
    public static final int levelIndex6 = 6;
    public static final int levelIndex7 = 7;
    public static final int levelIndex8 = 8;
    public static final int levelIndex9 = 9;
    public static final int levelIndex10 = 10;
    public static final int levelIndex15 = 15;
    public static final int levelIndex16 = 16;

    // 根据缩放级别返回对应的levelValue，未知级别返回0
    public static int getLevelValue(int level) {
        // Starting at 0 means any unlisted level, such as 11, 0 or a negative number, returns 0.
        // isWithinRange then accepts only a distance of 0.
        int levelValue =0;
        switch (level) {
            case levelIndex1:
                levelValue = zoomValue85;
                break;

            case levelIndex2:
                levelValue = zoomValue90;
                break;

            case levelIndex3:
                levelValue = zoomValue100;
                break;

            // Indices 4 and 5 share the same threshold of 95.
            case levelIndex4:
            case levelIndex5:
                levelValue = zoomValue95;
                break;

            case levelIndex6:
                levelValue = zoomValue75;
                break;
            case levelIndex7:
                levelValue = zoomValue70;
                break;
            case levelIndex8:
                levelValue = zoomValue65;
                break;
            case levelIndex9:
                levelValue = zoomValue73;
                break;
            case levelIndex10:
                levelValue = zoomValue74;
                break;
            case levelIndex15:
                levelValue = zoomValue60;
                break;
            case levelIndex16:
                levelValue = zoomValue68;
                break;
        }
        return levelValue;
    }

    /**
     * Returns a threshold value (30), not a level index, so it must not be passed back into
     * getLevelValue.
     */
    public static int getDefaultLevel() {
        return zoomValue30;
    }

    /**
     * Returns the threshold value 120, which is above every entry in the getLevelValue table.
     */
    public static int getMaxLevel() {
        return zoomValue120;
    }


    private static final int zoomValue120 = 120;

    private static final int zoomValue100 = 100;

    private static final int zoomValue95 = 95;

    private static final int zoomValueWide95 = 95;

    private static final int zoomValue90 = 90;

    private static final int zoomValue85 = 85;

    private static final int zoomValue75 = 75;

    private static final int zoomValue74 = 74;

    private static final int zoomValue73 = 73;

    private static final int zoomValue70 = 70;

    private static final int zoomValue68 = 68;

    private static final int zoomValue65 = 65;

    private static final int zoomValue60 = 60;

    private static final int zoomValue30 = 30;//默认

}
