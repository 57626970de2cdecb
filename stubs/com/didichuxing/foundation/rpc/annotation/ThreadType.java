/*
 * Stand-in for the RPC library's types, which no registry serves.
 */
package com.didichuxing.foundation.rpc.annotation;

/**
 * The thread a callback is delivered on.
 */
public enum ThreadType {
    MAIN
}
