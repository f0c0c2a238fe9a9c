/*
 * Turns a log string into a DART crash record on a background task. It merges the optional caller
 * maps into the record's "custom", "custom_long" and "filters" JSON objects, uploads the JSON and
 * tells an optional callback whether the upload succeeded. report and reportWithCallback only pass
 * nulls down to reportWithFilters. Failures inside the task are swallowed and reach the callback
 * as false.
 */
package app.crashreport;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;
import com.apm.insight.g_2;
import com.apm.insight.k.e_2;

import taskexecutor.TaskExecutor;

import crashprocessor.CrashRecordProcessor;

import java.util.Map;

import org.json.JSONObject;

import crashrecord.CrashRecord;

public abstract class CrashReporter {

    /**
     * Shortcut with no extra maps and no callback, so the caller never learns the outcome.
     */
    public static void report(String logStr) {
        reportWithCallback(logStr, null, null, null);
    }

    public static void reportWithCallback(final String logStr, Map customData, Map customLongData, IUploadCallback callback) {
        reportWithFilters(logStr, customData, customLongData, null, callback);
    }

    // Builds a Dart crash record in the background, attaches the extra data and uploads it.
    public static void reportWithFilters(final String logStr, final Map customData, final Map customLongData, final Map filters, final IUploadCallback callback) {
        // Taken on the calling thread, so the record and the upload both use the time of the call,
        // not the time the queued task runs.
        final long crashTime = System.currentTimeMillis();
        // If scheduling the task throws, the error is ignored and the callback is never called.
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Stays false if any step below throws, so the callback then gets false.
                    boolean success = false;
                    try {
                        Context context = g_2.x();
                        CrashRecord record = CrashRecord.create(crashTime, context, logStr);
                        // Later steps read and write the processed record, not the raw one.
                        CrashRecord fillRecord = CrashRecordProcessor.getInstance().process(CrashType.DART, record);
                        Map map = customData;
                        if (map != null) {
                            // An existing "custom" object is reused so its entries are merged with
                            // the caller's, and it is put back in case it was newly created.
                            JSONObject customJson = fillRecord.getJson().optJSONObject("custom");
                            if (customJson == null) {
                                customJson = new JSONObject();
                            }
                            CrashRecord.putAll(customJson, map);
                            fillRecord.put("custom", customJson);
                        }
                        Map map2 = customLongData;
                        if (map2 != null) {
                            JSONObject customLongJson = fillRecord.getJson().optJSONObject("custom_long");
                            if (customLongJson == null) {
                                customLongJson = new JSONObject();
                            }
                            CrashRecord.putAll(customLongJson, map2);
                            fillRecord.put("custom_long", customLongJson);
                        }
                        Map map3 = filters;
                        if (map3 != null) {
                            JSONObject filterJson = fillRecord.getJson().optJSONObject("filters");
                            if (filterJson == null) {
                                // A new filters object is attached before it is filled, while an
                                // existing one is filled in place.
                                filterJson = new JSONObject();
                                fillRecord.put("filters", filterJson);
                            }
                            CrashRecord.putAll(filterJson, map3);
                        }
                        success = e_2.a().d(crashTime, fillRecord.getJson());
                    } catch (Throwable th) {
                    }
                    IUploadCallback cb = callback;
                    // Errors thrown by the callback are ignored so they do not escape the task.
                    try {
                        if (cb != null) {
                            callback.afterUpload(success);
                        }
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable e) {
        }
    }
}
