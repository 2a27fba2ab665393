package com.quarinex.component.remindmsg;

import android.app.Activity;
import android.content.Context;

import com.quarinex.component.remindmsg.local.ILocalMsg;
import com.quarinex.component.remindmsg.local.LocalMsgScheduler;

/**
 * Reminder messages: where a tapped notification leads, its icon, and the local scheduler.
 */
public class RemindMsgManager {
    private static final RemindMsgManager INSTANCE = new RemindMsgManager();

    private Class<? extends Activity> jumpActivityClass;
    private int notificationIcon = android.R.drawable.ic_popup_reminder;

    public static RemindMsgManager getInstance() {
        return INSTANCE;
    }

    public Class<? extends Activity> getJumpActivityClass() {
        return jumpActivityClass;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    /** Scheduler of local reminders for the context. */
    public static Scheduler createLocalScheduler(Context context) {
        return new Scheduler(new EmptyLocalMsgScheduler());
    }

    /** Hands a reminder to the local scheduler. */
    public static class Scheduler {
        private final LocalMsgScheduler scheduler;

        Scheduler(LocalMsgScheduler scheduler) {
            this.scheduler = scheduler;
        }

        public boolean schedule(ILocalMsg msg) {
            return msg != null && scheduler.addLocalMsg(msg);
        }
    }
}
