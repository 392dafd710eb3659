/*
 * Carries a navigation command received from the peripheral, plus a string map of extras, to
 * EventBus subscribers.
 */
package bluetooth;

import java.util.HashMap;

public class NavigationEvent {

    /**
     * Key under which the selected row number is stored as decimal text.
     */
    static public String ROW_ID_KEY = "ROW_ID_KEY";

    public NavigationCommand navigationCommand;
    public HashMap<String, String> extras;

    public NavigationEvent(NavigationCommand navigationCommand) {
        this.navigationCommand = navigationCommand;
        this.extras = new HashMap<String, String>();
    }

    public NavigationEvent(NavigationCommand navigationCommand, HashMap<String, String> extras) {
        this.navigationCommand = navigationCommand;
        this.extras = extras;
    }
}
