/*
 * Groups shared constants in nested interfaces, whose fields are implicitly public static final:
 * configuration key names, integer flags and codes, warning thresholds, upload limits and storage
 * names. The static strings at the end are plain names and keys. Nothing here carries behaviour,
 * so changing a value changes it for every user at once.
 */
package com.didichuxing.tracklib.config;

public class TrackerConstants {

    public interface FlagValues {
        int combinedFlag = 259;
    }

    /**
     * Mixes string keys with integer flags. The flags are powers of two, but flagOneA to flagOneD
     * all equal 1 and flagThirtyTwo equals flagThirtyTwoB, so those cannot be told apart by value.
     */
    public interface ConfigKeys {
        String openConfigMapAndroidKey = "tracks_open_config_map_android";
        String sensorModelConfigKey = "tracks_sensor_model_config";
        String bizConfigAndroidKey = "tracks_biz_config_android";
        String limitHeartBeatKey = "omega_limit_heart_beat";
        String limitCommonKey = "omega_limit_common";
        String configLimitMapKey = "tracks_config_limit_map";
        String openExemptDistractionKey = "tracks_open_exempt_distraction";
        String enableLogKey = "enable_log";
        String enableNetworkCacheKey = "enable_network_cache";

        int flagOneA = 1;
        int flagOneB = 1;
        int flagOneC = 1;
        int flagOneD = 1;
        int flagTwo = 2;
        int flagFour = 4;
        int flagEight = 8;
        int flagSixteen = 16;
        int flagThirtyTwo = 32;
        int flagThirtyTwoB = 32;
        int flagSixtyFour = 64;
        int flag128 = 128;
        int flag256 = 256;
        int flag512 = 512;
        int flag1024 = 1024;
    }

    /**
     * The code groups reuse the same small integers, so a value alone does not say which group it
     * came from.
     */
    public interface WarnDataCodes {
        int valueMinusTwo = -2;
        int valueMinusOne = -1;
        int valueZero = 0;
        int valueOne = 1;
        int valueTwo = 2;
        int valueThree = 3;
        int valueFour = 4;
    }

    public interface EventCodes {
        int valueMinusOne = -1;
        int valueOne = 1;
        int valueTwo = 2;
        int valueThree = 3;
        int valueFour = 4;
    }

    public interface Priorities {
        int valueOne = 1;
        int valueTwo = 2;
        int valueThree = 3;
    }

    public interface CallRecordStatus {
        int valueZero = 0;
        int valueOne = 1;
        int valueTwo = 2;
        int valueThree = 3;
        int valueFour = 4;
        int valueFive = 5;
    }

    public interface AltStateCodes {
        int valueOne = 1;
        int valueTwo = 2;
    }

    public interface StateCodes {
        int valueOne = 1;
        int valueTwo = 2;
    }

    public interface DriverStatus {
        int valueZero = 0;
        int valueOne = 1;
        int valueTwo = 2;
        int valueThree = 3;
        int valueFour = 4;
        int valueNine = 9;
    }

    /**
     * The levels are symmetric around zero, from -200 to 200 in steps of 100, though they are not
     * declared in order.
     */
    public interface WarnThresholds {
        int zeroLevel = 0;
        int lowLevel = 100;
        int minLevel = -200;
        int highLevel = 200;
        int midLevel = -100;
    }

    public interface UploadPolicy {
        /**
         * In milliseconds, so five seconds.
         */
        int timeoutMillis = 5000;
        int maxCount = 10;
        int retryCount = 3;
    }

    public interface DbNames {
        String databaseName = "security_tracker_database";
        String requestsDbName = "security_tracker_requests";
    }

    public interface MmkvNames {
        String mmkvName = "security_tracker_mmkv";
    }

    public static final String deviceIdFileName = "device_id.txt";
    public static final String deviceIdName = "device_id";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";
    /**
     * Has a slash at both ends, so it can sit between a base path and a file name without added
     * separators.
     */
    public static final String trackerDirPath = "/security_tracker/";
    /**
     * A string, not an int, so it only matches other strings.
     */
    public static final String invalidValue = "-1";
    public static final String callRecordKey = "SP_CALL_RECORD";
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String driverNameKey = "SP_DRIVER_NAME";
    public static final String driverInfoKey = "SP_DRIVER_INFO";
    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String phoneEventKey = "SP_EVENT_PHONE";
    public static final String sdkVersion = "CJ-1.0.0";
    public static final String backgroundEventKey = "SP_EVENT_BACKGROUND";
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";
    /**
     * Given as a charset name, as accepted by String.getBytes(String) and Charset.forName.
     */
    public static final String charsetName = "UTF-8";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    /**
     * Begins with a dot, so it can be appended directly to another name.
     */
    public static final String providerAuthoritySuffix = ".provider.securitytracker.deviceid";
}
