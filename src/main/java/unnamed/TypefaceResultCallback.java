package unnamed;

/** Hands a font request's result on to the waiting callback. */
public interface TypefaceResultCallback {
    /**
     * Called with the result of one font request.
     */
    void onTypefaceResult(CallbackResult result);
}
