package com.huawei.hms.scene.sdk.render.model;

import com.huawei.hms.scene.sdk.render.Node;

/**
 * Result of a hit test on a render view: the node under the point, or null when nothing was hit.
 */
public final class HitTestResult {
    private final Node node;

    /**
     * The node may be null, which stands for nothing hit; getNode then returns null.
     */
    public HitTestResult(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
