/*
 * Plain mutable fields, null or zero until assigned.
 */
package com.didichuxing.upgrade.task;

/**
 * One upgrade the server handed out.
 */
public class UpgradeTask {
    public String taskId;
    public int updateType;
    public String versionId;
}
