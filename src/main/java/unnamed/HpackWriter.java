/*
 * Encodes header lists in the HPACK format into an okio Buffer, keeping a dynamic table of sent
 * headers so that repeats go out as small indexes. writeHeaders drives the work: it searches the
 * static table, then the dynamic table, picks an indexed or literal form, and emits bytes through
 * writeInteger and writeString. Literal forms that index the header also call insertEntry, which
 * evicts the oldest entries through evictToSize to keep tableSize within maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

public final class HpackWriter {
    public boolean sizeUpdatePending;
    public int entryCount;
    public int tableSize;
    public final boolean useHuffman;
    public final Buffer sink;
    /**
     * Smallest table size recorded since the last update was emitted; Integer.MAX_VALUE means
     * none, so the extra smaller update is skipped.
     */
    public int minTableSizeSeen;
    public int maxTableSize;
    /**
     * Filled from the high end downward: the newest entry is at headIndex + 1, the oldest in the
     * last slot, with entryCount live slots in between.
     */
    public HeaderEntry[] dynamicTable;
    public int headIndex;

    public HpackWriter(Buffer buffer) {
        this.useHuffman = true;
        this.sink = buffer;
        this.minTableSizeSeen = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = 7;
    }

    /**
     * Frees at least threshold bytes by dropping entries from the oldest end, then shifts the
     * survivors up so they stay packed against the end of the array; a threshold of zero or less
     * does nothing. Example: length 8 with entries in slots 4 to 7, evicting slots 7 and 6 copies
     * 4 and 5 to 6 and 7, nulls 4 and 5, and moves headIndex from 3 to 5.
     */
    public final void evictToSize(int threshold) {
        if (threshold > 0) {
            int idx = this.dynamicTable.length - 1;
            int n = 0;
            int head;
            while (true) {
                head = this.headIndex;
                // insertEntry never asks for more than tableSize bytes, so the loop ends before it
                // reaches the empty slot at headIndex.
                if (idx < head || threshold <= 0) {
                    break;
                }
                HeaderEntry firstTableEntry = this.dynamicTable[idx];
                Intrinsics.checkNotNull(firstTableEntry);
                threshold -= firstTableEntry.size;
                int activeTableSize = this.tableSize;
                HeaderEntry nextTableEntry = this.dynamicTable[idx];
                Intrinsics.checkNotNull(nextTableEntry);
                this.tableSize = activeTableSize - nextTableEntry.size;
                --this.entryCount;
                ++n;
                --idx;
            }
            HeaderEntry[] tableArray = this.dynamicTable;
            head++;
            System.arraycopy(tableArray, head, tableArray, head + n, this.entryCount);
            HeaderEntry[] headerEntryArray = this.dynamicTable;
            int start = this.headIndex + 1;
            Arrays.fill(headerEntryArray, start, start + n, null);
            this.headIndex += n;
            return;
        }
    }

    /**
     * An entry larger than the whole table empties the table and is not stored itself. Otherwise
     * only enough is evicted to fit it: with maxTableSize 4096, tableSize 4000 and an entry of
     * 200, evictToSize(104) runs.
     */
    public final void insertEntry(HeaderEntry headerEntry) {
        int n = this.maxTableSize;
        int bytesToRecover = headerEntry.size;
        if (bytesToRecover > n) {
            ArrayUtil.fill(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        this.evictToSize(this.tableSize + bytesToRecover - n);
        n = this.entryCount + 1;
        // Growth happens only when every slot is in use, so copying the old array into the upper
        // half of a doubled one keeps the entries packed at the end.
        if (n > this.dynamicTable.length) {
            HeaderEntry[] headerEntryArray = new HeaderEntry[this.dynamicTable.length * 2];
            System.arraycopy(this.dynamicTable, 0, headerEntryArray, this.dynamicTable.length, this.dynamicTable.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerEntryArray;
        }
        n = this.headIndex--;
        this.dynamicTable[n] = headerEntry;
        ++this.entryCount;
        this.tableSize += bytesToRecover;
    }

    /**
     * Writes a length-prefixed string, Huffman coded only when that is strictly shorter than the
     * raw bytes. Bit 128 of the length prefix marks Huffman and 0 marks raw. The first pass only
     * sums code lengths, rounding up to bytes, so 20 bits counts as (20 + 7) >> 3 = 3.
     */
    public final void writeString(ByteString data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean compress = this.useHuffman;
        Buffer sink = this.sink;
        int byteStringPos = 0;
        if (compress) {
            int[] codes = HuffmanCodes.CODES;
            int dataSize = data.size();
            long encodedLengthBits = 0L;
            for (int n2 = 0; n2 < dataSize; n2++) {
                byte n4 = data.getByte(n2);
                byte[] byArray = ByteArrays.EMPTY;
                encodedLengthBits += (long) HuffmanCodes.CODE_LENGTHS[n4 & 0xFF];
            }
            if ((int) (encodedLengthBits + 7L >> 3) < data.size()) {
                Buffer buffer = new Buffer();
                int[] codes2 = HuffmanCodes.CODES;
                int n2 = data.size();
                long encodeBits = 0L;
                int n = 0;
                for (; byteStringPos < n2; byteStringPos++) {
                    byte n5 = data.getByte(byteStringPos);
                    byte[] byArray = ByteArrays.EMPTY;
                    int n6 = n5 & 0xFF;
                    int b = HuffmanCodes.CODES[n6];
                    byte n4 = HuffmanCodes.CODE_LENGTHS[n6];
                    // Codes are appended at the low end and each full byte is taken from just
                    // above the n pending bits; writeByte keeps only the low eight bits, so older
                    // bits higher in the long do not matter.
                    encodeBits = encodeBits << n4 | b;
                    n += n4;
                    while (n >= 8) {
                        n -= 8;
                        buffer.writeByte((int) (encodeBits >> n));
                    }
                }
                if (n > 0) {
                    // The last partial byte is padded with 1 bits: with 3 bits left they shift up
                    // by 5, and 0xFF >>> 3 fills the low five bits.
                    buffer.writeByte((int) (encodeBits << 8 - n | 0xFFL >>> n));
                }
                ByteString encodedDataString = buffer.readByteString();
                this.writeInteger(encodedDataString.size(), 127, 128);
                sink.write(encodedDataString);
                return;
            }
        }
        this.writeInteger(data.size(), 127, 0);
        sink.write(data);
    }

    /**
     * Emits each header in one of four forms: fully indexed; literal with a new name and indexing;
     * literal with an indexed name and indexing; or, for names with the pseudo prefix other than
     * TE_HEADER, literal without indexing and no table insert.
     */
    public final void writeHeaders(ArrayList arrayList) {
        if (this.sizeUpdatePending) {
            int minTableSizeSeen = this.minTableSizeSeen;
            // A drop below the current maximum is sent first, then the current maximum, both using
            // bits 32 with a 5-bit prefix.
            if (minTableSizeSeen < this.maxTableSize) {
                this.writeInteger(minTableSizeSeen, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.minTableSizeSeen = Integer.MAX_VALUE;
            this.writeInteger(this.maxTableSize, 31, 32);
        }
        int n2 = arrayList.size();
        for (int n = 0; n < n2; n++) {
            HeaderEntry headerEntry = (HeaderEntry) arrayList.get(n);
            ByteString localObject = headerEntry.name.toAsciiLowercase();
            Integer object = StaticTable.NAME_TO_FIRST_INDEX.get(localObject);
            ByteString value = headerEntry.value;
            int headerNameIndex;
            int headerArrayMatchingIndex;
            if (object != null) {
                // Static indexes are 1-based here. For 2 to 7, neighbouring static entries share a
                // name, so the value is compared with this entry and with the one after it.
                headerNameIndex = object.intValue() + 1;
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    HeaderEntry[] staticTable = StaticTable.STATIC_HEADER_TABLE;
                    if (Intrinsics.areEqual(staticTable[headerNameIndex - 1].value, value)) {
                        headerArrayMatchingIndex = headerNameIndex;
                    } else if (Intrinsics.areEqual(staticTable[headerNameIndex].value, value)) {
                        headerArrayMatchingIndex = headerNameIndex + 1;
                    } else {
                        headerArrayMatchingIndex = -1;
                    }
                } else {
                    headerArrayMatchingIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerArrayMatchingIndex = headerNameIndex;
            }
            if (headerArrayMatchingIndex == -1) {
                int headerCount = this.headIndex + 1;
                int length = this.dynamicTable.length;
                for (; headerCount < length; headerCount++) {
                    HeaderEntry headerEntry2 = this.dynamicTable[headerCount];
                    Intrinsics.checkNotNull(headerEntry2);
                    if (Intrinsics.areEqual(headerEntry2.name, localObject)) {
                        HeaderEntry secondHeaderEntryDynamicArrayMatchName = this.dynamicTable[headerCount];
                        Intrinsics.checkNotNull(secondHeaderEntryDynamicArrayMatchName);
                        if (Intrinsics.areEqual(secondHeaderEntryDynamicArrayMatchName.value, value)) {
                            // This gives a 1-based dynamic position, newest first, placed after
                            // the static entries: with headIndex 5, a match in slot 7 is position
                            // 2.
                            int index = headerCount - this.headIndex;
                            headerArrayMatchingIndex = StaticTable.STATIC_HEADER_TABLE.length + index;
                            break;
                        }
                        // A dynamic name-only match is kept only when the static table had none;
                        // the first found, which is the newest, wins.
                        if (headerNameIndex == -1) {
                            headerNameIndex = headerCount - this.headIndex + StaticTable.STATIC_HEADER_TABLE.length;
                        }
                    }
                }
            }
            if (headerArrayMatchingIndex != -1) {
                this.writeInteger(headerArrayMatchingIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // 64 is the literal-with-indexing byte with index zero, meaning the name follows
                // as a string.
                this.sink.writeByte(64);
                this.writeString(localObject);
                this.writeString(value);
                this.insertEntry(headerEntry);
            } else {
                ByteString prefix = HeaderEntry.PSEUDO_PREFIX;
                Intrinsics.checkNotNullParameter(prefix, "prefix");
                // pseudo headers other than TE_HEADER are written without indexing
                if (localObject.rangeEquals(0, prefix, 0, prefix.size()) && !Intrinsics.areEqual(HeaderEntry.TE_HEADER, localObject)) {
                    this.writeInteger(headerNameIndex, 15, 0);
                    this.writeString(value);
                } else {
                    this.writeInteger(headerNameIndex, 63, 64);
                    this.writeString(value);
                    this.insertEntry(headerEntry);
                }
            }
        }
    }

    /**
     * Writes value with the prefix bits merged into bits, then 7-bit groups, low group first, with
     * the high bit marking that more follow. Example: value 1337, mask 31, bits 0 writes 31, and
     * the remaining 1306 becomes 154 (128 | 26), then 10.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        Buffer buffer = this.sink;
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        value -= prefixMask;
        while (value >= 128) {
            buffer.writeByte(128 | value & 0x7F);
            value >>>= 7;
        }
        buffer.writeByte(value);
    }
}
