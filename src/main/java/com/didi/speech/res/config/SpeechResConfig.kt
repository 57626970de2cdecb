/*
 * Reads the speech-resource download settings from a single remote config entry. It exposes a
 * rollout switch, a tracking flag and a JSON list of download models. The list is parsed with Gson
 * and falls back to an empty list.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.GsonHelper
import com.didi.speech.res.util.RemoteConfig
import com.didi.speech.res.util.ResLogger
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    /**
     * 是否允许开始下载资源的灰度开关
     */
    fun allow() = RemoteConfig.getBoolean(SPEECH_RES_CONFIG)

    /**
     * Only a value whose integer part is 1 turns tracking on. For example, 1.7 truncates to 1 and
     * counts as on, while 0 or 2 do not.
     */
    fun enableTrack() =
        (RemoteConfig.getValue(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) as Number).toInt() == 1

    fun getDownloadResList(): List<DownloadModel> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DownloadModel items instead of untyped maps.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val jsonString = RemoteConfig.getValue(
            SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig
        ) as String
        val list = convertJSON<DownloadModel>(jsonString, type)
        ResLogger.i("download res list:$list")
        return list
    }

    private fun <T> convertJSON(json: String, type: Type): List<T> {
        // Empty text returns a fresh empty list without calling Gson.
        if (TextUtils.isEmpty(json)) return ArrayList()

        // A parse error is logged with its stack trace and, like a null result, becomes an empty
        // list, so callers never receive null.
        return try {
            GsonHelper.fromJson(json, type)
        } catch (t: Throwable) {
            ResLogger.e("config json error:${Log.getStackTraceString(t)}")
            null
        } ?: ArrayList()
    }
}
