/*
 * Compresses a byte array of palette indices into variable-width LZW codes, laid out as GIF image
 * data. encodeImage writes the minimum code size byte, runs encode over width*height pixels and
 * ends with a zero-length block. encode extends the current prefix while prefix+pixel is already
 * in the table; otherwise it emits the prefix and adds a new code. output packs codes into accum,
 * which goes out as length-prefixed packets, and adjusts the code width as the table grows or is
 * cleared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

class LzwEncoder {
    int EOF;
    int bitMask;
    int clear;
    int curAccum = 0;
    int curBits = 0;
    private byte[] pixAry;

    private int width;
    int maxBits = 12;
    int nBits;
    int initBits;
    int maxDefinedCode = 4096;
    int[] hashTab = new int[5003];
    int[] codeTab = new int[5003];
    int hsize = 5003;
    int freeEntry = 0;
    boolean clearFlag = false;
    int[] maskTab = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
    byte[] accum = new byte[256];

    private int height;

    private int remaining;
    private int curPixel;
    private int sizeBits;

    LzwEncoder(int width, int height, byte[] pixels, int initCodeSize) {
        this.width = width;
        this.height = height;
        this.pixAry = pixels;
        // Code sizes below 2 are raised to 2, so initCodeSize 1 still gives 3-bit initial codes,
        // clear code 4 and end code 5.
        this.sizeBits = Math.max(2, initCodeSize);
    }

    private int nextPixel() {
        if (this.remaining == 0) {
            return -1;
        }
        this.remaining--;
        // Masking with 255 turns the signed byte into an unsigned index from 0 to 255; -1 signals
        // that all width*height pixels have been consumed.
        return this.pixAry[this.curPixel++] & 255;
    }

    final int bitMask(int i) {
        return (1 << i) - 1;
    }

    void addByte(byte b, OutputStream outputStream) throws IOException {
        byte[] bArr = this.accum;
        int i = this.accumLength;
        this.accumLength = i + 1;
        bArr[i] = b;
        // Flushing at 254 bytes keeps each packet's length within its single length byte.
        if (this.accumLength >= 254) {
            flushPacket(outputStream);
        }
    }

    void clearTable(OutputStream outputStream) throws IOException {
        resetHash(this.hsize);
        // After a clear, the next new code is again clear+2, and clearFlag makes output drop back
        // to initBits once the clear code has been written at the current width.
        this.freeEntry = this.clear + 2;
        this.clearFlag = true;
        output(this.clear, outputStream);
    }

    void resetHash(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            this.hashTab[i2] = -1;
        }
    }

    // Prefix/pixel pairs are hashed into hashTab with open addressing; codeTab holds the code of each entry.
    void encode(int initBits, OutputStream outputStream) throws IOException {
        // With sizeBits 8, initBits is 9, so clear is 256, the end code is 257 and new codes start
        // at 258.
        this.initBits = initBits;
        int hshift = 0;
        this.clearFlag = false;
        this.nBits = initBits;
        this.bitMask = bitMask(initBits);
        this.clear = 1 << (initBits - 1);
        this.EOF = this.clear + 1;
        this.freeEntry = this.clear + 2;
        this.accumLength = 0;
        int ent = nextPixel();
        // The loop doubles 5003 four times before reaching 65536, so hshift ends as 4 and index
        // (pixel << 4) ^ ent stays below 4096, inside the 5003-slot table.
        for (int fcode = this.hsize; fcode < 65536; fcode *= 2) {
            hshift++;
        }
        hshift = 8 - hshift;
        int hsizeReg = this.hsize;
        resetHash(hsizeReg);
        output(this.clear, outputStream);
        outer:
        while (true) {
            int pixel = nextPixel();
            if (pixel == -1) {
                break;
            }
            // Because ent is below 4096, (pixel << 12) + ent is unique for each prefix/pixel pair
            // and never negative, so -1 can mark an empty slot.
            int fcode = (pixel << this.maxBits) + ent;
            int index = (pixel << hshift) ^ ent;
            int entry = this.hashTab[index];
            if (entry == fcode) {
                ent = this.codeTab[index];
                continue;
            }
            if (entry >= 0) {
                // On a collision, probing steps backwards by hsize - index, wrapping below zero,
                // until it finds the key or an empty slot.
                int disp = hsizeReg - index;
                if (index == 0) {
                    disp = 1;
                }
                int probe;
                do {
                    index -= disp;
                    if (index < 0) {
                        index += hsizeReg;
                    }
                    probe = this.hashTab[index];
                    if (probe == fcode) {
                        ent = this.codeTab[index];
                        continue outer;
                    }
                } while (probe >= 0);
            }
            output(ent, outputStream);
            int code = this.freeEntry;
            // Codes stop at 4096; once all of them are used, the table is cleared and a clear code
            // is sent instead of adding the entry.
            if (code < this.maxDefinedCode) {
                this.freeEntry = code + 1;
                this.codeTab[index] = code;
                this.hashTab[index] = fcode;
            } else {
                clearTable(outputStream);
            }
            ent = pixel;
        }
        output(ent, outputStream);
        output(this.EOF, outputStream);
    }

    void encodeImage(OutputStream outputStream) throws IOException {
        outputStream.write(this.sizeBits);
        this.remaining = this.width * this.height;
        this.curPixel = 0;
        encode(this.sizeBits + 1, outputStream);
        outputStream.write(0);
    }

    void flushPacket(OutputStream outputStream) throws IOException {
        if (this.accumLength > 0) {
            outputStream.write(this.accumLength);
            outputStream.write(this.accum, 0, this.accumLength);
            this.accumLength = 0;
        }
    }

    int accumLength;

    void output(int code, OutputStream outputStream) throws IOException {
        // maskTab keeps only the curBits bits still pending in curAccum, and the new code is
        // shifted in above them, least significant bit first.
        this.curAccum &= this.maskTab[this.curBits];
        if (this.curBits > 0) {
            this.curAccum |= code << this.curBits;
        } else {
            this.curAccum = code;
        }
        this.curBits += this.nBits;
        while (this.curBits >= 8) {
            addByte((byte) (this.curAccum & 255), outputStream);
            this.curAccum >>= 8;
            this.curBits -= 8;
        }
        // The width changes only after the current code is written, once freeEntry exceeds what
        // the width can hold; at 12 bits bitMask becomes 4096, which freeEntry never exceeds, so
        // widening stops there.
        if (this.freeEntry > this.bitMask || this.clearFlag) {
            if (this.clearFlag) {
                this.nBits = this.initBits;
                this.bitMask = bitMask(this.nBits);
                this.clearFlag = false;
            } else {
                this.nBits++;
                if (this.nBits == this.maxBits) {
                    this.bitMask = this.maxDefinedCode;
                } else {
                    this.bitMask = bitMask(this.nBits);
                }
            }
        }
        // The end code flushes the last partial byte and any buffered packet.
        if (code == this.EOF) {
            while (this.curBits > 0) {
                addByte((byte) (this.curAccum & 255), outputStream);
                this.curAccum >>= 8;
                this.curBits -= 8;
            }
            flushPacket(outputStream);
        }
    }
}
