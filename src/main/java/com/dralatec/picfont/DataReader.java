/*
 * Reads unsigned bytes and big-endian multi-byte values from a byte array through a cursor that
 * only moves forward.
 */
package com.dralatec.picfont;

public class DataReader {
    public DataReader(byte[] data) {
        m_data = data;
        m_pointer = 0;
    }

    /**
     * The mask gives a value from 0 to 255; reading past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public int read() {
        return m_data[m_pointer++] & 0xff;
    }

    /**
     * Big-endian: the bytes 00 00 01 02 give 258.
     */
    public int readInt() {
    	int i0=read();
    	int i1=read();
    	int i2=read();
    	int i3=read();
return (i0 << 24) | (i1 << 16) | (i2 << 8) | i3;    	
    }

    public char readChar() {
    	int t0=read();
    	int t1=read();
return (char)((t0 << 8) | t1);
    }

    /**
     * Copies at most the remaining bytes and returns that count; m_pointer stays where it was.
     */
    public int read(byte[] buf) {
        int len = Math.min(buf.length, m_data.length - m_pointer);
        System.arraycopy(m_data, m_pointer, buf, 0, len);
        return len;
    }

    public void free() {
        m_data = null;
    }
byte[] m_data;
int m_pointer;

}
