/*
 * Enumerates three named entry points; the constants hold no fields or behavior.
 */
package app.remote.firebase;

public enum EntryPoint {

    LAUNCH,
    PURCHASE,
    TRAFFIC,
}
