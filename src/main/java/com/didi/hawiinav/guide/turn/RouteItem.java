/*
 * Base route item holding a type code, name, code string and level behind plain getters and
 * setters, and declaring the StreamSerializable read and write methods that RouteGuide overrides.
 */
package com.didi.hawiinav.guide.turn;

import com.didi.hawiinav.common.serialize.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteItem implements StreamSerializable {

    protected int type;
    /**
     * Starts empty rather than null; RouteGuide.equals calls equals on it, so it must stay
     * non-null.
     */
    public String name = "";
    protected String code = "";
    protected int level;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void read(DataInputStream stream) throws Exception{}

    @Override
    public void write(DataOutputStream stream) throws Exception{}
}
