package unnamed;

public interface ResultCallback3 {
    void onCompleted(zo4 result, boolean z);
}
