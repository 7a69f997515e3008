package app.compat

import androidx.media3.common.C
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.autoclicker.ui.DataCorruptedException
import app.autoclicker.ui.ErrorHandler
import app.autoclicker.ui.StoreUpdater
import app.card.CardShadow
import app.card.CompatCard
import app.card.RoundedDrawable
import app.codec.HelperInitializer
import app.core.SummaryFormatter
import app.crypto.CryptoSettings
import app.delegate.Delegate
import app.drm.DrmAdapter
import app.drm.KeyRequest
import app.drm.ProvisionRequest
import app.dvb.DvbParser
import app.extractor.InputSource
import app.extractor.SeekMapping
import app.extractor.UnseekableMapping
import app.format.FormatSupport
import app.media.TrackFormat
import app.parsers.IndexedParser
import app.profile.InstallCallback
import app.seek.StreamSeeker
import app.sqlite.DatabaseHelper
import app.sqlite.HelperConfig
import app.sqlite.HelperFactory
import app.sqlite.framework.FrameworkHelper
import app.ssa.SsaParser
import app.subrip.SubripParser
import app.text.Source
import app.ttml.TtmlParser
import app.tx3g.Tx3gParser
import com.prilanix.autoclicker.R
import com.google.android.gms.internal.measurement.u4_2

open class CompatStubs : InstallCallback, StreamSeeker, ErrorHandler, DrmAdapter, FormatSupport, HelperInitializer, HelperFactory, SummaryFormatter {
    /**
     * index must be in 0 until getCodecCount().
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()
    override fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // Only secure playback for video/avc is reported as supported; every other feature or MIME
        // pair, including nulls, gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }
    /**
     * No feature is ever reported as required.
     */
    override fun isFeatureRequired(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = false
    override fun create(config: HelperConfig): DatabaseHelper = FrameworkHelper(
        config.context,
        config.name,
        config.callback,
        config.useNoBackup,
        config.allowDataLoss
    )
    override fun setListener(listener: Delegate?) {}
    override fun lookupValue(key: String?, defaultValue: String?): String? {
        return null
    }
    /**
     * The duration argument is Long.MIN_VALUE + 1.
     */
    override fun createSeekMap(): SeekMapping = UnseekableMapping(C.TIME_UNSET)
    open fun canHandleSpannable(spannable: Spannable?): Boolean {
        return false
    }
    override fun release() {}

    /**
     * The corruption is rethrown, never replaced with recovery data, so the caller's read fails.
     */
    override fun handleError(error: DataCorruptedException): Any {
        throw error
    }

    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    open fun setEnabledState(enabled: Boolean) {
    }
    open fun onReleased() {}

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Accepts exactly the eight MIME types that createDecoderForMimeType handles, so a true result
     * means that call will not throw. Keep both lists in sync. A null MIME type gives false.
     */
    open fun isTextMimeType(format: TrackFormat): Boolean {
        val sampleMimeType = format.mimeType
        return ("text/x-ssa" == sampleMimeType
                || "text/vtt" == sampleMimeType
                || "application/x-mp4-vtt" == sampleMimeType
                || "application/x-subrip" == sampleMimeType
                || "application/x-quicktime-tx3g" == sampleMimeType
                || "application/pgs" == sampleMimeType
                || "application/dvbsubs" == sampleMimeType
                || "application/ttml+xml" == sampleMimeType)
    }
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener

    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
      return connection;
    }

