/*
 * Adds, finds and deletes events through the CalendarContract provider. The event description
 * holds a caller's key, so a reminder can be found again without storing its id. Every operation
 * first checks both calendar permissions; without them it does nothing or returns false. addEvent
 * writes the event first and then its alert. hasEvent and removeEvent match descriptions exactly.
 */
package com.soltetec.newstar.base.support.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

/**
 * Reminders in the phone's calendar: an event is found again by its key, kept in the event's
 * description.
 */
object CalendarHelper {

    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @JvmStatic
    fun hasPermission(context: Context): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Opens the calendar app, where the user can grant access or see the reminders. */
    @JvmStatic
    fun openCalendarApp(context: Context) {
        // The provider's "time" path opens the calendar app; no time is appended after it.
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        val intent = Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The intent is only started if some activity handles it, so a device without a calendar
        // app does not throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /** Adds an event of the given title at the time, with an alert minutesBefore it; false if no calendar. */
    @JvmStatic
    fun addEvent(context: Context, title: String, key: String, time: Long, minutesBefore: Int): Boolean {
        if (!hasPermission(context)) return false
        val resolver = context.contentResolver
        // Takes the first calendar the provider lists, whatever account it belongs to. No
        // calendar, or a null cursor, returns false before anything is written.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, key)
            put(CalendarContract.Events.DTSTART, time)
            // Fixed one-hour length: 60 × 60 × 1000 = 3,600,000 ms after the start.
            put(CalendarContract.Events.DTEND, time + 60 * 60 * 1000)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // The calendar provider requires a time zone when inserting an event that is not
            // all-day.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            // The new event's id is the last segment of the returned URI; for example, …/events/42
            // gives 42.
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment!!.toLong())
            put(CalendarContract.Reminders.MINUTES, minutesBefore)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // The result of the reminder insert is not checked, so true means the event was written,
        // not necessarily its alert.
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        return true
    }

    @JvmStatic
    fun removeEvent(context: Context, key: String) {
        if (!hasPermission(context)) return
        // Deletes every event whose description equals key, across all calendars, so repeated adds
        // under one key are removed together.
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI,
            "${CalendarContract.Events.DESCRIPTION} = ?", arrayOf(key))
    }

    @JvmStatic
    fun hasEvent(context: Context, key: String): Boolean {
        if (!hasPermission(context)) return false
        // Only the count matters; a null cursor counts as no event.
        return context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.DESCRIPTION} = ?", arrayOf(key), null)?.use { it.count > 0 } ?: false
    }
}
