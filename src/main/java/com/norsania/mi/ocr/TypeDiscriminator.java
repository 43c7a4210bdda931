/*
 * A runtime-retained annotation that carries a discriminator string, which can be read through
 * reflection.
 */
package com.norsania.mi.ocr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {
  String discriminator();
}
