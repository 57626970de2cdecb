/*
 * Declares a marker icon loader; defIcon, loadListener and with return the loader, so
 * configuration calls can chain before loadIcon.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context

/**
 * 地图标记图标加载器，对外接口
 */
interface IMarkerIconLoader {
    fun loadIcon(url: String, width: Int, height: Int)

    fun defIcon(iconResId: Int): IMarkerIconLoader

    fun loadListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader

    fun with(context: Context?): IMarkerIconLoader

    fun destroy()
}
