/*
 * Groups of integer codes for devices, manufacturers, soft-key layouts, rotation modes and font
 * sizes; every member is a compile-time constant with no behaviour.
 */
package com.dralatec.pub;

public class Phone
{
	/**
	 * PUI.PhoneName, 5134336, is 0x4E5800, the first code in this group.
	 */
	public static final int	PT_N5800	= 0x4E5800;
	public static final int	PT_N7610	= 0x6E7610;
	public static final int	PT_N7260	= 0x6E7260;
	public static final int	PT_N3050	= 0x4E3050;
	public static final int	PT_C650		= 0x630650;
	public static final int	PT_N7210	= 0x6E7210;
	public static final int	PT_N7370	= 0x6E7370;
	public static final int	PT_E6		= 0x650006;
	public static final int	PT_D508		= 0x640508;
	public static final int	PT_L6		= 0x6C0006;
	public static final int	PT_E258		= 0x650258;
	public static final int	PT_N6101	= 0x6E6101;
	public static final int	PT_D608		= 0x640608;
	public static final int	PT_K506		= 0x6B0506;
	public static final int	PT_N95		= 0x6E0095;
	public static final int	PT_N5500	= 0x6E5500;
	public static final int	PT_E2		= 0x650002;
	public static final int	PT_S700		= 0x730700;
	public static final int	PT_S802		= 0x730802;
	public static final int	PT_ZN300	= 0x7A0300;
	public static final int	PT_K790		= 0x6B0790;
	public static final int	PT_T628		= 0x740628;
	public static final int	PT_N97       = 0x4E0097;
	public static final int	PT_E398		= 0x650398;
	public static final int	PT_K700C	= 0x6B0763;
	public static final int	PT_V600		= 0x760600;
	public static final int	PT_K300C	= 0x6B0363;
	public static final int	PT_N6230I	= 0x6E6299;
	public static final int	PT_L608		= 0x6C0608;
	public static final int	PT_E680		= 0x650680;
	public static final int	PT_V8		= 0x760008;
	public static final int	PT_KG77		= 0x717077;
	public static final int	PT_N73		= 0x6E0073;
	public static final int	PT_E62		= 0x650062;
	public static final int	PT_K1		= 0x6B0001;
	public static final int	PT_E108		= 0x650108;
	public static final int	PT_KG90N	= 0x7170FE;
    /**
     * Bits 16 to 19 of each device-type code hold one of the DEVICE_MANUFACTURER_ values.
     * PUI.DeviceType, 67075, is 0x010603, the sixth entry here.
     */
    public static final int				_DEVICE_TYPE_NS40v1		= 0x010401;
    public static final int				_DEVICE_TYPE_NS40v2		= 0x010402;
    public static final int				_DEVICE_TYPE_NS40v3		= 0x010403;
    public static final int				_DEVICE_TYPE_NS60v1		= 0x010601;
    public static final int				_DEVICE_TYPE_NS60v2		= 0x010602;
    public static final int				_DEVICE_TYPE_NS60v3		= 0x010603;
    public static final int				_DEVICE_TYPE_SEv0		= 0x020000;
    public static final int				_DEVICE_TYPE_SEv7		= 0x020007;
    public static final int				_DEVICE_TYPE_SEMidp1		= 0x021111;
    public static final int				_DEVICE_TYPE_3X104		= 0x040104;
    public static final int				_DEVICE_TYPE_3X110		= 0x040110;
    public static final int				_DEVICE_TYPE_3XHI		= 0x040120;
    public static final int				_DEVICE_TYPE_LG176		= 0x050176;
    public static final int				_DEVICE_TYPE_LG240		= 0x050240;
    public static final int				_DEVICE_TYPE_MOTOA1		= 0x0300A1;
    public static final int				_DEVICE_TYPE_MOTOA3		= 0x0300A3;
    public static final int				_DEVICE_TYPE_MOTOA4		= 0x0300A4;
    public static final int				_DEVICE_TYPE_MOTOM1		= 0x0300F1;
    public static final int				_DEVICE_TYPE_MOTOM3		= 0x0300F3;
    public static final int				_DEVICE_TYPE_E108		= 0x04E108;
    /**
     * These manufacturer values occupy only bits 16 to 19, so they can be compared with a masked
     * device type.
     */
    public static final int				DEVICE_MANUFACTURER_NOKIA	= 0x010000;
    public static final int				DEVICE_MANUFACTURER_SE		= 0x020000;
    public static final int				DEVICE_MANUFACTURER_MOTO	= 0x030000;
    public static final int				DEVICE_MANUFACTURER_SAMSUNG	= 0x040000;
    public static final int				DEVICE_MANUFACTURER_LG		= 0x050000;
    /**
     * Masking keeps bits 16 to 19: 0x040110 & 0x0F0000 = 0x040000, which equals the fourth
     * manufacturer value.
     */
    public static final int				DEVICE_MANUFACTURER_MASK	= 0x0F0000;
    /**
     * Soft-key codes use the same bit range as the manufacturer values, so a value alone, such as
     * 0x020000, does not show which group it came from. PUI.SoftKeyType, 65536, is 0x010000.
     */
    public static final int				_SOFT_KEY_TYPE_MOTO1	= 0x020000;
    public static final int				_SOFT_KEY_TYPE_MOTO2	= 0x030000;
    public static final int				_SOFT_KEY_TYPE_MOTO3	= 0x070000;
    public static final int				_SOFT_KEY_TYPE_T628		= 0x050000;
    public static final int				_SOFT_KEY_TYPE_SE		= 0x010000;
    public static final int				_SOFT_KEY_TYPE_E108		= 0x040000;
    public static final int				_SOFT_KEY_TYPE_SHARP	= 0x060000;
    /**
     * Rotation and flip levels numbered 0 to 2.
     */
    public static final int				ROTE_FLIP_CANT			= 0;
    public static final int				ROTE_FLIP_NOKIA			= 1;
    public static final int				ROTE_FLIP_MIDP2			= 2;
    /**
     * These are package-private; PUI.FontSize, 20, equals the smallest one.
     */
    static final int				_FONT_SIZE_SMALL		= 20;
    static final int				_FONT_SIZE_MEDIUM		= 21;
    static final int				_FONT_SIZE_LARGE		= 22;
}
