/*
 * compress opens two extractors on the same source so the video and audio tracks are read with
 * separate positions. It checks the declared bit rate, builds an MP4 muxer, runs transcode for the
 * picture and then copyTrack for the sound. transcode drives a decoder and an encoder in one loop:
 * copyPicture moves each frame between them as flexible YUV images, and the nested drainEncoder
 * starts the muxer when the encoder reports its format. The muxer, extractors and codecs are
 * released in finally blocks whether or not encoding succeeds.
 */
package ch.beekeeper.sdk.core.utils.compressors

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject

/**
 * Re-encodes a video as H.264 at [TARGET_BIT_RATE] into an MP4 file of the cache, with its sound
 * copied as it is. A video whose bit rate is not above the target is left as it is.
 */
class VideoCompressor @Inject constructor(private val context: Context) {

    /**
     * The compressed file, named after [name], or null when the video needs no compression.
     * Throws when the video can't be read or encoded.
     */
    fun compress(source: Uri, name: String): File? {
        val videoExtractor = extractor(source)
        val audioExtractor = extractor(source)
        val videoTrack = videoExtractor.findTrack(MIME_VIDEO)
        val inputFormat = videoExtractor.getTrackFormat(videoTrack)
        // The work is skipped only when the bit rate is known and at or below the target; with no
        // bit rate in the format the video is always re-encoded. For example, 1,500,000 returns
        // null and 5,000,000 goes on.
        if (inputFormat.getIntOrNull(MediaFormat.KEY_BIT_RATE)?.let { it <= TARGET_BIT_RATE } == true) {
            videoExtractor.release()
            audioExtractor.release()
            return null
        }
        // Sound is optional: a video with no audio track gives an output with a video track only.
        val audioTrack = audioExtractor.findTrackOrNull(MIME_AUDIO)

        val output = File(context.cacheDir, "$FILE_PREFIX$name.mp4")
        val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // The pixels are not turned; the source rotation is written into the MP4 as an orientation
        // hint.
        inputFormat.getIntOrNull(MediaFormat.KEY_ROTATION)?.let(muxer::setOrientationHint)
        // Every track must be added before the muxer starts, and transcode starts it as soon as
        // the encoder reports its format, so the audio track has to be added here first.
        val muxerAudioTrack = audioTrack?.let { muxer.addTrack(audioExtractor.getTrackFormat(it)) }
        try {
            transcode(videoExtractor, videoTrack, inputFormat, muxer)
            // The sound is copied only after transcode returns, by which time the muxer has been
            // started.
            if (audioTrack != null && muxerAudioTrack != null) copyTrack(audioExtractor, audioTrack, muxerAudioTrack, muxer)
            muxer.stop()
        } catch (e: Exception) {
            // A partly written file is removed before the error is rethrown, so a failed call
            // leaves no output.
            output.delete()
            throw e
        } finally {
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
        }
        return output
    }

    /**
     * Each call opens a separate extractor with its own read position.
     */
    private fun extractor(source: Uri) = MediaExtractor().apply { setDataSource(context, source, null) }

    /**
     * The first track whose MIME type starts with the prefix; for example, "video/avc" matches
     * "video/".
     */
    private fun MediaExtractor.findTrackOrNull(mimePrefix: String): Int? =
        (0 until trackCount).firstOrNull { getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true }

    private fun MediaExtractor.findTrack(mimePrefix: String): Int =
        findTrackOrNull(mimePrefix) ?: throw IllegalArgumentException("No $mimePrefix track")

    /**
     * A missing key gives null instead of making getInteger fail.
     */
    private fun MediaFormat.getIntOrNull(key: String): Int? = if (containsKey(key)) getInteger(key) else null

    /**
     * Decodes each frame and feeds its picture to the encoder; the muxer starts once the encoder
     * has told its output format.
     */
    private fun transcode(extractor: MediaExtractor, track: Int, inputFormat: MediaFormat, muxer: MediaMuxer) {
        extractor.selectTrack(track)
        // The output keeps the source's width and height; only the encoding and bit rate change.
        val width = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
        val height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
        val decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        decoder.configure(inputFormat, null, null, 0)
        encoder.configure(
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                setInteger(MediaFormat.KEY_BIT_RATE, TARGET_BIT_RATE)
                // The source frame rate is kept, or 30 when the format names none; a key frame
                // comes every 2 seconds.
                setInteger(MediaFormat.KEY_FRAME_RATE, inputFormat.getIntOrNull(MediaFormat.KEY_FRAME_RATE) ?: FRAME_RATE)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
            },
            null, null, MediaCodec.CONFIGURE_FLAG_ENCODE
        )
        decoder.start()
        encoder.start()
        val info = MediaCodec.BufferInfo()
        val encoded = MediaCodec.BufferInfo()
        // Stays -1 until drainEncoder adds the video track on the encoder's format change.
        var muxerTrack = -1
        var inputDone = false
        var decoderDone = false

