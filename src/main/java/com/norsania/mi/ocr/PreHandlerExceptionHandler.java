/*
 * A context element stored under UncaughtHandlerElement.KEY that hands uncaught throwables to the
 * handler returned by Thread.getUncaughtExceptionPreHandler. findPreHandler looks that method up
 * by reflection and caches the outcome, including null, in _preHandler. handleUncaught uses the
 * cached method, invokes it statically, and forwards the throwable with the current thread only
 * when the returned object is an UncaughtExceptionHandler.
 */
package com.norsania.mi.ocr;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Forwards uncaught exceptions to the platform's pre-handler on API levels 26 and 27.
 */
public final class PreHandlerExceptionHandler extends ContextElementBase implements UncaughtHandlerElement
{
    // Holds this instance until the lookup has run, then the found method or null.
    private volatile Object _preHandler;
    
    public PreHandlerExceptionHandler() {
        super(UncaughtHandlerElement.KEY);
        // Using this instance as a sentinel lets a failed lookup cache null so it is not retried.
        this._preHandler = this;
    }
    
    public final Method findPreHandler() {
        final Object preHandler = this._preHandler;
        if (preHandler != this) {
            return (Method)preHandler;
        }
        Method declaredMethod;
        try {
            declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[])new Class[0]);
            // The method is invoked with a null receiver, so anything that is not public and
            // static is treated as absent.
            if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                declaredMethod = null;
            }
        }
        catch (Throwable t) {
            // Any failure, such as NoSuchMethodException, leaves the pre-handler absent.
            declaredMethod = null;
        }
        this._preHandler = declaredMethod;
        return declaredMethod;
    }
    
    @Override
    public void handleUncaught(final TaskContext context, final Throwable t) throws IllegalAccessException, InvocationTargetException {
        // SDK_INT must fall in [26, 28); for example, 27 forwards and 28 does nothing.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            final Method preHandler = this.findPreHandler();
            Object o;
            if (preHandler != null) {
                // Reflection exceptions raised here propagate out of handleUncaught.
                o = preHandler.invoke(null, new Object[0]);
            }
            else {
                o = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            if (o instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler)o;
            }
            else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
            }
        }
    }
}
