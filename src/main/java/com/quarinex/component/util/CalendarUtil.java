/*
 * Writes app reminders into the device calendar through the Android Calendar content provider, and
 * removes them again. handleCalendarResponse asks for permission first. If granted, it either
 * deletes events matching each message's title or adds each message through addEventWithReminder.
 * After an insert batch it posts the result on the event bus. addEventWithReminder finds or
 * creates a calendar row, skips titles that already exist, inserts the event, then inserts one
 * reminder row per alarm entry. Duplicate checks and deletions match on the push title alone,
 * across every event row the provider returns.
 */
package com.quarinex.component.util;

import com.blankj.utilcode.util.PermissionUtils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.quarinex.component.eventbus.CalendarResultEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.remindmsg.local.LocalCalendarMsg;
import com.quarinex.component.remindmsg.local.LocalCalendarResponse;
import com.quarinex.component.util.helper.PermissionHelper;

import java.util.List;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     * Provider table URIs, parsed into a Uri on every use rather than cached.
     */
    private static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    private static final String EVENTS_URI = "content://com.android.calendar/events";
    private static final String REMINDERS_URI = "content://com.android.calendar/reminders";

    /**
     * Identity used only when a calendar row has to be created; ACCOUNT_NAME is also stored as the
     * owner account.
     */
    private static String CALENDAR_NAME = "AppReminders";
    private static String ACCOUNT_NAME = "AppReminders";
    private static String ACCOUNT_TYPE = "com.example.reminders";
    private static String CALENDAR_DISPLAY_NAME = "AppReminders";

    /**
     * Inserts a visible, owner-access calendar row and returns the id parsed from the returned
     * URI, or -1 when the provider returns null.
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 0);
        // The calendar's zone comes from the device default, while events are inserted with a
        // fixed zone further down.
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDARS_URI);
        // The provider only accepts calendar-table inserts from sync-adapter callers, so the URI
        // carries CALLER_IS_SYNCADAPTER plus an account name and type matching the inserted
        // values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * Returns true only when the event row and the final reminder row are both inserted. It
     * returns false for no calendar, a title already present, unparsable times, or a null insert
     * result.
     */
    public static boolean addEventWithReminder(Context context, LocalCalendarMsg localCalendarMsg) {
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        // This check runs before anything is written, so a repeated message adds nothing; an empty
        // title never counts as present.
        if(hasEventWithTitle(context, localCalendarMsg)) {
            return false;
        }

        String title = localCalendarMsg.getPushTitle();
        String description = TextUtils.isEmpty(localCalendarMsg.getPushContent()) ? "" : localCalendarMsg
                .getPushContent();
        String jumpUrl = !TextUtils.isEmpty(localCalendarMsg.getJumpUrl()) ? localCalendarMsg.getJumpUrl
                () : "";
        // The jump URL is appended straight after the content with no separator; both fall back to
        // an empty string when empty.
        description = description + jumpUrl;

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        // 插入账户的id
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        try {
            // Alarm and end times arrive as second strings while DTSTART and DTEND take
            // milliseconds, so "1700000000" becomes 1700000000000. A parse failure is logged and
            // no event is inserted.
            long startTime = Long.parseLong(localCalendarMsg.getAlarmTime()) * 1000;
            event.put(CalendarContract.Events.DTSTART, startTime);
            long endTime = Long.parseLong(localCalendarMsg.getEndTime()) * 1000;
            event.put(CalendarContract.Events.DTEND, endTime);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        event.put(CalendarContract.Events.HAS_ALARM, 1);// 设置有闹钟提醒

        // A fixed zone, independent of the device default used for the calendar row.
        String timeZone = "Asia/Shanghai";
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone); // 时区
        // 插入事件
        Uri newEvent =
                context.getContentResolver().insert(Uri.parse(EVENTS_URI), event);
        if (newEvent == null) {
            return false;
        } else {
            // One ContentValues is reused for every reminder row; each insert sends its current
            // MINUTES and METHOD.
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // 设置提前多少时间提醒
            try {
                List<String> alarmArray = localCalendarMsg.getAlarmArray();
                if(alarmArray == null) {
                    reminders.put(CalendarContract.Reminders.MINUTES, 15);
                } else {
                    // Entries are seconds, turned into positive minutes by abs and integer
                    // division. With ["-900","-1800"], the first entry gives 15 and is inserted
                    // inside the loop. The last gives 30, is left in the values, and is inserted
                    // after the loop.
                    for (int i = 0; i < alarmArray.size(); ++i) {
                        reminders.put(CalendarContract.Reminders.MINUTES, Math.abs(Integer.parseInt(alarmArray.get
                                (i))) / 60);
                        if (i < alarmArray.size() - 1) {
                            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                            context.getContentResolver().insert(Uri.parse(REMINDERS_URI), reminders);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 设置事件提醒方式为通知警报
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri result = context.getContentResolver().insert(Uri.parse(REMINDERS_URI),
                    reminders);
            return result != null;
        }
    }

    /**
     * After creating a calendar, it queries again instead of using the returned id, so the result
     * is whatever row the query yields first.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            long id = createLocalCalendar(context);
            if (id >= 0) {
                return (int) queryCalendarId(context);
            }
        }
        return -1;
    }

    @SuppressLint("Range")
    public static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI), null, null,
                null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } else {
            try {
                if (cursor.getCount() <= 0) {
                    return -1;
                } else {
                    // Only the first row is read; the finally block closes the cursor on both
                    // return paths.
                    cursor.moveToFirst();
                    return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            } finally {
                cursor.close();
            }
        }
    }

    @SuppressLint("Range")
    public static boolean hasEventWithTitle(Context context, LocalCalendarMsg localCalendarMsg) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null,
                null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } else {
            try {
                if (cursor.getCount() <= 0) {
                    return false;
                } else {
                    cursor.moveToFirst();
                    // The loop exits as soon as a match is found, and the finally block still
                    // closes the cursor.
                    while (!cursor.isAfterLast()) {
                        String title =
                                cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                        if (!TextUtils.isEmpty(localCalendarMsg.getPushTitle()) && localCalendarMsg
                                .getPushTitle().equals(title)) {
                            return true;
                        }
                        cursor.moveToNext();
                    }
                    return false;
                }
            } finally {
                cursor.close();
            }
        }
    }

    @SuppressLint("Range")
    public static void deleteEventsWithTitle(Context context, LocalCalendarMsg localCalendarMsg) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null,
                null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        } else {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String title =
                                cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                        if (!TextUtils.isEmpty(localCalendarMsg.getPushTitle()) && localCalendarMsg
                                .getPushTitle().equals(title)) {
                            int id =
                                    cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                            // Deleting by an id-appended URI removes exactly that row rather than
                            // every matching title in one call.
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            if (rows == -1) {
                                return;
                            }
                        }
                        cursor.moveToNext();
                    }

                } else {
                    return;
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * 处理日程
     */

    public static void handleCalendarResponse(final Context context, final LocalCalendarResponse
            response) {
        // Nothing is touched until permission is granted. Both branches iterate response.getData()
        // in order, one message per provider call sequence.
        PermissionHelper.INSTANCE.requestPermissions(context, new PermissionUtils.SimpleCallback() {

            @Override
            public void onGranted() {
                // Cancel requests only delete, and post no result event.
                if(response.isCancel()) {
                    for (int i = 0; i < response.getData().size(); ++i) {
                        LocalCalendarMsg localCalendarMsg = response.getData().get(i);
                        deleteEventsWithTitle(context, localCalendarMsg);
                    }

                } else {
                    boolean insertSuccess = false;
                    for (int i = 0; i < response.getData().size(); ++i) {
                        LocalCalendarMsg localCalendarMsg = response.getData().get(i);
                        insertSuccess = addEventWithReminder(context, localCalendarMsg);
                    }
                    // The result event is posted once per batch, after every message has been
                    // processed.
                    EventBusHelper.post(new CalendarResultEvent(insertSuccess));
                }
            }

            @Override
            public void onDenied() {}
        });
    }




}
