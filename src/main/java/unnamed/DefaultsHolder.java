/*
 * Exposes the shared DefaultsCompanion instance as a constant on implementers.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultsCompanion defaults = DefaultsCompanion.INSTANCE;
}
