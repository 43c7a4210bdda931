/*
 * Declares operations on untyped values: copy, compare by mode, emptiness, unwrapping, kind
 * lookup, map conversion and merging a patch.
 */
package com.norsania.mi.ocr;

import java.util.Map;

public interface ValueOps {

    Object copy(Object value);

    int compare(int mode, Object other1, Object other2);

    boolean isEmpty(Object value);

    Object unwrap(Object value);

    ValueType.Kind getKind(Object value);

    Map toMap(Object value);

    Map toSortedMap(Object value);

    Object merge(Object current, Object patch);
}
