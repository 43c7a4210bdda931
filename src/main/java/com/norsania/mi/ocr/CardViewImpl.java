/*
 * Declares the operations an implementation performs on a CardViewHost. These are initialization
 * from a context with a background color, radius, elevation and maximum elevation, reading and
 * setting the background color, a static init hook, and further single-letter operations.
 */
package com.norsania.mi.ocr;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewImpl {
    float a(CardViewHost card);

    float b(CardViewHost card);

    void c(CardViewHost card);

    void setBackgroundColor(CardViewHost card, ColorStateList color);

    float e(CardViewHost card);

    void initStatic();

    void g(CardViewHost card, float value);

    void initialize(CardViewHost card, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    void i(CardViewHost card);

    float j(CardViewHost card);

    void k(CardViewHost card, float value);

    float l(CardViewHost card);

    void m(CardViewHost card);

    void n(CardViewHost card, float value);

    ColorStateList getBackgroundColor(CardViewHost card);
}
