/*
 * Holds a size for a horizontal or vertical run, and the run's class picks the node type. The
 * first setSize call resolves the node, stores the value and updates each dependency.
 */
package com.norsania.mi.ocr;

import java.util.List;

public class DimensionWidget extends DependencyNode {
    public int count;

    public DimensionWidget(WidgetRun anchor) {
        super(anchor);
        if (anchor instanceof HorizontalRun) {
            type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void setSize(int d) {
        // Once resolved, later sizes are ignored, so the first call wins.
        if (resolved) return;
        resolved = true;
        value = d;
        for (Dependency child: (List<Dependency>) dependencies) {
            child.update(child);
        }
    }
}
