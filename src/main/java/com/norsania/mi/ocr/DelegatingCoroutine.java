/*
 * Coroutine that also acts as a channel. Every send, offer, receive, poll, close, close-handler
 * and iteration call is forwarded unchanged to the delegate. Cancellation stops both the delegate
 * and this coroutine.
 */
package com.norsania.mi.ocr;

import java.util.concurrent.CancellationException;

/**
 * 채널 동작을 위임 채널에 넘기는 코루틴이다
 */
public abstract class DelegatingCoroutine extends CoroutineBase implements MessageChannel {
    public final MessageChannel delegate;

    public DelegatingCoroutine(ParentContext context, MessageChannel delegate, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
        this.delegate = delegate;
    }

    public final MessageChannel getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public void cancelInternal(Throwable cause) {
        CancellationException exception = CancellationSupport.toCancellationException(this, cause, null, 1, null);
        // The delegate is cancelled first, then this coroutine, and both receive the same
        // CancellationException.
        this.delegate.cancel(exception);
        cancelCoroutine(exception);
    }

    @Override
    public Object offer(Object obj) {
        return this.delegate.offer(obj);
    }

    @Override
    public Object send(Object obj, SuspendContinuation completion) {
        return this.delegate.send(obj, completion);
    }

    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public MessageIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public Object poll() {
        return this.delegate.poll();
    }

    @Override
    public Object receive(SuspendContinuation completion) {
        return this.delegate.receive(completion);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Does nothing once cancelled. A null cause is replaced by a JobCancelledException that
        // carries this coroutine's cancellation message before it reaches cancelInternal.
        if (!isCancelled()) {
            if (cause == null) {
                cause = new JobCancelledException(CancellationSupport.cancellationMessage(this), null, this);
            }
            cancelInternal(cause);
        }
    }
}
