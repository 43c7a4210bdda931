/*
 * Cancels a channel once it has been consumed, turning the consumer's failure, if there was one,
 * into the cancellation cause.
 */
package com.norsania.mi.ocr;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtil {

    /**
     * A null cause cancels with null, and a CancellationException is passed through unchanged. Any
     * other throwable, for example an IOException, is wrapped by CancellationFactory.create with a
     * fixed message, keeping the original as the cause.
     */
    public static final void cancelAfterConsume(ConsumableChannel channel, Throwable th) {
        CancellationException cancellationException;
        CancellationException cancellationException2 = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException2 = CancellationFactory.create("Channel was consumed, consumer had failed", th);
            } else {
                cancellationException2 = cancellationException;
            }
        }
        channel.cancel(cancellationException2);
    }
}
