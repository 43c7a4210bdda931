package com.norsania.mi.ocr;

public final class BaseDialogFragment extends ChannelJob implements ProducingScope {
    public BaseDialogFragment(JobContext childContext, MessageChannel parentChannel) {
        super(childContext, parentChannel, true, true);
    }


    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // Closing the delegate with the cause comes first. The cause is reported only when that
        // close fails and no handler took it.
        if (!getDelegate().close(cause) && !handled) {
            CoroutineErrors.handle(getContext(), cause);
        }
    }

    /**
     * The value is ignored. The delegate is closed without a cause, so buffered items are
     * still delivered.
     */
    public void cancelRequest(NoResult value) {
        getDelegate().close(null);
    }

    @Override
    public void onCompleted(Object obj) {
        // A non-NoResult result throws ClassCastException here.
        cancelRequest((NoResult) obj);
    }
}
