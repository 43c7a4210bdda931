/*
 * Adapts a three-argument call onto the stored owner's static dispatch.
 */
package com.norsania.mi.ocr;

public final class FunctionAdapter implements TriFunction {

    public final CallbackOwner owner;

    public FunctionAdapter(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CallbackOwner owner = this.owner;
        // The first argument is only passed to ArgumentChecks.check and then dropped; null takes
        // its place and the other two are forwarded.
        ArgumentChecks.check(obj);
        return CallbackOwner.dispatch(owner, null, obj2, obj3);
    }
}
