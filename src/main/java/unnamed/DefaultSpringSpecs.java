package unnamed;

public abstract class DefaultSpringSpecs {
    public static final ComposeContent fastSpring;
    public static final ComposeContent mediumSpring;
    public static final ComposeContent slowSpring;

    static {
        // Each integer is the composable key of its lambda; three lambdas become three content
        // holders.
        FreeAnswerHint freeAnswerHint = FreeAnswerHint.INSTANCE;
        fastSpring = new ComposeContent(1060162247, freeAnswerHint, false);
        MediumAnswerHint mediumAnswerHint = MediumAnswerHint.INSTANCE;
        mediumSpring = new ComposeContent(-1901182304, mediumAnswerHint, false);
        SlowAnswerHint slowAnswerHint = SlowAnswerHint.INSTANCE;
        slowSpring = new ComposeContent(1479512909, slowAnswerHint, false);
    }
}
