/*
 * Pairs a list with a label and writes both to a Parcel as a safe-parcel object, with the list
 * under field id 1 and the label under field id 2. CREATOR is a ListWithLabelCreator built once in
 * the static initializer.
 */
package com.norsania.mi.ocr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListWithLabel extends ParcelableBase
{
    public static final Parcelable.Creator<ListWithLabel> CREATOR;
    public final List items;
    public final String label;
    
    static {
        CREATOR = new ListWithLabelCreator();
    }
    
    public ListWithLabel(final List items, final String label) {
        this.items = items;
        this.label = label;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The header position returned here must be handed to finishObjectHeader after the last
        // field has been written.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.l(parcel, 1, this.items, false);
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
