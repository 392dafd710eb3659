/*
 * Callback that receives the index of a step to remove.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

public interface StepRemovalListener {
    public void removeStep(int position);
}
