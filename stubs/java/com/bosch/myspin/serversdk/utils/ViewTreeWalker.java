// Stand-in for the mySPIN SDK's internal ViewTreeWalker (com.bosch.myspin.serversdk.utils), not served
// by any public registry: visits a view and, depth first, every view below it. Used by
// HierarchyChangeDispatcher (the SDK copy under src/main/java).
package com.bosch.myspin.serversdk.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewTreeWalker {

    public interface Visitor {
        void visit(View view);
    }

    public void walk(View root, Visitor visitor) {
        if (root == null) {
            return;
        }
        visitor.visit(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), visitor);
            }
        }
    }
}
