/*
 * Loads the stored auto-print flag and highlights the matching option. Tapping on or off changes
 * only the in-memory choice and its highlight. Save writes the choice and closes the screen, so
 * leaving any other way discards it.
 */
package com.quarinex.printer.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.printer.R;

import annotations.Route;
import printer.util.PreferenceStore;

/**
 * Print setting: turns automatic printing of new orders on or off ("key_auto_print", read when the
 * print service is started); the choice is kept when save is tapped.
 */
@Route(path = "app_print_setting")
public class PrintSettingActivity extends Activity {

    private static final String KEY_AUTO_PRINT = "key_auto_print";

    private TextView printOn;
    private TextView printOff;
    /**
     * Pending choice; it is not stored until save is tapped.
     */
    private boolean autoPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_setting_layout);
        printOn = findViewById(R.id.print_on);
        printOff = findViewById(R.id.print_off);
        autoPrint = PreferenceStore.getBoolean2(KEY_AUTO_PRINT);
        // Draws the highlight for the loaded value before any tap.
        showChoice();
        printOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPrint = true;
                showChoice();
            }
        });
        printOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPrint = false;
                showChoice();
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.putBoolean2(KEY_AUTO_PRINT, autoPrint);
                // Closes only after the value has been written.
                finish();
            }
        });
    }

    private void showChoice() {
        // The chosen option is drawn in blue and the other in dark grey, so exactly one of the two
        // is highlighted.
        printOn.setTextColor(autoPrint ? Color.parseColor("#FF1E6FD9") : Color.parseColor("#FF333333"));
        printOff.setTextColor(autoPrint ? Color.parseColor("#FF333333") : Color.parseColor("#FF1E6FD9"));
    }
}
