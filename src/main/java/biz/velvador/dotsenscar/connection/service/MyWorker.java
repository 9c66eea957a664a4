/*
 * WorkManager worker that only logs a debug line and reports success.
 */
package biz.velvador.dotsenscar.connection.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker  {
    private static final String TAG = "MyWorker";
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Log.d(TAG,"Performing long running task in scheduled job");
        return Result.success();
    }
}
