/*
 * Contract for resuming or cancelling a suspended computation, with a helper that supplies
 * cancel's default argument.
 */
package com.norsania.mi.ocr;

public interface CoroutineHandler extends Resumable {
    public abstract void dispatchResume(Object obj, TriFunction onCancellation);

    public abstract void onResume(Object obj);

    public abstract Object tryResume(Object obj, Object obj2, TriFunction onCancellation);

    public abstract void invokeOnCancellation(CancelHandler handler);

    public abstract boolean cancel(Throwable th);

    public abstract void resumeUndispatched(Dispatcher dispatcher, Object obj);

    public abstract static class CancelDefaults {
        /**
         * Bit 0 of i marks the cause as omitted, so th becomes null: i = 1 calls h.cancel(null),
         * while i = 0 passes th through. A non-null obj is rejected with
         * UnsupportedOperationException.
         */
        public static boolean cancel(CoroutineHandler h, Throwable th, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    th = null;
                }
                return h.cancel(th);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
        }
    }
}
