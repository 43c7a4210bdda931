/*
 * Edge shape that wraps another shape and shifts its bottom by a fixed amount, forwarding
 * everything else.
 */
package com.norsania.mi.ocr;

public final class OffsetShape extends EdgeShape {
    public final EdgeShape delegate;
    public final float offsetY;

    public OffsetShape(EdgeShape shape, float offsetY) {
        this.delegate = shape;
        this.offsetY = offsetY;
    }

    @Override
    public boolean forceIntersection() {
        return this.delegate.forceIntersection();
    }

    @Override
    public void getEdgePath(float height, float bottom, float fraction, EdgePath path) {
        // Only bottom changes: with bottom 100 and offsetY 8, the delegate builds its path as if
        // bottom were 92.
        this.delegate.getEdgePath(height, bottom - this.offsetY, fraction, path);
    }
}
