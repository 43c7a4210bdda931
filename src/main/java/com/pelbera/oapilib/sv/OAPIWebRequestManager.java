/*
 * Declares an empty class that the payment service both extends and instantiates.
 */
package com.pelbera.oapilib.sv;

public class OAPIWebRequestManager {
}
