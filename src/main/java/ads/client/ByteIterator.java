/*
 * Iterator over bytes: subclasses implement nextByte, next boxes that byte, and remove always
 * throws UnsupportedOperationException.
 */
package ads.client;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
