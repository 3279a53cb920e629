package com.huawei.hms.scene.physics;

import java.util.ArrayList;

/**
 * List of hits returned by native ray and sweep casts, in the order native code gives them.
 */
public class RayCastResultVector extends ArrayList<RayCastResult> {
}
