package app.bridge;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** Schedules upload work for a transport context (datatransport's WorkScheduler). */
public interface ConfigHolder extends WorkScheduler {
}
