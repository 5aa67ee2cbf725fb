package com.t.book.features.story.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function that executes an asynchronous task.
 *
 * This function takes three parameters: [onPreExecute], [onPostExecute], and [doInBackground].
 * The [onPreExecute] function is called before the asynchronous task is started.
 * The [doInBackground] function is the function that will be executed on the IO dispatcher.
 * The [onPostExecute] function is called after the asynchronous task is completed and the result is passed as a parameter.
 *
 * This function is internal, meaning it can only be accessed from within its own module.
 */
internal suspend fun executeAsyncTask(
    onPreExecute: () -> Unit,
    onPostExecute: (Any?) -> Unit,
    doInBackground: () -> Any?
) {
    // Call onPreExecute function before starting the asynchronous task
    onPreExecute()

    // Start the asynchronous task by executing the doInBackground function on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        // Only this block runs on the IO dispatcher. Both callbacks run in the caller's context.
        // If this throws, the exception leaves withContext and onPostExecute is never called.
        doInBackground()
    }

    // Call onPostExecute function after the asynchronous task is completed and pass the result as a parameter
    onPostExecute(result)
}
