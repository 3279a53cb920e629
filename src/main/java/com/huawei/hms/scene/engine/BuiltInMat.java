package com.huawei.hms.scene.engine;

/**
 * Built-in materials the resource manager can fetch or create; MAX marks the end and is not a
 * material.
 */
public enum BuiltInMat {
    SINGLETEX,
    /**
     * New materials go above MAX so that its ordinal stays equal to the material count, which is 1
     * now.
     */
    MAX
}
