/*
 * Handles a config change notification by fetching the config provider from the service locator
 * and setting its listener to null. The class is annotated with @Rpc for
 * ServiceBridge.ConfigListener.
 */
package com.didi.sdk.business.config.listener;

import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.ServiceBridge;
import com.didi.sdk.business.api.ServiceLocator;
import com.didichuxing.foundation.service.annotation.Rpc;

@Rpc(ServiceBridge.ConfigListener.class)
public final class ConfigChangeHandler implements ServiceBridge.ConfigListener {

  @Override
  public void onConfigChanged(String config) throws Exception {
    ConfigServiceProvider provider = ServiceLocator.getInstance().getConfigProvider();
    // The config argument is never read; setting the provider's listener to null is the method's
    // only effect.
    provider.setListener(null);
  }

  @Override
  public int getPriority() {
    return 22;
  }

}
