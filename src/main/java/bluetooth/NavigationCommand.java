/*
 * Decodes incoming bluetooth commands by matching a numeric code against each constant's code;
 * fromBytes uses the first byte, which is signed, so 0xFF becomes -1 and yields
 * start_navigation_from_dashboard.
 */
package bluetooth;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Commands received over bluetooth, identified by their numeric code.
 */
public enum NavigationCommand {

    audio_mute(0),
    audio_on(1),
    stop_command(2),
    start_navigation_from_dashboard(-1);

    private final int code;

    NavigationCommand(int code){
        this.code = code;
    }

    /**
     * Scans the constants in order and throws when no constant has the code.
     */
    public static NavigationCommand fromCode(int code) {
        for (NavigationCommand type : NavigationCommand.values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new NotImplementedException("The value: "+code+" is not implemented for TBTNavigationCommand");
    }

    public static NavigationCommand fromBytes(byte[] bytes){
        if(bytes != null && bytes.length > 0){
            return NavigationCommand.fromCode(bytes[0]);
        }
        return null;
    }
}
