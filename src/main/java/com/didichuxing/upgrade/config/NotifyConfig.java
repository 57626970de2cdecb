/*
 * Holds one volatile NotifyInfo that the app sets for upgrade notifications; NotifyInfo is an
 * immutable value holding an icon resource id and three texts.
 */
package com.didichuxing.upgrade.config;

/**
 * What the upgrade notifications show, set by the app; null shows none.
 */
public class NotifyConfig {

    /**
     * Volatile so a value set at app start is seen by other threads. Because NotifyInfo is
     * immutable, replacing it swaps all four values at once.
     */
    public static volatile NotifyInfo info;

    /**
     * All four values are fixed in the constructor and have no setters, so a shared instance never
     * changes.
     */
    public static class NotifyInfo {

        private final int smallIcon;
        private final String ticker;
        private final String title;
        private final String text;

        public NotifyInfo(int smallIcon, String ticker, String title, String text) {
            this.smallIcon = smallIcon;
            this.ticker = ticker;
            this.title = title;
            this.text = text;
        }

        public int getSmallIcon() {
            return smallIcon;
        }

        public String getTicker() {
            return ticker;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