    override fun queryKeyStatus(sessionId: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    /**
     * Closing is a no-op rather than a throw, so teardown of a session that never opened still
     * completes.
     */
    override fun closeSession(sessionId: ByteArray?) {}
    override fun provideKeyResponse(scope: ByteArray?, response: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun getKeyRequest(
        scope: ByteArray?,
        schemeData: MutableList<*>?,
        keyType: Int,
        optionalParameters: HashMap<*, *>?
    ): KeyRequest {
        throw IllegalStateException()
    }

    override fun secureDecodersExplicit(): Boolean = false

    open fun applyCardRadius(card: u4_2, radius: Float) {
        // These casts throw ClassCastException if K or L hold other types.
        val drawable: RoundedDrawable = card.K as RoundedDrawable;
        val useCompatPadding: Boolean = (card.L as CompatCard).useCompatPadding;
        val insetForCorners = card.N()
        // Bounds are recomputed and a redraw requested only when radius, padding mode or corner
        // inset actually changed.
        if (radius != drawable.radius || drawable.useCompatPadding != useCompatPadding || drawable.insetForCorners != insetForCorners) {
            drawable.radius = radius
            drawable.useCompatPadding = useCompatPadding
            drawable.insetForCorners = insetForCorners
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, any earlier padding is cleared to zero and no shadow size is
        // computed.
        if (!(card.L as CompatCard).useCompatPadding) {
            card.T(0, 0, 0, 0)
            return
        }
        val current: RoundedDrawable = card.K as RoundedDrawable
        val evenRadius: Float = current.radius
        val maxShadowSize: Float = current.maxShadowSize
        // Shadow padding is rounded up to whole units, so 4.2 becomes 5 and never rounds down.
        val hPadding: Int = Math.ceil(CardShadow.horizontalPadding(evenRadius, maxShadowSize, card.N()).toDouble()).toInt()
        val vPadding: Int = Math.ceil(CardShadow.verticalPadding(evenRadius, maxShadowSize, card.N()).toDouble()).toInt()
        card.T(hPadding, vPadding, hPadding, vPadding)
    }

    companion object {
        var instance: CompatStubs? = null

        fun createDecoderForMimeType(format: TrackFormat): Source {
            // A null MIME type is rejected here with the same exception as an unknown one, so its
            // message reads "null".
            val sampleMimeType = format.mimeType ?: throw IllegalArgumentException("Unsupported MIME type: ${format.mimeType}")
            // Only the SSA, tx3g and DVB parsers receive the initialization data.
            val list = format.initializationData
            return when (sampleMimeType) {
                "application/x-subrip" -> {
                    SubripParser()
                }

                "text/x-ssa" -> {
                    SsaParser(list)
                }

                "text/vtt" -> {
                    u4_2(22)
                }

                "application/x-mp4-vtt" -> {
                    Delegate(17)
                }

                "application/ttml+xml" -> {
                    TtmlParser()
                }

                "application/x-quicktime-tx3g" -> {
                    Tx3gParser(0, list)
                }

                "application/pgs" -> {
                    IndexedParser(9)
                }

                "application/dvbsubs" -> {
                    DvbParser(list)
                }

                else -> {
                    throw IllegalArgumentException("Unsupported MIME type: $sampleMimeType")
                }
            }
        }

        fun getTriggerName(
            tableName: String,
            triggerType: String,
        ): String {
            // For ("user", "INSERT") this gives `room_table_modification_trigger_user_INSERT`. The
            // backticks quote it as one SQL identifier.
            return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        // Runs the update first, then every cleanup it collected; the first failure is rethrown with later ones suppressed.
        suspend fun invokeAllSafely(
            owner: CompatStubs,
            list: List<Any?>,
            updater: StoreUpdater,
        ) {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            // Cleanups collected inside updateData run only after it returns. If updateData
            // throws, none of them run.
            updater.updateData { data -> applyMigrations(list, cleanUps, data) }
            var exception: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val current = exception
                    if (current == null) {
                        exception = e
                    } else {
                        current.addSuppressed(e)
                    }
                }
            }
            exception?.let { throw it }
        }

        // Rebuilds the handle from saved keys and values, or from the default state when nothing was saved.
        fun restoreState(bundle: Bundle?, defaultState: Bundle?): SavedStateHandle = if (bundle == null) {
            if (defaultState == null) {
                SavedStateHandle()
            } else {
                // Every entry of the default state is copied, with nulls included. HashMap does
                // not keep key order.
                val map = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    map[key] = defaultState.get(key)
                }
                SavedStateHandle(map)
            }
        } else {
            // The loader must be set before the lists are read, or Parcelable values of app
            // classes cannot be unmarshalled.
            val classLoader: ClassLoader = SavedStateHandle::class.java.classLoader!!
            bundle.classLoader = classLoader
            val keys = bundle.getParcelableArrayList<Parcelable>("keys")
            val values = bundle.getParcelableArrayList<Parcelable>("values")
            // A missing list, or key and value lists of different lengths, fails with
            // IllegalStateException rather than restoring partial state.
            if (keys == null || values == null || keys.size != values.size) {
                error("Invalid bundle passed as restored state")
            }
            val map = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // Keys and values are paired by index. A non-String key fails the cast. A repeated
                // key keeps its later value, and the LinkedHashMap keeps the saved order.
                map[keys[i] as String] = values[i]
            }
            SavedStateHandle(map)
        }
    }
    override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(response: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * Opening a session always fails, so the session-based calls that throw IllegalStateException
     * should never see a valid session id.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun requiresSecureDecoder(scheme: String?, sessionId: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun createCryptoConfig(sessionId: ByteArray?): CryptoSettings {
        throw IllegalStateException()
    }

    override fun provideSummary(preference: Preference?): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry))
            listPreference.context.getString(R.string.not_set)
        else
            listPreference.entry
    }

    override fun getCryptoType(): Int = 1

    override fun read(input: InputSource?): Long = -1L

    override fun onResultReceived(code: Int, data: Any?) {
        val result = when (code) {
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            1 -> "RESULT_INSTALL_SUCCESS"
            7 -> "RESULT_IO_EXCEPTION"
            4 -> "RESULT_NOT_WRITABLE"
            8 -> "RESULT_PARSE_EXCEPTION"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            2 -> "RESULT_ALREADY_INSTALLED"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws.
        when (code) {
            6,
            7,
            8
                -> Log.e("ProfileInstaller", result, data as Throwable?)
            else -> Log.d("ProfileInstaller", result)
        }
    }

    override fun startSeek(timeUs: Long) {}
}
