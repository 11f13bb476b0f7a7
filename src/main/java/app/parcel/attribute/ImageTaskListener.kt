/*
 * Handles the result of a Firebase task that yields an image path string. Failure, a null or blank
 * result, or any thrown error leads to d_2.G(context). Only a non-blank path goes to
 * d_2.E(context, path). createSession wraps the same context in a ContextRequest.
 */
package app.parcel.attribute

import android.content.Context
import app.logging.Logger
import app.request.ContextRequest
import app.request.MediaItemConfig
import app.request.Request
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

 class ImageTaskListener (val context: Context): OnCompleteListener<String>, MediaItemConfig {

    override fun onComplete(task: Task<String>) {
       try {
           if(!task.isSuccessful){
               Logger.print(1, task.exception) { "firebase was not able to get the task result" }
               com.bumptech.glide.d_2.G(context)
           }else {
               val imagePath = task.result
               if (imagePath.isNullOrBlank()) {
                   com.bumptech.glide.d_2.G(context)
               }else {
                   com.bumptech.glide.d_2.E(context, imagePath)
               }
           }
       }catch (t:Throwable){
           // Catches any Throwable, including one thrown by task.result or by the d_2 calls, so
           // this callback never throws.
           Logger.print(1, t) { "firebase was not able to get the task" }
           com.bumptech.glide.d_2.G(context)
       }
    }

    override fun createSession(): Request {
       return ContextRequest(context)
    }
}
