/*
 * Holds which chart value is selected and the elapsed time at which it was picked. ChangeNotifier
 * listeners are told each time the two change together.
 */
package com.valtarex.ducatilinkapp.map;

import app.util.ChangeNotifier;

/*
*   SelectionState.java
*/

public class SelectionState extends ChangeNotifier<SelectionState> {
    /**
     * The value -1 marks both "no time" and "no selection", while the selection codes run from 0
     * to 5.
     */
    public static final float NO_ELAPSED_TIME = -1;
    public static final int NO_SELECTION = -1;
    public static final int SELECTION_LEAN_ANGLE = 0;
    public static final int SELECTION_SPEED = 1;
    public static final int SELECTION_POWER = 2;
    public static final int SELECTION_GPS_SPEED = 3;
    public static final int SELECTION_ALTITUDE = 4;
    public static final int SELECTION_APS = 5;
    private float elapsedTime;
    private int selectionType;

    /**
     * Until setSelection runs, getSelectionType returns NO_SELECTION.
     */
    public SelectionState() {
        super();
        elapsedTime = NO_ELAPSED_TIME;
        selectionType = NO_SELECTION;
        // The initial empty state is signalled as a change as well.
        this.notifyChanges();
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public int getSelectionType() {return selectionType;}

    public void setSelection(int type, float elapsedTime) {
        // Both fields are set before notifyChanges, so a listener never sees a new type paired
        // with the old time.
        this.selectionType = type;
        this.elapsedTime = elapsedTime;
        this.notifyChanges();
    }
}
