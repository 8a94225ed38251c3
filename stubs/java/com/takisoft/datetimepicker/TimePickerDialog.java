// Replacement for com.takisoft.datetimepicker.TimePickerDialog (no registry here serves that
// library), written from the app's calls: android.app.TimePickerDialog with the constructor the app
// uses. The listener is android.app.TimePickerDialog.OnTimeSetListener
// (onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute)).
package com.takisoft.datetimepicker;

import android.content.Context;

public class TimePickerDialog extends android.app.TimePickerDialog {

    public TimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
