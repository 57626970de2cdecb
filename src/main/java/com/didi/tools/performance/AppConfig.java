package com.didi.tools.performance;

/**
 * These are compile-time constants, so callers inline them and must be rebuilt after a change.
 */
public final class AppConfig {
    
    /**
     * The package name
     */
    public static final String packageName     =  "com.didi.tools.performance";    
    
    /**
     * Whether this is a debug build
     */
    public static final boolean debug          =  false;    
    
    /**
     * Build type
     */
    public static final String buildType       =  "release";    
}
