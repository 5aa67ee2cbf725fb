package com.t.book.features.coloring.coloring.presentation.view

import java.io.EOFException
import java.io.FilterInputStream
import java.io.InputStream

/**
 * Reads the mask file's little-endian numbers: a byte, an unsigned 16-bit value (as Int) and a signed
 * 32-bit value. Each throws EOFException at the end of the stream.
 */
class LittleEndianInputStream(input: InputStream) : FilterInputStream(input) {

    fun readByte(): Byte = readUnsigned().toByte()

    /** Unsigned 16 bits, e.g. bytes 0x34 0x12 give 0x1234. */
    fun readChar(): Int = readUnsigned() or (readUnsigned() shl 8)

    fun readInt(): Int = readChar() or (readChar() shl 16)

    /** Fills the whole array unless the stream ends first; returns the count read. */
    override fun read(b: ByteArray): Int {
        var count = 0
        while (count < b.size) {
            val read = read(b, count, b.size - count)
            if (read < 0) return if (count == 0) -1 else count
            count += read
        }
        return count
    }

    private fun readUnsigned(): Int {
        val value = read()
        if (value < 0) throw EOFException()
        return value
    }
}
