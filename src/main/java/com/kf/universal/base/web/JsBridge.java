package com.kf.universal.base.web;

/**
 * The bridge between the pay web page and native code.
 */
public class JsBridge {
}