        // Writes what the encoder has ready; true once it has sent its last frame.
        fun drainEncoder(): Boolean {
            val index = encoder.dequeueOutputBuffer(encoded, TIMEOUT_US)
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerTrack = muxer.addTrack(encoder.outputFormat)
                muxer.start()
            } else if (index >= 0) {
                // Codec-config buffers are skipped here because the muxer takes that data from the
                // output format added at the format change; only buffers with frame data are
                // written.
                if (encoded.size > 0 && encoded.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                    muxer.writeSampleData(muxerTrack, encoder.getOutputBuffer(index)!!, encoded)
                }
                encoder.releaseOutputBuffer(index, false)
                return encoded.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            }
            return false
        }

        try {
            while (true) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // A negative size means the track is exhausted; an empty buffer with the
                        // end-of-stream flag is then queued, with its size and time clamped to 0.
                        inputDone = size < 0
                        val flags = if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                        decoder.queueInputBuffer(index, 0, size.coerceAtLeast(0), extractor.sampleTime.coerceAtLeast(0), flags)
                        if (!inputDone) extractor.advance()
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index >= 0) {
                        decoderDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                        // While the encoder has no free input, its output is drained, so the two
                        // codecs cannot wait on each other forever.
                        var inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US)
                        while (inputIndex < 0) {
                            drainEncoder()
                            inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US)
                        }
                        val size = copyPicture(decoder, index, encoder, inputIndex)
                        val flags = if (decoderDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                        encoder.queueInputBuffer(inputIndex, 0, size, info.presentationTimeUs, flags)
                        // The decoder buffer is released only after the copy, because the image
                        // reads from it.
                        decoder.releaseOutputBuffer(index, false)
                    }
                }
                // The loop ends only when the encoder emits its end-of-stream buffer, which
                // follows the end flag passed on from the decoder.
                if (drainEncoder()) break
            }
        } finally {
            decoder.release()
            encoder.release()
        }
    }

    /**
     * Copies the decoded picture plane by plane (full-size luma, half-size chroma) into the
     * encoder's input; returns the bytes of a YUV 4:2:0 picture, or 0 when there is none.
     */
    private fun copyPicture(decoder: MediaCodec, index: Int, encoder: MediaCodec, inputIndex: Int): Int {
        val picture = decoder.getOutputImage(index) ?: return 0
        val target = encoder.getInputImage(inputIndex) ?: return 0
        // For a 1280×720 frame, plane 0 copies 720 rows of 1280 samples and the other planes copy
        // 360 rows of 640. Each plane's own row and pixel strides are used on both sides, so
        // padded rows and interleaved chroma are both handled.
        picture.planes.zip(target.planes).forEachIndexed { plane, (from, to) ->
            val rows = if (plane == 0) picture.height else picture.height / 2
            val columns = if (plane == 0) picture.width else picture.width / 2
            for (row in 0 until rows) {
                for (column in 0 until columns) {
                    to.buffer.put(row * to.rowStride + column * to.pixelStride, from.buffer.get(row * from.rowStride + column * from.pixelStride))
                }
            }
        }
        // For 1280×720 this is 1,382,400 bytes: 921,600 of luma plus two chroma planes of 230,400
        // each.
        return target.width * target.height * 3 / 2
    }

    private fun copyTrack(extractor: MediaExtractor, track: Int, muxerTrack: Int, muxer: MediaMuxer) {
        extractor.selectTrack(track)
        // Each sample is read into this one buffer at offset 0 and written out before the next
        // read overwrites it.
        val buffer = ByteBuffer.allocate(SAMPLE_BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        while (true) {
            info.size = extractor.readSampleData(buffer, 0)
            if (info.size < 0) break
            info.offset = 0
            info.presentationTimeUs = extractor.sampleTime
            // Sync samples from the extractor are marked as key frames in the muxer.
            info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
            muxer.writeSampleData(muxerTrack, buffer, info)
            extractor.advance()
        }
    }

    private companion object {
        const val MIME_VIDEO = "video/"
        const val MIME_AUDIO = "audio/"
        const val FILE_PREFIX = "compressed-"
        /**
         * In bits per second; videos at or below this rate are not re-encoded.
         */
        const val TARGET_BIT_RATE = 2_000_000
        const val FRAME_RATE = 30
        const val I_FRAME_INTERVAL = 2
        /**
         * Each dequeue waits at most 10 ms, so the loop keeps cycling through decoder input,
         * decoder output and encoder output.
         */
        const val TIMEOUT_US = 10_000L
        const val SAMPLE_BUFFER_SIZE = 1024 * 1024
    }
}
