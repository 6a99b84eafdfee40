/*
 * Callback that receives a picker's chosen date and time as a string.
 */
package com.torririo.hsetunativelib.interfaces;

public interface AndroidPickerCallback {
    void DatePickerProcessedCallback(String datetime);
}
