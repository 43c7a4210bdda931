/*
 * Empty abstract base class that has only a no-argument constructor.
 */
package com.norsania.mi.ocr;

public abstract class BaseComponent {
    public BaseComponent() {
    }
}
