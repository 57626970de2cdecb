/*
 * Passes host-supplied providers to two holders. A ParamsProvider is wrapped so that each
 * parameter map starts with a token entry, and the wrapper goes to LauncherFragmentHolder. A
 * HeaderProvider goes to ActivityLauncherHolder unchanged. Instances come from InstanceCache,
 * because the constructor is private.
 */
package com.kf.universal.base.bridge;

import android.content.Context;

import com.kf.universal.base.bridge.provider.HeaderProvider;
import com.kf.universal.base.bridge.provider.ParamsProvider;
import com.kf.universal.base.holder.ActivityLauncherHolder;
import com.kf.universal.base.holder.LauncherFragmentHolder;
import com.kf.universal.base.instance.InstanceCache;

import java.util.HashMap;

public class WebBridge {
    private WebBridge() {

    }


    public static WebBridge getInstance() {
        return InstanceCache.getInstance(WebBridge.class);
    }

    /**
     * 添加参数的生成器，参数中会附加token
     */
    public void addParamsProvider(final ParamsProvider paramsProvider) {
        LauncherFragmentHolder.setLauncher(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // getToken here is the wrapper's own method, so the token comes from the supplied
                // provider, or falls back to an empty string when none was given.
                params.put("token", getToken(context));
                HashMap<String, Object> provided = paramsProvider == null ? null : paramsProvider.getParams(context);
                // The token is put first, so a token key in the provided map overrides it:
                // provided {token=b, city=1} yields {token=b, city=1}. A null provider or a null
                // map leaves only the token entry.
                if (provided != null) {
                    params.putAll(provided);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return paramsProvider == null ? "" : paramsProvider.getToken(context);
            }
        });
    }

    /**
     * 添加Header的生成器
     */
    public void addHeaderProvider(HeaderProvider headerProvider) {
        ActivityLauncherHolder.setLauncher(headerProvider);
    }

}
