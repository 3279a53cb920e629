package com.huawei.hms.scene.core.utils;

import com.huawei.hms.scene.engine.component.Entity;

import java.util.ArrayList;

/**
 * List of entities returned by native code (children of an entity, light entities of a scene).
 */
public class EntityVector extends ArrayList<Entity> {
}
