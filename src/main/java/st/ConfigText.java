/*
 * Text layout defaults; CStory wraps story text on DEFAULT_SEPAR and pages it by
 * DEFAULT_DIALOG_LINES.
 */
package st;

public class ConfigText
{

    /**
     * In Java source, "\\n" is two characters, a backslash and n, not a newline.
     */
    public final static String DEFAULT_SEPAR          = "\\n";
    public final static int LineMargin                = 5;
    public final static String DEFAULT_COLOR_SEPAR    = null; 
    public final static byte DEFAULT_SCROLLBAR_WIDTH  = 10;
    public final static byte DEFAULT_DIALOG_LINES     = 2;
    public final static byte SCROLL_SPEED             = 5;
    public final static byte DEFAULT_DELAY            = 0;
    
    public final static boolean USE_GRAPHICAL_FONT		= false;
    public final static boolean USE_PALETTE = false;
	/**
	 * The first entry equals the colour drawDialog uses for enemy names.
	 */
	public final static int[] TEXT_COLOR_PALETTE =
	{
		0x00fe50fe, 0x00e2e350
	};
    
}
