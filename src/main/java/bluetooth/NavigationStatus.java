/*
 * Lists four navigation states; getCode maps them to 0, 1 and 2, with REROUTE getting 3 through
 * default.
 */
package bluetooth;

public enum NavigationStatus {

	NO_NAVIGATION,
	START,
	REROUTE,
	ARRIVE;

	public int getCode() {

		switch (this) {
			case NO_NAVIGATION:
				return 0x00;
			case START:
				return 0x01;
			case ARRIVE:
				return 0x02;
			// REROUTE
			default:
				return ((byte) 0x03);
		}
	}
}
