// Replacement for com.takisoft.datetimepicker.DatePickerDialog (no registry here serves that
// library), written from the app's calls: android.app.DatePickerDialog with the constructor the app
// uses. The listener is android.app.DatePickerDialog.OnDateSetListener
// (onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth)).
package com.takisoft.datetimepicker;

import android.content.Context;

public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
