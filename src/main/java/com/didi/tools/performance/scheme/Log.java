/*
 * Sends debug lines to the platform log through one shared Printer instance, which callers get
 * from getInstance and give their own tag.
 */
package com.didi.tools.performance.scheme;

/**
 * The performance tools' log.
 */
public class Log {

    public static class Printer {

        private static final Printer instance = new Printer();

        public static Printer getInstance() {
            return instance;
        }

        public void log(String tag, String msg) {
            android.util.Log.d(tag, msg);
        }
    }
}
