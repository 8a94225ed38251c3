/*
 * Shows the activity_error_no_id layout and nothing else, with no state, input handling or network
 * work.
 */
package com.velvovel.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velvovel.R;

public class ErrorNoId extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_no_id);
    }
}
