/*
 * Dialog fragment that dismisses itself about four seconds after show unless a subclass makes
 * shouldCountdown return false. A Handler reposts message 0 every second to count ticks, and
 * dismiss and onDestroyView remove pending ticks so no delayed close fires afterwards.
 */
package com.quarinex.home.tools;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.quarinex.common.dialog.BaseDialogFragment;

public class PickBaseDialog extends BaseDialogFragment {
    public int tickCount = 0;

    /**
     * 关闭计时handler
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // Ticks arrive at 1, 2, 3 and 4 s after show; the first three raise tickCount
                    // to 3, and the fourth finds it not below 3, resets it and closes the dialog.
                    if (tickCount < 3) {
                        tickCount++;
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        tickCount = 0;
                        dismiss();
                    }
                    break;

            }

        }
    };

    @Override
    public void dismiss() {
        countdownHandler.removeMessages(0);
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        countdownHandler.removeMessages(0);
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Resets the count and clears stale ticks so a repeated show starts a full four-second
        // countdown.
        if (shouldCountdown()) {
            tickCount = 0;
            countdownHandler.removeMessages(0);
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public boolean shouldCountdown(){
        return true;
    }
}
