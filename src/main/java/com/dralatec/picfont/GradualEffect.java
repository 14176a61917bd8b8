/*
 * Recolors the opaque pixels of a square glyph buffer one row at a time to give the text a
 * vertical gradient. Each row uses the colour of the row above with every RGB channel moved by
 * GRADUAL_STEP, either brighter or darker. The mid flags reverse that direction once at a chosen
 * row. Pixels with zero alpha are set to 0. The static s_switchLine is shared across calls and
 * moves the turning row one step each call in the glow mode.
 */
package com.dralatec.picfont;

class GradualEffect {
    /**
     * When a step would leave 0 to 255, the channel is left as it is rather than clamped: 250
     * brightened stays 250, and 5 darkened stays 5.
     */
    private static int gradSingleColor(int r, int bits, boolean addOrMinus) {
        int i = r >> bits & 0xff;
        if (addOrMinus) {
            if (i + GRADUAL_STEP <= 255)
                i += GRADUAL_STEP;
        } else
        if (i >= GRADUAL_STEP)
            i -= GRADUAL_STEP;
        return i << bits;
    }

    private static int gradualColor(int color, boolean addOrMinus) {
        int r = gradSingleColor(color, 16, addOrMinus);
        int g = gradSingleColor(color, 8, addOrMinus);
        int b = gradSingleColor(color, 0, addOrMinus);
        // The alpha byte comes from the input colour, so only RGB changes.
        return 0xff000000 & color | r | g | b;
    }

    static boolean hasFlag(int gradualType, int flag) {
        return (gradualType & flag) != 0;
    }

    /**
     * mode true means brighten, and it stays the default for BRIGHT and MID_BRIGHT; the flags are
     * bit values combined with OR.
     */
    public static void gradualEffect(int[] buf, int width, int height, int color, int gradualType) {
        boolean mode = true;
        int midLineIndex;
        // In glow mode the turning row advances by one each call and wraps at height, so repeated
        // draws move the bright band down the glyph.
        if (hasFlag(gradualType, GRADUAL_MID_GLOW))
            midLineIndex = s_switchLine++ % height;
        else
            midLineIndex = (height >> 1) - 1;
        if (hasFlag(gradualType, GRADUAL_DARK) || hasFlag(gradualType, GRADUAL_MID_DARK))
            mode = false;
        int line = 0;
        int lineColor = color;
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++)
                buf[line + w] = (buf[line + w] & 0xff000000) == 0 ? 0 : lineColor;

            lineColor = gradualColor(lineColor, mode);
            // The flip happens after the step, so row midLineIndex+1 gets the extreme colour; with
            // height 16 the turn is row 7, row 8 is 64 above the start when brightening, and rows
            // after it step back.
            if ((hasFlag(gradualType, GRADUAL_MID_GLOW) || hasFlag(gradualType, GRADUAL_MID_DARK) || hasFlag(gradualType, GRADUAL_MID_BRIGHT)) && h == midLineIndex)
                if (mode)
                    mode = false;
                else
                    mode = true;
            line += width;
        }

    }

    static int s_switchLine = 0;
    static long s_ticker = System.currentTimeMillis();
    public static final int GRADUAL_NONE = 0;
    public static final int GRADUAL_DARK = 1;
    public static final int GRADUAL_BRIGHT = 2;
    public static final int GRADUAL_MID_DARK = 4;
    public static final int GRADUAL_MID_BRIGHT = 8;
    public static final int GRADUAL_MID_GLOW = 4096;
    public static final int GRADUAL_STEP = 8;

}
