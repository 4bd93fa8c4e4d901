/*
 * Marker interface that adds no members to LoadableStateBase.
 */
package unnamed;

public interface LoadableState extends LoadableStateBase {
}
