package app.support

import app.autoclicker.ui.UiCallback

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.adevents.AdEventTask
import androidx.core.app.AppOpsManagerCompat
import androidx.core.app.AppOpsManagerCompat.Api29Impl
import androidx.media3.common.util.Assertions
import util.DimensionUtils
import androidx.activity.SystemBarStyle
import androidx.activity.OnBackPressedDispatcher
import app.dispatch.UnlockObserver
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.media3.common.Metadata
import androidx.core.graphics.PathParser.PathDataNode
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.util.PlatformVersion
import app.signature.SignatureVerifier
import app.signature.TestKeyPolicy

import app.state2.StateHolder

import app.transition.TransitionAlphaAccess

import app.ui.binding.OverlayControlsBinding

import com.prilanix.autoclicker.R
import com.google.android.gms.internal.ads.fg
import com.google.android.gms.internal.ads.kt
import com.google.android.gms.internal.ads.sb0
import com.google.android.gms.internal.ads.tp
import com.google.android.gms.internal.ads.yp0

import ads.client.AdRequestParcel
import ads.client.StoreMessage
import ads.logging.AdLogger

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.Callable

abstract class BundleUtil {

    companion object {
        var appContext: Context? = null
        var instantAppCache: Boolean? = null
        var reflectedField: Field? = null
        var reflectedFieldFetched = false
        var reflectedClass: Class<*>? = null
        var reflectedClassFetched = false
        var secondReflectedField: Field? = null
        var secondReflectedFieldFetched = false
        var thirdReflectedField: Field? = null
        var thirdReflectedFieldFetched = false
        /**
         * Shared by all instances: once the transition-alpha call fails, every later call uses
         * View alpha.
         */
        var alphaSupported = true
        /**
         * viewFlagsFetched records a failed lookup too, so the lookup runs at most once.
         */
        var viewFlagsField: Field? = null
        var viewFlagsFetched = false

        fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            // Passing null clears the owner stored on the view.
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        @Synchronized
        fun isInstantAppContext(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // The cached answer is recomputed whenever a different application context is passed.
            // Synchronized because the cache lives in shared statics.
            if (appContext == null || instantAppCache == null || appContext !== applicationContext) {
                instantAppCache = null
                if (PlatformVersion.isAtLeastO()) {
                    instantAppCache = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        // Before O, presence of this runtime class is taken as the instant-app
                        // signal.
                        context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        instantAppCache = true
                    } catch (e: ClassNotFoundException) {
                        instantAppCache = false
                    }
                }
                appContext = applicationContext
            }
            return instantAppCache!!
        }

