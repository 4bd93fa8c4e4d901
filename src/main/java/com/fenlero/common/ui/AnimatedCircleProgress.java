package com.fenlero.common.ui;

/** Where the bonus timer's ring is: at its start (empty) or its end (full). */
public enum AnimatedCircleProgress {
    /**
     * Declaration order sets ordinal and compareTo: START comes before END.
     */
    START,
    END
}
