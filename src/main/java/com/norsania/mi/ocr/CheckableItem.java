/*
 * Checkable item with an integer id and a listener slot for internal checked-state changes, which
 * report the item and its new state.
 */
package com.norsania.mi.ocr;

import android.widget.Checkable;

public interface CheckableItem extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener listener);


    interface OnCheckedChangeListener {
        void onCheckedChanged(Object item, boolean checked);
    }
}
