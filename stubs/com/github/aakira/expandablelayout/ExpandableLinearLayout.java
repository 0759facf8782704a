/*
 * Stand-in for the expandable-layout library's ExpandableLinearLayout, which no registry here
 * serves; written from this app's callers: expand() shows the layout with its content, collapse()
 * hides it.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts collapsed until expand() is called. */
    public void initLayout() {
        setVisibility(GONE);
    }

    /** Nothing to do here: expanding and collapsing are not animated. */
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
