package unnamed;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
