package io.sentry;

import unnamed.CallbackResult;

/** Hands a font request's result on to the waiting callback. */
public interface h3 {
    void i(CallbackResult result);
}
