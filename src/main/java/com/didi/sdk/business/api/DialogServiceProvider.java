/*
 * Groups DialogInfo and its nested DialogButtonInfo under the dialog service name.
 */
package com.didi.sdk.business.api;

public interface DialogServiceProvider {

    class DialogInfo {
        public static class DialogButtonInfo {
        }
    }
}
