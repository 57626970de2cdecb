/*
 * Mutable holder whose @JvmField fields Java code reads and writes directly; all three start null,
 * and toString prints a missing one as null.
 */
package com.didi.speech.res.download

/**
 * A speech resource to download, one entry of the remote resource list.
 */
class DownloadModel {

    @JvmField
    var name: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var md5: String? = null

    override fun toString() = "DownloadModel{$name, $url, $md5}"
}
