/*
 * Objects save and restore themselves through data streams; read must consume fields in the order
 * and types that write emitted them.
 */
package com.didi.hawiinav.common.serialize;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Something that reads itself from and writes itself to a data stream.
 */
public interface StreamSerializable {

    void read(DataInputStream stream) throws Exception;

    void write(DataOutputStream stream) throws Exception;
}
