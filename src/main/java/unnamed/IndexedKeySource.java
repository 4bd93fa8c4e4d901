/*
 * Index lookups and mappings over data exposed by getData.
 */
package unnamed;

public interface IndexedKeySource {
    int indexOf(int i);

    int lastIndexOf(int i);

    Object getData();

    int mapIndex(int i);

    int resolveIndex(int i);
}
