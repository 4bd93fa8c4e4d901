/*
 * Stores float values under int keys in an open-addressed table whose control bytes are kept in
 * packed long words.
 */
package unnamed;

public final class IntFloatScatterMap extends IntKeyedMap {
    /**
     * Wraps f in a new FloatHolder and stores it under key i, replacing any holder already there,
     * then returns that holder.
     */
    public final FloatHolder insert(int i, Float f) {
        FloatHolder holder = new FloatHolder(f);
        IntObjectScatterMap map = this.map;
        int hashCode = Integer.hashCode(i) * -862048943;
        // h1, the upper bits, picks where probing starts; h2, the low 7 bits (0..127), becomes the
        // slot's control byte.
        int hash = hashCode ^ (hashCode << 16);
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        int capacity = map.capacity;
        int probeOffset = h1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = map.metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            // Reads the 8 control bytes starting at probeOffset, which can straddle two words.
            // When shift is 0 the mask term is zero, so the next word is not mixed in; Java would
            // otherwise treat a shift by 64 as a shift by 0. For example, probeOffset 10 takes the
            // upper 6 bytes of word 1 and the low 2 bytes of word 2.
            long group = ((-(long) shift >> 63) & (metadata[groupIndex + 1] << (64 - shift))) | low;
            long hashByte = h2;
            long x = group ^ (hashByte * 72340172838076673L);
            // Marks candidate bytes that may equal h2; each candidate is confirmed by the key
            // comparison below.
            long matches = (~x) & (x - 72340172838076673L) & (-9187201950435737472L);
            while (matches != 0) {
                // The trailing zeros divided by 8 give the byte position inside the group, which
                // is added to probeOffset and wrapped with capacity.
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                if (map.keys[slot] == i) {
                    map.keys[slot] = i;
                    map.values[slot] = holder;
                    return holder;
                }
                matches &= matches - 1;
            }
            // the group has an empty slot, so the key is absent: insert it
            if ((((~group) << 6) & group & (-9187201950435737472L)) != 0) {
                int slot = map.findFirstAvailableSlot(h1);
                // When no growth is left and the chosen byte is not 254, storage is resized and
                // the slot is searched again, because resizing moves every index.
                if (map.growthLimit == 0 && ((map.metadata[slot >> 3] >> ((slot & 7) << 3)) & 255) != 254) {
                    int cap = map.capacity;
                    if (cap > 8 && Long.compareUnsigned(map.size * 32L, cap * 25L) <= 0) {
                        map.resizeStorage(ScatterCapacity.nextCapacity(map.capacity));
                    } else {
                        map.resizeStorage(ScatterCapacity.nextCapacity(map.capacity));
                    }
                    slot = map.findFirstAvailableSlot(h1);
                }
                map.size++;
                int growthLimit = map.growthLimit;
                long[] jArr = map.metadata;
                int index = slot >> 3;
                long word = jArr[index];
                int slotShift = (slot & 7) << 3;
                // growthLimit shrinks only when the slot's old byte was 128; reusing a slot that
                // held any other byte leaves it unchanged.
                map.growthLimit = growthLimit - (((word >> slotShift) & 255) != 128 ? 0 : 1);
                jArr[index] = (~(255L << slotShift) & word) | (hashByte << slotShift);
                int cap2 = map.capacity;
                // mirror the control byte into the cloned tail
                int cloned = ((slot - 7) & cap2) + (cap2 & 7);
                // For example, with capacity 15, slot 3 maps to ((3-7)&15)+7 = 19, so byte 19 also
                // gets h2, while slot 10 maps to 10 itself.
                int clonedIndex = cloned >> 3;
                int clonedShift = (cloned & 7) << 3;
                jArr[clonedIndex] = (~(255L << clonedShift) & jArr[clonedIndex]) | (hashByte << clonedShift);
                map.keys[slot] = i;
                map.values[slot] = holder;
                return holder;
            }
            probeIndex += 8;
            // Each round widens the step by 8, so the offsets move by 8, then 16, then 24, and so
            // on, always wrapped by capacity.
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }
}
