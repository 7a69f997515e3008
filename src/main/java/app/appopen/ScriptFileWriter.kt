package app.appopen

import android.content.Context
import android.net.Uri
import android.os.Build
import app.common.exportAsText
import app.script.ActionRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes the script to a new file and reports the outcome on the main thread.
suspend fun writeScript(context: Context, recorder: ActionRecorder) {
    try {
        val scriptContent = exportAsText(recorder)
        // From Android Q the target comes from insertDownloadUri. Earlier versions create a file
        // and wrap it with Uri.fromFile.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaUtils.insertDownloadUri(context, "${recorder.name}_script_autoClicker.txt")
        } else {
            val file = MediaUtils.createScriptFile(recorder.name)
            if (file != null) Uri.fromFile(file) else null
        }
        if (uri == null) {
            withContext(Dispatchers.Main) {
                ShowDownloadFailedToast(context, null).invoke(this, null)
            }
            return
        }
        val outputStream = context.contentResolver.openOutputStream(uri)
        if (outputStream != null) {
            // use closes the stream even if the write or the toast throws. The success toast
            // appears only after the bytes are written.
            outputStream.use { out ->
                out.write(scriptContent.toByteArray(Charsets.UTF_8))
                withContext(Dispatchers.Main) {
                    ShowDownloadedToast(context, null).invoke(this, null)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowSaveErrorToast(context, null).invoke(this, null)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ShowScriptSaveErrorToast(context, null).invoke(this, null)
        }
    }
}
