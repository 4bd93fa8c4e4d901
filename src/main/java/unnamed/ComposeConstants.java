package unnamed;

public abstract class ComposeConstants {
    public static final int $stable;

    static {
        $stable = 0;
        SetterBlock firstContent = SetterBlock.FIRST_CONTENT;
        new ComposeContent(954879418, firstContent, false);
        SetterBlock secondContent = SetterBlock.SECOND_CONTENT;
        new ComposeContent(1918065384, secondContent, false);
    }
}
