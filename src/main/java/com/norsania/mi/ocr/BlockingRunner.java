/*
 * Runs a suspendable block on the calling thread and waits for its result. runBlocking chooses a
 * TaskLoop from the context's interceptor. With no interceptor, it obtains a thread loop and adds
 * it to the context. Otherwise it uses the interceptor's loop if that loop allows it, or else the
 * current thread's loop. It then starts a BlockingTask and waits on it. runBlockingWithDefaults
 * fills in omitted arguments and then delegates to BlockingBuilders.runBlocking.
 */
package com.norsania.mi.ocr;

public abstract class BlockingRunner {
    public static final Object runBlocking(TaskContext newContext, SuspendBlock block) {
        BlockingTask coroutine;
        TaskLoop loop;
        Thread currentThread = Thread.currentThread();
        ContextInterceptor job = (ContextInterceptor) newContext.get(ContextInterceptor.KEY);
        if (job == null) {
            loop = ThreadLoops.INSTANCE.obtainLoop();
            newContext = ContextFactory.newContext(SharedScope.INSTANCE, newContext.plus(loop));
        } else {
            TaskLoop castLoop;
            if (job instanceof TaskLoop) {
                castLoop = (TaskLoop) job;
            } else {
                castLoop = null;
            }
            loop = null;
            if (castLoop != null) {
                // A loop taken from the context is used only when canRunFromContext agrees; the
                // fallback loop may be null.
                if (castLoop.canRunFromContext()) {
                    loop = castLoop;
                }
                if (loop == null) {
                    loop = ThreadLoops.INSTANCE.currentLoopOrNull();
                }
            } else {
                loop = ThreadLoops.INSTANCE.currentLoopOrNull();
            }
            newContext = ContextFactory.newContext(SharedScope.INSTANCE, newContext);
        }
        coroutine = new BlockingTask(newContext, currentThread, loop);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        return coroutine.awaitResult();
    }

    public static Object runBlockingWithDefaults(TaskContext context, SuspendBlock block, int mask, Object unused) {
        // Bit 0 of mask marks the context as omitted; for example, mask 1 replaces it with the
        // empty context.
        if ((mask & 1) != 0) {
            context = EmptyTaskContext.INSTANCE;
        }
        return BlockingBuilders.runBlocking(context, block);
    }
}
