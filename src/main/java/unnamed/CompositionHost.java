/*
 * Declares no members of its own; any implementer is just a ModifierElement.
 */
package unnamed;

public interface CompositionHost extends ModifierElement {
}