        // Reads a resource id from the platform activity animation style.
        fun getAnimationResourceId(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // Returns -1 when the style does not define attr. The array is recycled only after it
            // has been read.
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        /**
         * Compares only the command letters and parameter counts, never the parameter values.
         * Returns false when either side is null, including when both are.
         */
        fun pathDataEquals(first: Array<PathDataNode>?, second: Array<PathDataNode>?): Boolean {
            if (first == null || second == null) {
                return false
            }
            if (first.size != second.size) {
                return false
            }
            for (i in first.indices) {
                val a = first[i]
                val b = second[i]
                if (a.type != b.type || a.params.size != b.params.size) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns 0 when granted, -1 when the permission itself is denied or no package can be
         * found for this uid, and -2 when the permission is held but its app op is not allowed. A
         * permission with no matching op counts as granted.
         */
        fun checkOpPermission(context: Context, str: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(str, myPid, myUid)
            if (checkPermission == -1) {
                return -1
            }
            val op = AppOpsManagerCompat.permissionToOp(str)
            if (op == null) {
                return 0
            }
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }
            var mode: Int
            if (Build.VERSION.SDK_INT >= 29 && Process.myUid() == myUid && context.packageName == packageName) {
                val permissionManager = Api29Impl.getSystemService(context)
                val callingUid = Binder.getCallingUid()
                mode = Api29Impl.checkOpNoThrow(permissionManager, op, callingUid, packageName)
                // The own uid and op package are checked only when the calling uid passed. Both
                // must allow the op.
                if (mode == 0) {
                    mode = Api29Impl.checkOpNoThrow(permissionManager, op, myUid, Api29Impl.getOpPackageName(context))
                }
            } else {
                // packageName is non-null here, since a null name was either replaced or caused an
                // early return.
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(AppOpsManagerCompat.getSystemService(context, AppOpsManager::class.java), op, packageName!!)
            }
            return if (mode != 0) -2 else 0
        }

        /**
         * The previous thread policy is restored in finally, even when the callable throws. Any
         * Throwable is logged and reported, and null is returned, which cannot be told apart from
         * a callable that returns null.
         */
        fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
            try {
                val strictMode = StrictMode.getThreadPolicy()
                try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(strictMode)
                            .permitDiskReads()
                            .permitDiskWrites()
                            .build()
                    )
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(strictMode)
                }
            } catch (e: Throwable) {
                AdLogger.error("Unexpected exception.", e)
                tp.a(context).c("StrictModeUtil.runWithLaxStrictMode", e)
                return null
            }
        }

        fun areBundlesEqual(bundle1: Bundle?, bundle2: Bundle?): Boolean {
            if (bundle1 == null && bundle2 == null) return true
            if (bundle1 == null || bundle2 == null) return false
            // With equal sizes, finding every key of bundle1 in bundle2 means both have the same
            // key set.
            if (bundle1.size() != bundle2.size()) return false
            for (str in bundle1.keySet()) {
                if (!bundle2.containsKey(str)) return false
                val obj1 = bundle1.get(str)
                val obj2 = bundle2.get(str)
                if (obj1 == null || obj2 == null) return obj1 == null && obj2 == null
                when {
                    obj1 is Bundle -> {
                        if (obj2 !is Bundle) return false
                        // Nested bundles are compared recursively.
                        if (!areBundlesEqual(obj1, obj2)) return false
                    }
                    // Arrays are compared element by element through Objects.equal, because
                    // array equals is identity.
                    obj1.javaClass.isArray -> {
                        val length1 = java.lang.reflect.Array.getLength(obj1)
                        if (!obj2.javaClass.isArray || length1 != java.lang.reflect.Array.getLength(obj2)) return false
                        var i = 0
                        while (i < length1) {
                            if (!Objects.equal(java.lang.reflect.Array.get(obj1, i), java.lang.reflect.Array.get(obj2, i))) {
                                return false
                            }
                            i++
                        }
                    }
                    obj1 != obj2 -> return false
                }
            }
            return true
        }

        fun mapRequesterType(requesterType: String?): String? {
            // Null and empty both give "unspecified". Unknown values are returned unchanged.
            if (TextUtils.isEmpty(requesterType)) return "unspecified"
            return when (requesterType) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> requesterType
            }
        }

        fun getQueryInfoType(adRequest: AdRequestParcel?): String? {
            if (adRequest != null) {
                val extras = adRequest.extras
                if (extras != null) {
                    return extras.getString("query_info_type")
                }
            }
            // "unspecified" only when the request or its extras are null. A missing key returns
            // getString's null.
            return "unspecified"
        }

        fun logAdEventAsync(managementService: sb0, eventName: String, vararg pairs: Pair<*, *>) {
            // Events are dropped unless this flag is on. Otherwise the task runs on kt.a, off the
            // calling thread.
            if (!(StoreMessage.instance.flags.a(fg.o6) as Boolean)) return
            kt.a.execute(AdEventTask(managementService, eventName, pairs))
        }

        /**
         * r takes priority over the other fields. Otherwise the result is 1 when neither
         * adSettings nor cookieId is set, 5 when both are, 3 for adSettings only and 4 for
         * cookieId only.
         */
        fun getAdType(instance: yp0): Int {
            if (instance.r) {
                return 2
            }
            val adSettingsParcel = instance.d.adSettings
            val cookieId = instance.d.cookieId
            if (adSettingsParcel == null && cookieId == null) {
                return 1
            }
            if (adSettingsParcel != null && cookieId != null) {
                return 5
            }
            if (adSettingsParcel != null) {
                return 3
            }
            return 4
        }

        fun addBackCallback(dispatcher: OnBackPressedDispatcher, lifecycleOwner: LifecycleOwner?, callback: UiCallback) {
            val backCallback = UnlockObserver(callback, true)
            if (lifecycleOwner != null) {
                dispatcher.addCallback(lifecycleOwner, backCallback)
            } else {
                dispatcher.addCallback(backCallback)
            }
        }

        /**
         * Direction 0 uses the horizontal group id and any other value uses the vertical one. A
         * head whose id differs from the widget's existing group is merged into that group and
         * removed from the list.
         */
        fun findOrCreateGroup(
            widget: ConstraintWidget,
            direction: Int,
            groups: ArrayList<WidgetGroup>,
            head: WidgetGroup?
        ): WidgetGroup? {
            var currentHead = head
            val groupId = if (direction == 0) widget.horizontalGroupId else widget.verticalGroupId
            if (groupId != -1 && (currentHead == null || groupId != currentHead.id)) {
                for (i in groups.indices) {
                    val group = groups[i]
                    if (group.id == groupId) {
                        if (currentHead != null) {
                            currentHead.moveTo(direction, group)
                            groups.remove(currentHead)
                        }
                        currentHead = group
                        break
                    }
                }
            } else if (groupId != -1) {
                // The widget already belongs to the current head, so nothing is added or
                // propagated.
                return currentHead
            }

            if (currentHead == null) {
                // With no head, a referencing widget joins the group of its first child that
                // already has one for this direction.
                if (widget is HelperWidget) {
                    var target = -1
                    for (i in 0 until widget.childCount) {
                        val item = widget.children[i]
                        if (direction == 0 && item.horizontalGroupId != -1) {
                            target = item.horizontalGroupId
                            break
                        }
                        if (direction == 1 && item.verticalGroupId != -1) {
                            target = item.verticalGroupId
                            break
                        }
                    }
                    if (target != -1) {
                        for (i in groups.indices) {
                            if (groups[i].id == target) {
                                currentHead = groups[i]
                                break
                            }
                        }
                    }
                }

                if (currentHead == null) {
                    val newGroup = WidgetGroup()
                    newGroup.widgets = ArrayList()
                    newGroup.results = null
                    newGroup.resultIndex = -1
                    // The id comes from a shared counter, so each new group gets a fresh id.
                    newGroup.id = WidgetGroup.nextId++
                    newGroup.orientation = direction
                    currentHead = newGroup
                }
                groups.add(currentHead)
            }

            val widgets = currentHead.widgets
            // The contains check ends the recursion, because anchors lead back to widgets already
            // in the group.
            if (!widgets.contains(widget)) {
                widgets.add(widget)
                if (widget is Guideline) {
                    // A guide spreads its group across the other axis: orientation 0 propagates
                    // with 1, and any other orientation with 0.
                    widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, currentHead, groups)
                }

                val groupId2 = currentHead.id
                if (direction == 0) {
                    widget.horizontalGroupId = groupId2
                    widget.leftAnchor.findDependents(direction, currentHead, groups)
                    widget.rightAnchor.findDependents(direction, currentHead, groups)
                } else {
                    widget.verticalGroupId = groupId2
                    widget.topAnchor.findDependents(direction, currentHead, groups)
                    widget.baselineAnchor.findDependents(direction, currentHead, groups)
                    widget.bottomAnchor.findDependents(direction, currentHead, groups)
                }
                // The center anchor is followed in both directions, on top of the side anchors for
                // each axis.
                widget.centerAnchor.findDependents(direction, currentHead, groups)
            }
            return currentHead
        }

        fun isGooglePlayVerified(context: Context, i: Int): Boolean {
            // The uid must own the package before its signature is checked.
            if (!isAppOpAllowed(i, context, "com.google.android.gms")) {
                return false
            }
            try {
                val packageInfo = context.packageManager.getPackageInfo("com.google.android.gms", 64)
                val verifier = SignatureVerifier.getInstance(context)
                if (packageInfo != null) {
                    // Release signing passes directly. Test-key signing passes only when
                    // TestKeyPolicy allows it for this context.
                    if (!SignatureVerifier.isSigned(packageInfo, false)) {
                        if (!SignatureVerifier.isSigned(packageInfo, true)) {
                            return false
                        }
                        if (!TestKeyPolicy.allowsTestKeys(verifier.context as Context)) {
                            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                            return false
                        }
                    }
                    return true
                }
                return false
            } catch (e: PackageManager.NameNotFoundException) {
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
                }
                return false
            }
        }


        fun isAppOpAllowed(uid: Int, context: Context, str: String): Boolean {
            val someContext = PendingState.from(context)
            return try {
                val appOpsManager = someContext.context.getSystemService("appops") as AppOpsManager?
                    ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
                // checkPackage throws SecurityException when the uid does not own the package. A
                // missing service throws NullPointerException, which is not caught.
                appOpsManager.checkPackage(uid, str)
                true
            } catch (e: SecurityException) {
                false
            }
        }

        /**
         * currentVersion is checked only with minVersionSource, and minVersionRequired only with
         * maxVersionSource. Source 1 or 2 passes on its own, and 4 passes unless its paired
         * version is 2.
         */
        fun hasSupportedVisibility(
            currentVersion: Int,
            minVersionRequired: Int,
            minVersionSource: Int,
            maxVersionSource: Int
        ): Boolean {
            return (minVersionSource == 1 || minVersionSource == 2 ||
                    (minVersionSource == 4 && currentVersion != 2)) ||
                    (maxVersionSource == 1 || maxVersionSource == 2 ||
                            (maxVersionSource == 4 && minVersionRequired != 2))
        }

        /**
         * Reads from the nested adapter bundle when present, otherwise from the request itself. A
         * missing, empty or unknown value maps to 2, and the known values map to 1 and 3 through
         * 10.
         */
        fun getRequesterType(adRequest: Bundle): Int {
            var bundle = adRequest.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
            if (bundle == null) bundle = adRequest
            when (bundle.getString("query_info_type")) {
                "requester_type_0" -> return 1
                "requester_type_1" -> return 3
                "requester_type_2" -> return 4
                "requester_type_3" -> return 5
                "requester_type_4" -> return 6
                "requester_type_5" -> return 7
                "requester_type_6" -> return 8
                "requester_type_7" -> return 9
                "requester_type_8" -> return 10
                "" -> return 2
                else -> return 2
            }
        }

        fun createPath(path: String): Path {
            val p = Path()
            val nodes = parsePathData(path)

            try {
                PathDataNode.toPath(nodes, p)
            } catch (e: RuntimeException) {
                // The cause is wrapped so that the message carries the full path string.
                // parsePathData runs outside this try, so its own errors are not wrapped a second
                // time.
                throw RuntimeException("Error in parsing $path", e)
            }
            return p
        }

        /**
         * Splits path data into one node per command letter, with the text up to the next letter
         * as its parameters. For example, "M10,20L30 40z" gives M[10, 20], L[30, 40] and z[].
         * Empty input gives an empty array. Scanning starts at index 1 because the first character
         * is taken as a command.
         */
        fun parsePathData(pathData: String): Array<PathDataNode> {
            val list = ArrayList<PathDataNode>()
            var start = 0
            var end = 1

            while (end < pathData.length) {
                // Advance to the next command letter; exponent markers are not commands
                while (end < pathData.length) {
                    val c = pathData[end]
                    // A character is a command letter when it lies within 'A'..'Z' or 'a'..'z':
                    // the product of the two differences is zero or negative only inside that
                    // range. 'e' and 'E' are excluded so that exponents such as "1e-3" stay inside
                    // their number.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val cmd = pathData.substring(start, end).trim()

                if (cmd.isNotEmpty()) {
                    val values: FloatArray =
                        if (cmd[0] == 'z' || cmd[0] == 'Z') {
                            FloatArray(0)
                        } else {
                            try {
                                // Every number takes at least one character, so cmd.length is an
                                // upper bound on the count. copyFloats trims the array to the
                                // numbers actually found.
                                val floats = FloatArray(cmd.length)
                                val length = cmd.length
                                var count = 0
                                var startPosition = 1

                                while (startPosition < length) {
                                    // A number ends at a space, a comma, a sign that does not follow
                                    // an exponent, or a second decimal point
                                    var prevWasExponent = false
                                    var seenDot = false
                                    var foundSeparator = false
                                    var endsWithNegOrDot = false
                                    var position = startPosition
                                    while (position < cmd.length) {
                                        when (cmd[position]) {
                                            ' ' -> {
                                                prevWasExponent = false
                                                foundSeparator = true
                                            }
                                            'E', 'e' -> prevWasExponent = true
                                            ',' -> {
                                                prevWasExponent = false
                                                foundSeparator = true
                                            }
                                            '-' -> {
                                                // A '-' ends the current number unless it is the
                                                // first character or follows an exponent. In that
                                                // case the next number starts at the sign, so "10-5"
                                                // gives 10 and -5, while "1e-5" stays whole.
                                                if (position != startPosition && !prevWasExponent) {
                                                    foundSeparator = true
                                                    endsWithNegOrDot = true
                                                }
                                                prevWasExponent = false
                                            }
                                            '.' -> {
                                                if (!seenDot) {
                                                    seenDot = true
                                                } else {
                                                    // A second '.' starts a new number at the dot, so
                                                    // ".5.5" gives 0.5 and 0.5.
                                                    foundSeparator = true
                                                    endsWithNegOrDot = true
                                                }
                                                prevWasExponent = false
                                            }
                                            else -> prevWasExponent = false
                                        }
                                        if (foundSeparator) {
                                            break
                                        }
                                        position++
                                    }

                                    if (startPosition < position) {
                                        floats[count] = cmd.substring(startPosition, position).toFloat()
                                        count++
                                    }
                                    // Space and comma separators are skipped. For '-' and a second
                                    // '.' the character is kept as the start of the next number.
                                    startPosition = if (endsWithNegOrDot) position else position + 1
                                }
                                copyFloats(floats, count)
                            } catch (e: NumberFormatException) {
                                throw RuntimeException("error in parsing \"$cmd\"", e)
                            }
                        }
                    list.add(PathDataNode(cmd[0], values))
                }

                start = end
                end++
            }

            // A single trailing command letter has no parameters
            if (end - start == 1 && start < pathData.length) {
                list.add(PathDataNode(pathData[start], FloatArray(0)))
            }

            return list.toTypedArray()
        }

        /** Copies the source array into a new array of the given length, truncating or zero-padding it.  */
        fun copyFloats(source: FloatArray, count: Int): FloatArray {
            // When count is larger than the source, the extra positions stay 0f. A negative count
            // throws.
            if (count < 0) {
                throw IllegalArgumentException()
            } else {
                val length = source.size
                if (length < 0) {
                    throw ArrayIndexOutOfBoundsException()
                } else {
                    val result = FloatArray(count)
                    val copyLength = Math.min(count, length)
                    System.arraycopy(source, 0, result, 0, copyLength)
                    return result
                }
            }
        }

        fun deepCopyPathData(source: Array<PathDataNode>): Array<PathDataNode> {
            return Array(source.size) { i -> PathDataNode(source[i]) }
        }

        /**
         * Use this method to copy bytes from an [InputStream] to an [OutputStream].
         *
         * @param inputStream The input stream.
         * @param outputStream The output stream.
         * @param shouldClose An option to close both streams after use.
         * @return The bytes copied.
         * @throws IOException If an I/O error occurs.
         */
        @Throws(IOException::class) fun copyStream(
            inputStream: InputStream,
            outputStream: OutputStream,
            shouldClose: Boolean,
        ): Long {
            val bytes = ByteArray(1024)
            var bytesCopied = 0L
            try {
                var bytesRead: Int
                // read returns -1 at end of stream. The total is a Long so that streams over 2 GB
                // do not overflow it.
                while ((inputStream.read(bytes, 0, bytes.size).also { bytesRead = it }) != -1) {
                    bytesCopied += bytesRead.toLong()
                    outputStream.write(bytes, 0, bytesRead)
                }
            } finally {
                // Both streams are closed even when copying throws, but only when shouldClose is
                // set.
                if (shouldClose) {
                    closeQuietly(inputStream)
                    closeQuietly(outputStream)
                }
            }
            return bytesCopied
        }

        /** Closes the specified `Closeable`.  */
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable is ignored. Only IOException is swallowed.
                closeable?.close()
            } catch (exception: IOException) {
                // Ignore.
            }
        }
    }

    abstract fun onDrag(settingsView: View, width: Float, height: Float)
    abstract fun onScrollChanged(view: View, width: Int, height: Int)

    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}

    abstract fun onModeChanged(mode: Int)

    abstract fun canAnimate(view: View, direction: Int): Boolean

    abstract fun getSwipeX(view: View, position: Int): Int

    abstract fun getSwipeY(view: View, position: Int): Int
    abstract fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    open fun onViewReset(v: View, alpha: Int) {
    }

    open fun getDefaultCount(): Int {
        return 0
    }

    open fun getViewMeasure(view: View): Int {
        return 0
    }

    open fun decode(inputBuffer: StateHolder): Metadata {
        val buffer: ByteBuffer = inputBuffer.data
        // The buffer must start at position 0 and be backed by an array at offset 0, so buffer and
        // array indexes coincide.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decode(inputBuffer, buffer)
    }

    /** Decodes the given buffer of the input buffer.  */
    abstract fun decode(
        inputBuffer: StateHolder,
        buffer: ByteBuffer
    ): Metadata

    /** Reads the transition alpha, falling back to [View.getAlpha] once the call is unavailable.  */
    open fun getViewAlpha(view: View): Float {
        return if (alphaSupported) {
            try {
                TransitionAlphaAccess.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                // From now on every instance skips the transition call.
                alphaSupported = false
                view.alpha
            }
        } else {
            view.alpha
        }
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        if (alphaSupported) {
            try {
                TransitionAlphaAccess.setTransitionAlpha(view, alpha)
            } catch (e: NoSuchMethodError) {
                // The first failure switches all later calls to View alpha.
                alphaSupported = false
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    open fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        // When the field could not be found, this method does nothing.
        viewFlagsField?.let { field ->
            try {
                val currentFlags = field.getInt(view)
                // Clears the bits in 0xC and keeps all the others. flags is ORed in without
                // masking, so any other bits it carries are set too.
                val cleaned = currentFlags and 0xC.inv()
                field.setInt(view, cleaned or flags)
            } catch (e: IllegalAccessException) {
                // Optional: Log or ignore
            }
        }
    }


}
