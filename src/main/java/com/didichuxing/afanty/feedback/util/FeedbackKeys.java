/*
 * Holds string constants. Most are short field names used as keys in feedback data; the rest are a
 * charset name, the Logcat tag read by OmegaLog and a FileProvider authority suffix. All are
 * compile-time constants, so classes compiled against them inline the literal text. Renaming a
 * constant is harmless, but changing its string changes the key written into the data.
 */
package com.didichuxing.afanty.feedback.util;

public class FeedbackKeys {

    public static final  String  ridKey                 = "rid";
    public static final  String  uidKey                 = "uid";
    public static final  String  mKey                   = "m";
    public static final  String  oidKey                 = "oid";
    /**
     * Same text as oidKey, so a value stored under either constant lands on the same entry.
     */
    public static final  String  oidAltKey              = "oid";
    public static final  String  ovnKey                 = "ovn";
    public static final  String  ovKey                  = "ov";
    public static final  String  carrierKey             = "carrier";
    public static final  String  navKey                 = "nav";
    public static final  String  avnKey                 = "avn";
    public static final  String  avKey                  = "av";
    public static final  String  otKey                  = "ot";
    public static final  String  biKey                  = "b";
    public static final  String  huiduidKey             = "huiduid";
    public static final  String  cccKey                 = "ccc";
    public static final  String  ntKey                  = "nt";
    public static final  String  smiKey                 = "smi";
    public static final  String  seqKey                 = "seq";
    public static final  String  ssKey                  = "ss";
    public static final  String  ptKey                  = "pt";
    public static final  String  pccKey                 = "pcc";
    public static final  String  langKey                = "lang";
    public static final  String  anKey                  = "an";
    public static final  String  miKey                  = "mi";
    public static final  String  siKey                  = "si";
    public static final  String  imsiKey                = "imsi";
    /**
     * A charset name rather than a data key, for APIs that take an encoding name.
     */
    public static final  String  utf8Charset            = "UTF-8";
    public static final  String  omegaSdkTag            = "omegasdk";                       //Logcat TAG
    public static final  String  fileProviderAuthoritySuffix = ".mas.feedback.fileProvider"; //FileProvider authority suffix
    public static final  String  msgidKey               = "msgid";

    public static final  String  fSeqKey                = "f_seq";

    /**
     * From here on the names are longer and readable, unlike the abbreviated keys above; each
     * string is still the exact key text.
     */
    public static final  String  logcatKey              = "logcat";
    public static final  String  screenshotsKey         = "screenshots";

    public static final  String  businessIdKey          = "businessId";

    public static final  String  cityIdKey              = "cityId";

    public static final  String  customInfoKey          = "custom_info";

    public static final  String  isDebugKey             = "isDebug";
}
