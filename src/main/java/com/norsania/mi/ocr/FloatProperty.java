/*
 * Reads and writes one named float value on a given object; subclasses supply both accessors.
 */
package com.norsania.mi.ocr;

/**
 * 속성 읽기, 쓰기
 */
public abstract class FloatProperty {
    public final String name;

    public FloatProperty(String name) {
        this.name = name;
    }

    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
