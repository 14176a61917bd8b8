/*
 * Copies a square glyph into a static buffer two pixels larger, inset by one pixel, and marks
 * neighbours of each set pixel with opaque black. SHADOW_SURROUND marks the four side neighbours,
 * and the other types mark one diagonal. Any other value copies the glyph without adding a shadow.
 * The one-pixel border gives room for those neighbours at the glyph edge. PicFont reads _shadowBuf
 * and _shadowBufferSize right after calling shadow, so these statics are shared and overwritten on
 * every call.
 */
package com.dralatec.picfont;

class ShadowEffect {
    public static void setupShadowBuffer(int fontSize) {
        _shadowBufferSize = fontSize + 2;
        _shadowBuf = new int[_shadowBufferSize * _shadowBufferSize];
    }

    public static void shadow(int[] buf, int fontSize, int shadowType) {
        // The buffer is sized again whenever the font size changes.
        if (_shadowBuf == null || _shadowBufferSize != fontSize + 2)
            setupShadowBuffer(fontSize);
        // The shared buffer still holds the previous glyph, so it is cleared first.
        for (int i = 0; i < _shadowBuf.length; i++)
            _shadowBuf[i] = 0;

        int line = 0;
        // Starts at row 1, column 1: for fontSize 10 the buffer is 12 wide and the first glyph
        // pixel goes to index 13.
        int shadowLine = _shadowBufferSize + 1;
        for (int h = 0; h < fontSize; h++) {
            for (int w = 0; w < fontSize; w++)
                if (buf[line + w] != 0) {
                    int shadowOff = shadowLine + w;
                    _shadowBuf[shadowOff] = buf[line + w];
                    if (shadowType == SHADOW_SURROUND) {
                        setShadowColor(shadowOff - 1);
                        setShadowColor(shadowOff + 1);
                        setShadowColor(shadowOff - _shadowBufferSize);
                        setShadowColor(_shadowBufferSize + shadowOff);
                    } else {
                        if (shadowType == SHADOW_DOWNRIGHT)
                            setShadowColor(_shadowBufferSize + shadowOff + 1);
                        else if (shadowType == SHADOW_DOWNLEFT)
                            setShadowColor(_shadowBufferSize + shadowOff - 1);
                        else if (shadowType == SHADOW_UPLEFT)
                            setShadowColor(shadowOff - _shadowBufferSize - 1);
                        else
                        if (shadowType == SHADOW_UPRIGHT)
                            setShadowColor(shadowOff - _shadowBufferSize + 1);
                    }
                }

            line += fontSize;
            shadowLine += _shadowBufferSize;
        }

    }

    /**
     * Writes only into cells with zero alpha, so a glyph pixel already copied keeps its colour; a
     * glyph pixel copied later still overwrites a shadow placed earlier.
     */
    static void setShadowColor(int off) {
        if ((_shadowBuf[off] & 0xff000000) == 0)
            _shadowBuf[off] = _shadowColor;
    }

    static int _shadowBufferSize;
    static int _shadowColor = 0xff000000;
    static int _shadowBuf[];
    public static final int SHADOW_DOWNRIGHT = 0;
    public static final int SHADOW_DOWNLEFT = 1;
    public static final int SHADOW_UPLEFT = 2;
    public static final int SHADOW_UPRIGHT = 3;
    public static final int SHADOW_SURROUND = 4;
    public static final int SHADOW_NONE = -1;
}
