/*
 * Final subclass of OAPIWebRequestManager that adds no members or behavior.
 */
package com.pelbera.oapilib.sv;

public final class OAPIWebRequestManager_
    extends OAPIWebRequestManager
{
}
