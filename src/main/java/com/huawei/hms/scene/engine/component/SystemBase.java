/*
 * Holds a native system pointer and an ownership flag. getCPtr reads the pointer under a private
 * lock.
 */
package com.huawei.hms.scene.engine.component;

/**
 * it is designed for SystemBase.
 *
 */
public class SystemBase {
  private final Object lock = new Object();

  public transient boolean isCMemOwn;

  private transient long systemBaseCPtr;

  public SystemBase(long systemBaseCPtr, boolean isCMemOwn) {
    this.isCMemOwn = isCMemOwn;
    this.systemBaseCPtr = systemBaseCPtr;
  }

  public long getCPtr() {
    synchronized (lock) {
      return this.systemBaseCPtr;
    }
  }
}
