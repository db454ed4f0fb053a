/*
 * Six int constants whose values share the 0x7f06 prefix and rise from 0x0000 to 0x0005 in name
 * order.
 */
package unnamed;

public final class SoundIds {
	public static final int birds = 0x7f060000;
	public static final int chimes = 0x7f060001;
	public static final int nature = 0x7f060002;
	public static final int notify = 0x7f060003;
	public static final int raindrops = 0x7f060004;
	public static final int relaxing = 0x7f060005;
}
