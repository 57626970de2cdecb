/*
 * Stand-in for the RPC library's types, which no registry serves.
 */
package com.didichuxing.foundation.rpc.rfyuteehodhtndrremdkee;

/**
 * A result callback of the RPC library.
 */
public interface rfyuteehodhtndrresvjsafc_2<T> {
}
