/*
 * Gathers unrelated helpers in one class: a companion of stateless routines for byte strings, HTTP
 * protocols and headers, a sorted rule table and data migrations, plus instance methods that meet
 * several factory, handler and callback interfaces. Both the companion routines and the instance
 * methods keep no fields. encodeProtocols builds on filterProtocols. setCardElevation is the one
 * method that works through a chain of casts, updating a card's shadow drawable and then its
 * margins.
 */
package app.report

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManagerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import bounds.Bounds
import bytes.Buffer
import bytes.ByteString
import cache.CacheKeyUpdater
import cardimpl.CardViewImpl
import com.google.common.base.Function
import datastore.CorruptionException
import datastore.CorruptionHandler
import datastore.DataUpdater
import datastore.MigrationBlock
import app.disciple.ui.DiscipleViewHolder
import hex.HexDigits
import http.Response
import logging.HttpLogger
import okhttp3.Protocol
import platform.ConscryptPlatform
import platform.Platform
import shadow.CardShadowDrawable
import shadow.ShadowCalculator
import support.CardViewDelegate
import app.divider.BaseViewHolder
import app.divider.ViewHolderFactory
import java.lang.reflect.Constructor
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class HttpUtil : ViewModelProvider.Factory, CorruptionHandler, Function<Any?, Any?>, CardViewImpl,
    CacheKeyUpdater, HttpLogger, ViewHolderFactory {

    companion object {

        /**
         * Binary search of bytes, a table of newline-terminated lines sorted by unsigned byte
         * value, for the line equal to labels from labelIndex onward joined by dots. It returns
         * that line as UTF-8, or null when no line matches.
         */
        @JvmStatic
        fun findPublicSuffixRule(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Move back to the start of the line that holds mid.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                // If the backward walk passes index 0, mid stops at -1, so the first line starts
                // at 0.
                val start = mid + 1
                // Find the newline that ends this line.
                var offset = 1
                // offset starts at 1, so each line is taken to hold at least one byte before its
                // newline.
                while (bytes[start + offset] != '\n'.code.toByte()) {
                    offset++
                }
                val end = start + offset
                val lineLength = end - start

                // Compare the labels, joined by dots, against the line.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compareResult: Int
                while (true) {
                    val searchByte: Int
                    if (expectDot) {
                        searchByte = '.'.code
                        expectDot = false
                    } else {
                        // Bytes are masked with 0xff so values above 127 compare as large unsigned
                        // numbers, not negatives.
                        searchByte = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    val ruleByte = bytes[start + lineByte].toInt() and 0xff
                    compareResult = searchByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    // The name is used up while the line still has bytes, so compareResult stays 0
                    // and the lengths decide below.
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // This is -1 because the next pass compares the dot and then increments
                    // labelByte to 0. For labels [co, uk], the compared bytes are c, o, '.', u, k.
                    labelByte = -1
                }

                // A negative result means the name sorts before this line, so the search keeps the
                // lines before mid. A positive result resumes the search just past this line's
                // newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = end + 1
                } else {
                    // All compared bytes matched, so the shorter side sorts first. For name co.uk
                    // against line co, 2 label bytes remain against 0 line bytes, so the search
                    // moves past the line.
                    val lineBytesLeft = lineLength - lineByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < lineBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > lineBytesLeft) {
                        low = end + 1
                    } else {
                        return String(bytes, start, lineLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        /**
         * The MigrationBlock carries migrations and an empty clean-up list into updateData. The
         * clean-ups in that list run once updateData returns.
         */
        @JvmStatic
        suspend fun runMigrations(util: HttpUtil, migrations: List<Any?>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.updateData(MigrationBlock(migrations, cleanUps, null))

            // Run every clean-up, keeping the first failure and suppressing later ones.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            // Every clean-up runs before a failure surfaces. If the second and fourth fail, the
            // second is thrown with the fourth suppressed inside it.
            cleanUpFailure?.let { throw it }
        }

        /**
         * A null response, or one without a body, comes back as given. Otherwise the result is
         * rebuilt with its body set to null.
         */
        @JvmStatic
        fun stripResponseBody(response: Response?): Response? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        /**
         * Keeps order but drops HTTP_1_0. With OkHttp's protocol names, [HTTP_1_0, HTTP_2,
         * HTTP_1_1] gives [h2, http/1.1].
         */
        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            return protocols.filter { it != Protocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        /**
         * Each name becomes a one-byte length and then its UTF-8 bytes, the ALPN list layout. [h2,
         * http/1.1] gives 1+2+1+8 = 12 bytes. The prefix counts chars, which equals bytes for
         * ASCII names.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            filterProtocols(protocols).forEach { protocol ->
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Each byte needs two digits, so an odd length throws IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                // The high digit fills the top nibble. Digits 4 and 15 give 64+15 = 79; digits 15
                // and 15 give 255, which toByte stores as -1.
                result[i] = (d1 + d2).toByte()

            }

            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(string: String): ByteString {
            val byteString = ByteString(string.toByteArray(StandardCharsets.UTF_8))
            byteString.utf8Value = string
            return byteString
        }

        /**
         * An unset java.vm.name gives false, since the literal is the receiver of equals.
         */
        @JvmStatic
        fun isAndroidPlatform() = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Returns false for the eight hop-by-hop names listed, matched ignoring case, so
         * CONNECTION and te are rejected too. Every other name passes.
         */
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean =
            !"Connection".equals(name, ignoreCase = true) &&
                !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) &&
                !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                !"Upgrade".equals(name, ignoreCase = true)

        @JvmStatic
        fun isConscryptEnabled(): Boolean {
            return ConscryptPlatform.isSupported
        }

        /**
         * copyOfRange makes a fresh array, so later writes to bytes never reach the returned
         * ByteString.
         */
        @JvmStatic
        fun copyOfBytes(bytes: ByteArray): ByteString {
            val length = bytes.size
            Bounds.checkOffsetAndCount(bytes.size, 0, length)
            return ByteString(bytes.copyOfRange(0, length))
        }
    }

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        // Adds nothing to the cache key.
    }

    /**
     * Answers with a Boolean whether any constructor parameter is String. Input other than a
     * Constructor throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return (input as Constructor<*>).parameterTypes.asList().contains(String::class.java)
    }

    /**
     * Whatever modelClass asks for, this returns a new FragmentManagerViewModel(true), cast
     * unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FragmentManagerViewModel(true) as T
    }

    /**
     * Rethrows the exception, so corruption always reaches the caller instead of being replaced.
     */
    override fun handleCorruption(ex: CorruptionException): Any? {
        throw ex
    }

    override fun createViewHolder(view: View): BaseViewHolder = DiscipleViewHolder(view)

    fun logInfo(message: String) {
        Platform.instance.log(message)
    }

    /**
     * Copies elevation and the card's compat-padding and corner-overlap flags into its shadow
     * drawable, then sets margins to leave room for the shadow.
     */
    fun setCardElevation(delegate: CardViewDelegate, elevation: Float) {
        val shadowDrawable = delegate.cardBackground as CardShadowDrawable
        val useCompatPadding = (delegate.card as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.card as CardView).preventCornerOverlap

        // The drawable is touched only when one of the three values differs, so a repeated call
        // skips updateBounds and the redraw.
        if (elevation != shadowDrawable.rawShadowSize ||
            shadowDrawable.addPaddingForCorners != useCompatPadding ||
            shadowDrawable.insetForRadius != preventCornerOverlap
        ) {
            shadowDrawable.rawShadowSize = elevation
            shadowDrawable.addPaddingForCorners = useCompatPadding
            shadowDrawable.insetForRadius = preventCornerOverlap
            shadowDrawable.updateBounds(null)
            shadowDrawable.invalidateSelf()
        }

        // Without compat padding, the margins are all zero.
        if (!(delegate.card as CardView).useCompatPadding) {
            delegate.cardMargin(0, 0, 0, 0)
        } else {
            val background = delegate.cardBackground as CardShadowDrawable
            val rawShadowSize = background.rawShadowSize
            val maxShadowSize = background.maxShadowSize
            val hPadding = ShadowCalculator.calculateHorizontalPadding(
                rawShadowSize,
                maxShadowSize,
                (delegate.card as CardView).preventCornerOverlap
            )
            // Paddings round up to whole units and apply to both sides. A horizontal padding of
            // 3.2 gives left and right margins of 4, and a vertical padding of 4.5 gives 5 at top
            // and bottom.
            val left = Math.ceil(hPadding.toDouble()).toInt()
            val vPadding = ShadowCalculator.calculateVerticalPadding(
                rawShadowSize,
                maxShadowSize,
                (delegate.card as CardView).preventCornerOverlap
            )
            val top = Math.ceil(vPadding.toDouble()).toInt()
            delegate.cardMargin(left, top, left, top)
        }
    }

    /**
     * Ignores extras and builds through the one-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
