package unnamed;

public interface CompletionCallback {
    void onCompleted(zo4 result, boolean z);
}
