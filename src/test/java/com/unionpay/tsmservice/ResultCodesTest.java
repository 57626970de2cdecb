/*
 * Tests both ResultCodes mappers. Codes in their tables map to fixed values, and the success code
 * maps to an empty string. Any other code comes back with a prefix, "1" for mapResultCode and "2"
 * for mapSdkResultCode. Null or empty input gets a fixed default.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;

import com.unionpay.tsmservice.data.ResultCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCodesTest {

    @Test
    public void mapResultCodeMapsListedCodesAndPrefixesOthers() {
        assertEquals("", ResultCodes.mapResultCode("0000"));
        assertEquals("00001", ResultCodes.mapResultCode("10001"));
        assertEquals("00001", ResultCodes.mapResultCode("10016"));
        assertEquals("00004", ResultCodes.mapResultCode("10017"));
        assertEquals("00049", ResultCodes.mapResultCode("10046"));
        assertEquals("00046", ResultCodes.mapResultCode("0045"));
        assertEquals("00050", ResultCodes.mapResultCode("10051"));
        // "10000" is in no table, so it comes back prefixed: "1" + "10000" = "110000"; likewise
        // "0" becomes "10".
        assertEquals("110000", ResultCodes.mapResultCode("10000"));
        assertEquals("10", ResultCodes.mapResultCode("0"));
        // Null and empty input give "00000" rather than a bare prefix.
        assertEquals("00000", ResultCodes.mapResultCode(null));
        assertEquals("00000", ResultCodes.mapResultCode(""));
    }

    @Test
    public void mapSdkResultCodeMapsListedCodesAndPrefixesOthers() {
        assertEquals("", ResultCodes.mapSdkResultCode("000000"));
        // The lowercase key maps the same as the uppercase ones below, so at least this lookup
        // ignores case.
        assertEquals("20001", ResultCodes.mapSdkResultCode("third_party_sdk_0001"));
        assertEquals("20044", ResultCodes.mapSdkResultCode("THIRD_PARTY_SDK_0002"));
        assertEquals("20045", ResultCodes.mapSdkResultCode("THIRD_PARTY_SDK_0003"));
        // An unlisted third-party code only gets the "2" prefix.
        assertEquals("2THIRD_PARTY_SDK_0004", ResultCodes.mapSdkResultCode("THIRD_PARTY_SDK_0004"));
        // Here "0000" is not the success code, which is "000000", so it is prefixed to "20000",
        // the same value that null and empty input give.
        assertEquals("20000", ResultCodes.mapSdkResultCode("0000"));
        assertEquals("20000", ResultCodes.mapSdkResultCode(null));
        assertEquals("20000", ResultCodes.mapSdkResultCode(""));
    }
}
