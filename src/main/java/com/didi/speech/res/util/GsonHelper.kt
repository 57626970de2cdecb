/*
 * Shares one Gson instance that parses JSON text into whatever reflective Type the caller passes.
 */
package com.didi.speech.res.util

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonHelper {

    private val gson = Gson()

    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson(json, type)
}
