package app.common

import app.autoclicker.util.InputValidator
import app.script.ActionRecorder
import org.json.JSONObject

/** The script as text: the JSON object that MediaUtils.parseScript reads back into a script. */
fun exportAsText(recorder: ActionRecorder): String = JSONObject()
    .put("name", recorder.name)
    .put("title", recorder.title)
    .put("startDelay", recorder.startDelay)
    .put("scriptDelay", recorder.loopDelay)
    .put("startDelayIndex", recorder.startDelayIndex)
    .put("scriptDelayIndex", recorder.loopDelayIndex)
    .put("list", InputValidator.toJson(recorder.groups))
    .toString()
