/*
 * Schedules delayed work, either by posting a resumable task or by running a block through a
 * handle the caller can dispose.
 */
package unnamed;

public interface TimerScheduler {
   void post(long delayMillis, ResumableTask task);

   DisposableHandle schedule(long delayMillis, Runnable block, TaskContext context);
}
