/*
 * Stand-in for a type of the push channel (protobuf messages), which no registry serves.
 */
package com.didi.sdk.foundation.protobuf;

public class MsgType {
}
