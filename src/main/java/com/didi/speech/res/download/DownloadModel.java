package com.didi.speech.res.download;

/**
 * A speech resource to download, one entry of the remote resource list.
 */
public class DownloadModel {

    public String name;
    public String url;
    public String md5;

    @Override
    public String toString() {
        return "DownloadModel{" + name + ", " + url + ", " + md5 + "}";
    }
}
