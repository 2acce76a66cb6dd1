/*
 * Callable that, when shouldRun is set, queues a WorkerJob for the owner's payload on the owner's
 * executor, wrapped in a JobRunnable with a fresh TaskCompletion. It always returns null and
 * otherwise does nothing.
 */
package app.util;

import app.background.BackgroundWorker;
import app.background.WorkerExecutors;
import app.background.WorkerJob;
import app.background.model.JobPayload;
import app.runnables.JobRunnable;
import app.tasks.TaskCompletion;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecuteTask implements Callable {
   public final boolean shouldRun;
   public final BackgroundWorker owner;
   public final JobPayload result;

   public ExecuteTask(boolean shouldRun, BackgroundWorker owner, JobPayload result) {
      this.shouldRun = shouldRun;
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final Object call() {
      if (this.shouldRun) {
         BackgroundWorker owner = this.owner;
         Executor executor = owner.executor;
         WorkerJob job = new WorkerJob(2, owner, this.result);
         ExecutorService sharedExecutor = WorkerExecutors.sharedExecutor;
         TaskCompletion completion = new TaskCompletion();
         // Only the runnable holds the TaskCompletion and call keeps no reference to it, so
         // nothing here waits on the job or sees its outcome.
         executor.execute(new JobRunnable(8, job, completion));
      }

      return null;
   }
}
