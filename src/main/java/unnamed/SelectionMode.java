/*
 * Enumerates the three selection states a caller can be in.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
