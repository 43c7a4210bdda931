/*
 * Declares the payment service as a request manager subclass that also holds a separate request
 * manager of its own.
 */
package com.pelbera.oapilib.sv;

import com.pelbera.oapilib.sv.imp.OAPIPaymentSv;

public class OAPIPaymentSvImp extends OAPIWebRequestManager implements OAPIPaymentSv {

    private OAPIWebRequestManager webRequestManager = new OAPIWebRequestManager();

}
