/*
 * Holds shared string keys, string values, integer codes and one charset as public static fields;
 * there are no methods and the class cannot be instantiated. The String and int fields are
 * initialized with literals, so Java treats them as compile-time constants and copies their values
 * into each class that uses them when that class is compiled. Editing a value here therefore
 * reaches callers only after they are rebuilt. Several fields with different names carry identical
 * values, so code that tells entries apart by value cannot distinguish them. UTF8_CHARSET is the
 * one field that is an object built when the class is initialized.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class TsmConstants {
    /**
     * These strings are plain text, and String.equals is exact and case-sensitive, so
     * "accountnormal" would not match ACCOUNT_NORMAL.
     */
    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
    public static final String ACCOUNT_NORMAL = "accountNormal";
    public static final String ACCOUNT_STATUS = "accountStatus";
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String ACTIVITY_PATH = "activityPath";
    public static final String AMOUNT = "amount";
    public static final String APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String APK_ICON = "apkIcon";
    public static final String APK_NAME = "apkName";
    public static final String APK_PACKAGE_NAME = "apkPackageName";
    public static final String APK_SIGN = "apkSign";
    public static final String APP_AID = "appAid";
    public static final String APP_ICON = "appIcon";
    public static final String APP_NAME = "appName";
    public static final String APP_VERSION = "appVersion";
    public static final String ISSUER_NAME = "issuerName";
    public static final String AVAILABLE = "available";
    public static final String CALLBACK_FLAG = "callbackFlag";
    public static final String CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String CARD_CAPABILITY = "cardCapability";
    public static final String CARD_INFO = "cardInfo";
    /**
     * Unlike most keys here, these two values begin with an underscore; it is part of the text and
     * must be kept when the literal is edited or a matching string is built elsewhere.
     */
    public static final String CARD_LIST_STATUS = "_cardListStatus";
    public static final String CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String CARD_STATUS = "cardStatus";
    public static final String CARD_TYPE = "cardType";
    public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String DISABLED = "disabled";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String ENABLED = "enabled";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String EXTRA_INFO = "extraInfo";
    /**
     * Flags are two-character strings, not numbers: FLAG_ON is "01", which String.equals treats as
     * different from STR_1_A ("1"), so a flag value and a one-digit string value cannot be
     * swapped. FLAG_ON_2 holds the same "01" as FLAG_ON.
     */
    public static final String FLAG_OFF = "00";
    public static final String FLAG_ON = "01";
    public static final String FLAG_ON_2 = "01";
    /**
     * STR_0_A and STR_0_B both hold "0", and STR_1_A and STR_1_B both hold "1"; the suffix changes
     * only the name, so an equality check cannot tell the two of a pair apart.
     */
    public static final String STR_0_A = "0";
    public static final String STR_1_A = "1";
    public static final String STR_1_B = "1";
    public static final String STR_0_B = "0";
    public static final String GUIDE_TYPE = "guideType";
    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
    public static final String ICC_DATA = "iccData";
    public static final String IS_QR_CARD = "isQRCard";
    public static final String ISSUER_ID = "issuerId";
    public static final String IS_START_IN_FOREGROUND = "isStartInForeground";
    /**
     * The leading dot is part of the value, so appending it to a base name needs no separator:
     * "plugin" + JAR_SUFFIX gives "plugin.jar", and String.endsWith(JAR_SUFFIX) also requires that
     * dot.
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String LOGGED_IN = "loggedIn";
    public static final String MAC = "mac";
    public static final String MAC_KEY_INDEX = "macKeyIndex";
    public static final String MESSAGE_DATE = "messageDate";
    public static final String MESSAGE_ID = "messageId";
    public static final String MESSAGE_PRIORITY = "messagePriority";
    /**
     * An Android application package name in dotted form; being a literal, it does not follow a
     * rename of that package elsewhere.
     */
    public static final String MI_TSM_CLIENT_PACKAGE = "com.miui.tsmclient";
    public static final String ALL_ZEROS = "0000000000000000000000";
    public static final String MPAN_ID = "mpanId";
    public static final String MPAN_STATUS = "mpanStatus";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NO_NFC = "noNfc";
    public static final String NOT_LOGGED_IN = "notLoggedIn";
    public static final String ORDER_NO = "orderNo";
    public static final String PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    /**
     * The value ends with an underscore, so concatenating a suffix yields a joined key:
     * PASSWORD_KEYBOARD_PREFIX + "1" is "passwordKeyBoard_1". The capital B in KeyBoard is part of
     * the text and matters to any case-sensitive match.
     */
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String PROMOTION_ID = "promotionId";
    public static final String QUERY_ID = "queryId";
    public static final String REL_VALUE = "rel_value";
    public static final String DISCOUNT_VALUE = "discount_value";
    public static final String RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String SE_ID = "seId";
    public static final String SETUP_COMPLETE = "setupComplete";
    public static final String SETUP_IN_COMPLETE = "setupInComplete";
    public static final String SIGNED_DATA = "signedData";
    public static final String SIGN_KEY_INDEX = "signKeyIndex";
    public static final String SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    public static final String SRC_PACKAGE_NAME_KEY = "srcPackageName";
    public static final String START_ACTIVITY = "startActivity";
    public static final String START_ACTIVITY_FLAG = "startActivityFlag";
    public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String TAG = "tag";
    public static final String TITLE_HEIGHT = "titleHeight";
    public static final String TOKEN = "token";
    public static final String TOKEN_ID = "tokenId";
    public static final String TRANS_DATE = "transDate";
    public static final String TRANS_ID = "transId";
    public static final String TRANS_TYPE = "transType";
    /**
     * INT_0_C is 0, the same as INT_0_A, INT_0_B and INT_0_D; because these are constant
     * expressions, two of them cannot both label cases in one switch, since Java rejects duplicate
     * case values at compile time.
     */
    public static final int INT_0_C = 0;
    /**
     * UTF-8 is a charset every Java platform must support, so Charset.forName here does not throw
     * during class initialization. This field is not a compile-time constant, so callers read it
     * at run time instead of copying it in.
     */
    public static final Charset UTF8_CHARSET = Charset.forName("utf-8");
    public static final String VALUE = "value";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    /**
     * These dotted strings use zero-padded two-digit fields, so ordering them with
     * String.compareTo matches numeric order: "01.00.02" < "01.00.19" < "01.00.31" < "01.00.38" <
     * "01.00.40". A field without padding, such as "01.00.9", would sort after "01.00.40" because
     * '9' is greater than '4'.
     */
    public static final String VERSION_01_00_38 = "01.00.38";
    public static final String VERSION_01_00_40 = "01.00.40";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String WALLET_PHONE_NO = "walletPhoneNo";
    public static final String SIM_NO = "simNo";
    public static final String SIM_NO_2 = "simNo2";
    public static final String ROOT_FLAG = "rootFlag";
    public static final String SESSION_ID = "sessionId";
    public static final String SCENE = "scene";
    public static final String USER_REAL_NAME = "userRealName";
    public static final String USER_ID_CARD = "userIDCard";
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String WEBSITE = "website";
    public static final String EMAIL = "email";
    public static final int INT_0_A = 0;
    public static final String XIAOMI = "Xiaomi";
    /**
     * INT_1_B, INT_2_A and INT_3_A share their values with INT_1, INT_1_C, INT_1_D, INT_2_B,
     * INT_2_C, INT_2_D, INT_3_B, INT_3_C and INT_3_D, so a letter suffix never means a different
     * number.
     */
    public static final int INT_1_B = 1;
    public static final int INT_2_A = 2;
    public static final int INT_3_A = 3;
    public static final String WINDOW_SIZE = "windowSize";
    public static final String WIDTH = "width";
    public static final String TITLE_COLOR = "titleColor";
    /**
     * The title background has three keys, nine-patch, color and bitmap, matching the same trio
     * used below for the keyboard background and the done, del and num keys.
     */
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    public static final String TITLE_BG_COLOR = "titleBgColor";
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String TITLE = "title";
    public static final String TITLE_SIZE = "titleSize";
    public static final String TITLE_FONT = "titleFont";
    /**
     * The private constructor blocks instantiation, and subclassing from other classes, because
     * every member is static and there is no instance state to hold.
     */
    private TsmConstants() {
    }

    /**
     * Keys from here through NUM_BG_NINE_PATCH describe keyboard and title styling; the keyboard
     * background and the done, del and num keys each get parallel BITMAP, COLOR and NINE_PATCH
     * keys, so a new part would follow the same three-key pattern.
     */
    public static final String NUM_SIZE = "numSize";
    public static final String IS_AUDIO = "isAudio";
    public static final String IS_VIBRATE = "isVibrate";
    public static final String ENABLE_OK_BTN = "enableOKBtn";
    public static final String DONE_RIGHT = "doneRight";
    public static final String SECURE_WIDTH = "secureWidth";
    public static final String SECURE_HEIGHT = "secureHeight";
    public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";
    public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    public static final String ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String DONE_BG_BITMAP = "doneBgBitmap";
    public static final String DEL_FORE_BITMAP = "delForeBitmap";
    public static final String DEL_BG_BITMAP = "delBgBitmap";
    public static final String NUM_BG_BITMAP = "numBgBitmap";
    /**
     * NUM_FORE_BITMAPS is the one plural bitmap key in this set, unlike the singular
     * DONE_FORE_BITMAP and DEL_FORE_BITMAP.
     */
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String DONE_BG_COLOR = "doneBgColor";
    public static final String DEL_BG_COLOR = "delBgColor";
    public static final String NUM_BG_COLOR = "numBgColor";
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String SESSION_KEY = "sessionKey";
    public static final String MPAN = "mpan";
    public static final String OP_STATUS = "opStatus";
    public static final String QUOTA = "quota";
    public static final String NFC_STATUS = "nfcStatus";
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String START_X = "startX";
    public static final String START_Y = "startY";
    public static final String LABEL = "label";
    public static final String PARAMS = "params";
    public static final String OTP_EXPIRATION_DATE = "otpExpirationDate";
    public static final String USER_NAME = "userName";
    /**
     * MERCHANT_ID_KEY here and MERCHANT_ID a few lines below both hold "merchantId", so writing
     * under one name and reading under the other reaches the same entry of a key-value container.
     */
    public static final String MERCHANT_ID_KEY = "merchantId";
    public static final String LOGIN_STATUS = "loginStatus";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String MERCHANT_ID = "merchantId";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String SECRET_KEY = "secretKey";
    public static final String VERIFY_METHOD = "verifyMethod";
    public static final String DPAN = "dpan";
    public static final String FPAN = "fpan";
    public static final String LAST_DIGITS = "lastDigits";
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String UNSUPPORTED_DESC = "unsupportedDesc";
    public static final String GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    /**
     * OK and DEL are short mixed-case labels; String.equals is case-sensitive, so "ok" or "DEL"
     * would not match them.
     */
    public static final String OK = "OK";
    public static final String DEL = "Del";
    /**
     * INT_1000 and INT_1001 carry the same numbers as CODE_1000, CODE_1000_B and CODE_1001_B
     * further down.
     */
    public static final int INT_20 = 20;
    public static final int INT_1000 = 1000;
    public static final int INT_1001 = 1001;
    public static final int INT_245 = 245;
    public static final int INT_6 = 6;
    public static final int INT_47 = 47;
    public static final String CALLBACK = "callback";
    public static final String CONTENT = "content";
    /**
     * CREDIT and DEBIT are upper-case, unlike the camel-case keys around them, so a case-sensitive
     * match must use that exact casing.
     */
    public static final String CREDIT = "CREDIT";
    public static final String DEBIT = "DEBIT";
    public static final int INT_2_B = 2;
    public static final int INT_2_C = 2;
    public static final int INT_3_B = 3;
    public static final int INT_3_C = 3;
    public static final int INT_3_D = 3;
    public static final int INT_4 = 4;
    /**
     * Codes from CODE_MINUS_8 to CODE_111 are plain int constants with no enum behind them, so
     * nothing in the type system limits an int variable to these values. CODE_MINUS_1_B,
     * CODE_MINUS_1_C and CODE_MINUS_1_D all equal -1.
     */
    public static final int CODE_MINUS_8 = -8;
    public static final int CODE_MINUS_7 = -7;
    public static final String RESULT = "result";
    public static final int CODE_MINUS_6 = -6;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_1_B = -1;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_111 = 111;
    /**
     * Each name ending in _KEY holds a distinct camel-case string, so all of them can sit together
     * in one key-value container without collision.
     */
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String VERIFY_STATUS_KEY = "verifyStatus";
    public static final String VERIFY_MSG_KEY = "verifyMsg";
    public static final String INTERFACE_ID_KEY = "interfaceId";
    public static final String INTERFACE_ID = "interfaceId";
    /**
     * RESULT_KEY repeats the value of RESULT, and INTERFACE_ID above repeats INTERFACE_ID_KEY, so
     * either name of a pair addresses the same entry.
     */
    public static final String RESULT_KEY = "result";
    public static final String HOST_HASH_KEY = "hostHash";
    public static final String ERROR_DESC_KEY = "errorDesc";
    public static final String HOST_PACKAGE_NAME_KEY = "hostPackageName";
    /**
     * Suffixed codes here keep the same numbers as their peers where both exist: CODE_1000_B and
     * CODE_1000 are both 1000, and CODE_12_B equals CODE_12_C at 12.
     */
    public static final int CODE_10_B = 10;
    public static final int CODE_1001_B = 1001;
    /**
     * SIM_NUM holds "simNum", a different key from SIM_NO ("simNo") and SIM_NO_2 ("simNo2"), so
     * the three never overlap.
     */
    public static final String SIM_NUM = "simNum";
    public static final int CODE_12_B = 12;
    public static final int CODE_13_B = 13;
    public static final int CODE_14_B = 14;
    public static final int CODE_15_B = 15;
    public static final String SIGNATURE = "signature";
    public static final String PACKAGE_NAME = "packageName";
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final int CODE_16_B = 16;
    public static final int CODE_17_B = 17;
    public static final int CODE_18_B = 18;
    public static final int CODE_19_B = 19;
    public static final int CODE_1000_B = 1000;
    public static final int CODE_1000 = 1000;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1004 = 1004;
    public static final String KEYBOARD = "_keyboard";
    public static final int INT_1 = 1;
    public static final int INT_1_D = 1;
    public static final int INT_0_D = 0;
    /**
     * CODE_2000, CODE_2001 and CODE_2002 form a consecutive run, as do CODE_1000, CODE_1001_B,
     * CODE_1002, CODE_1003 and CODE_1004.
     */
    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_MINUS_1_C = -1;
    /**
     * PHONE_NUMBER and PHONE_NUMBER_KEY, a few lines below, both hold "phoneNumber".
     */
    public static final String PHONE_NUMBER = "phoneNumber";
    /**
     * CODE_1_E, CODE_1_B and CODE_1 are all 1, CODE_2_D matches CODE_2, and CODE_0_B matches
     * CODE_0, so equal-valued codes cannot be told apart once stored in an int.
     */
    public static final int CODE_1_E = 1;
    public static final int CODE_2002 = 2002;
    public static final int CODE_2_D = 2;
    public static final int INT_2_D = 2;
    public static final int CODE_MINUS_1_D = -1;
    public static final int CODE_4_B = 4;
    public static final int CODE_0_B = 0;
    public static final int CODE_1003 = 1003;
    public static final String PHONE_NUMBER_KEY = "phoneNumber";
    public static final int INT_0_B = 0;
    public static final int INT_1_C = 1;
    public static final String INFO = "info";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final int CODE_1_B = 1;
    public static final int INT_10 = 10;
    public static final String INNER_INTERFACE_FLAG = "innerInterfaceFlag";
    public static final int CODE_12_C = 12;
    /**
     * Layout keys for size, grid and padding follow; the outer and inner padding sets each name
     * all four sides, left, top, right and bottom, so reading a full inset takes all four keys of
     * one set.
     */
    public static final String HEIGHT = "height";
    public static final String ROW = "row";
    public static final String COL = "col";
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    public static final int INT_11 = 11;
}
