/*
 * Advances a WorkScheduler one step per advance call, updating the ClockContext time and returning
 * true from the first call where check fails, after which the stored finished flag is returned
 * without further work.
 */
package unnamed;

public final class StepFinishedPredicate
  implements Poller
{
  public final Object scheduler;
  public final Object clock;

  public StepFinishedPredicate(Object scheduler, Object clock)
  {
    this.scheduler = scheduler;
    this.clock = clock;
  }

  @Override
  public boolean advance()
  {
    // Fields are typed Object and cast here on every call.
    WorkScheduler workScheduler = (WorkScheduler) scheduler;
    ClockContext clockContext = (ClockContext) clock;
    boolean finished = workScheduler.finished;
    if (!finished) {
      workScheduler.prepare();
      long last = clockContext.last = ClockContext.compute(workScheduler.startTime, clockContext.last);
      // The result is stored, so the scheduler stays finished on later calls.
      return workScheduler.finished = !workScheduler.check(workScheduler.limit, last + clockContext.offset);
    }
    return finished;
  }
}
