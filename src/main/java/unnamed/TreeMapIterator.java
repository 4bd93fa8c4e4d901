package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class TreeMapIterator implements Iterator {
    public final int kind;

    public final AbstractMap map;
    public Map.Entry next;
    public Map.Entry lastReturned;
    public int expectedModCount;

    public TreeMapIterator(qw1 tree) {
        this.kind = 0;
        this.map = tree;
        this.next = tree.w.u;
        this.lastReturned = null;
        this.expectedModCount = tree.v;
    }

    public TreeMapIterator(lw1 tree) {
        this.kind = 1;
        this.map = tree;
        this.next = tree.t.u;
        this.lastReturned = null;
        this.expectedModCount = tree.v;
    }

    public final kw1 nextKeyNode() {
        kw1 node = (kw1) this.next;
        if (node == ((lw1) this.map).t) {
            throw new NoSuchElementException();
        }
        if (((lw1) this.map).v == this.expectedModCount) {
            this.next = node.u;
            this.lastReturned = node;
            return node;
        }
        throw new ConcurrentModificationException();
    }

    public final pw1 nextEntryNode() {
        pw1 node = (pw1) this.next;
        if (node == ((qw1) this.map).w) {
            throw new NoSuchElementException();
        }
        if (((qw1) this.map).v == this.expectedModCount) {
            this.next = node.u;
            this.lastReturned = node;
            return node;
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        AbstractMap abstractMap = this.map;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return (pw1) this.next != ((qw1) abstractMap).w;
            default:
                return (kw1) this.next != ((lw1) abstractMap).t;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                pw1 node = (pw1) this.lastReturned;
                if (node == null) {
                    throw new IllegalStateException();
                }
                qw1 tree = (qw1) abstractMap;
                tree.f(node, true);
                this.lastReturned = null;
                this.expectedModCount = tree.v;
                break;
            default:
                kw1 node2 = (kw1) this.lastReturned;
                if (node2 == null) {
                    throw new IllegalStateException();
                }
                lw1 tree2 = (lw1) abstractMap;
                tree2.f(node2, true);
                this.lastReturned = null;
                this.expectedModCount = tree2.v;
                break;
        }
    }
}
