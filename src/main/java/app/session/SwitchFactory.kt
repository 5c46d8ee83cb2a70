/*
 * Bundles several unrelated behaviours in one class, with the case field choosing the branch in
 * each overridden method: picking delegates and empty containers, providing settings or worker
 * objects, and parsing a settings JSON object. The largest path is barcode rendering in c(). Case
 * 27 routes by format to another writer, while every other case runs Data Matrix encoding in five
 * steps that share one ke.d_2 state and one module matrix. During the first step SwitchFactory(29)
 * serves as one of the mode encoders, so its m() works on that shared state between the other
 * encoders' turns.
 */
package app.session

import com.google.protobuf.i1_2
import com.google.protobuf.j1_2
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several provider, lookup, settings and barcode encoding interfaces; [case] selects the variant
 * that each method uses.
 */
class SwitchFactory : Provider, com.google.api.client.util.x_2, rc.c_2, com.google.gson.internal.k_2<Any>, j1_2<i1_2>, ge.e_2, ke.c_2 {

    /**
     * Selects the branch in every overridden method and can be changed after construction. The
     * no-argument constructor sets 4, the Any? one sets 7 and the l4.b_2 one sets 2.
     */
    @JvmField
    var case: Int

    constructor(case: Int) {
        this.case = case
    }

    constructor(): this(4) {
    }
    constructor(value: Any?): this(7) {
    }
    constructor(value: l4.b_2): this(2) {
    }

    /**
     * Case 24 delegates to ee.b_2 and case 25 to ee.g_2; every other case goes to ee.u_2,
     * including cases meant for the other interfaces.
     */
    override fun a(i: Int): i1_2? {
        return when (case) {
            24 -> {
                ee.b_2.a(i)
            }
            25 -> {
                ee.g_2.a(i)
            }
            else -> {
                ee.u_2.a(i)
            }
        }
    }

    /**
     * Case 27 only routes by format. Every other case, including 28 as created below, validates
     * the input and encodes Data Matrix itself.
     */
    override fun c(contents: String, format: ge.a_2, width: Int, height: Int, hints: Map<Any?,Any?>?): ie.b_2 {
        return when (case) {
            27 -> {
                // The writer is chosen by the ordinal of the requested format
                val perform: ge.e_2 = when (format.ordinal) {
                    // Ordinals 9, 12, 13 and any above 15 have no entry and reach the throwing
                    // branch.
                    0 -> {
                        l9.c_2(28)
                    }
                    1 -> {
                        le.b_2()
                    }
                    2 -> {
                        le.d_2(1)
                    }
                    3 -> {
                        le.d_2(2)
                    }
                    4 -> {
                        le.d_2(0)
                    }
                    5 -> {
                        // SwitchFactory(28) takes the non-27 branch of this same method, so
                        // ordinal 5 ends up in the Data Matrix encoder below.
                        SwitchFactory(28)
                    }
                    6 -> {
                        le.g_2(1)
                    }
                    7 -> {
                        le.g_2(0)
                    }
                    8 -> {
                        le.h_2()
                    }
                    10 -> {
                        qa.e_2(1)
                    }
                    11 -> {
                        ke.b_2(1)
                    }
                    14 -> {
                        r7.c_2(24)
                    }
                    15 -> {
                        le.g_2(2)
                    }
                    else -> {
                        throw IllegalArgumentException("No encoder available for format $format")
                    }
                }
                // The selected writer receives the arguments unchanged, so its own validation
                // applies.
                perform.c(contents, format, width, height, hints)
            }
            else -> {
                // Contents must be non-empty, the format must be DATA_MATRIX and neither dimension
                // may be negative. Zero is allowed and later yields the unscaled symbol size.
                if (contents.isEmpty()) {
                    throw IllegalArgumentException("Found empty contents")
                }
                if (format != ge.a_2.DATA_MATRIX) {
                    throw IllegalArgumentException("Can only encode DATA_MATRIX, but got $format")
                }
                if (width < 0 || height < 0) {
                    throw IllegalArgumentException("Requested dimensions can't be negative: $width$height")
                }

                // Try to get force shape & min / max size
                var shape: ke.g_2? = ke.g_2.FORCE_NONE
                // With null hints, or no DATA_MATRIX_SHAPE entry, the shape stays FORCE_NONE; a
                // value of another type under that key throws ClassCastException.
                if (hints != null) {
                    shape = hints[ge.b_2.DATA_MATRIX_SHAPE] as ke.g_2?
                    if (shape == null) {
                        shape = ke.g_2.FORCE_NONE
                    }
                    ae.c_2.w(hints[ge.b_2.MIN_SIZE])
                    ae.c_2.w(hints[ge.b_2.MAX_SIZE])
                }

                //1. step: Data encodation
                val encoders: Array<ke.c_2> = arrayOf(l9.c_2(29), qa.e_2(0), ke.h_2(0), ke.h_2(1), ke.b_2(0), SwitchFactory(29))
                // The encoders array is indexed by mode number, starting at mode 0. Index 5 is
                // SwitchFactory(29), whose m() is defined in this class, and the shape set here
                // travels with the state to every encoder.
                var encodingState: ke.d_2 = ke.d_2(contents)
                encodingState.b = shape

                if (contents.startsWith("") && contents.endsWith("")) {
                    encodingState.e(236.toChar())
                    encodingState.g = 2
                    encodingState.d += 7
                } else if (contents.startsWith("") && contents.endsWith("")) {
                    encodingState.e(237.toChar())
                    encodingState.g = 2
                    encodingState.d += 7
                }

                // Each pass lets the current encoder consume from the state. An encoder requests a
                // switch by writing a mode into e, which is reset to -1 so the request is acted on
                // once. A mode outside 0 to 5 would index past the encoders array.
                var encodingMode: Int = 0
                while (encodingState.c()) {
                    encoders[encodingMode].m(encodingState)
                    val newMode: Int = encodingState.e
                    if (newMode >= 0) {
                        encodingState.e = -1 // Initialize mode for next loop
                        encodingMode = newMode
                    }
                }
                val codewordCount: Int = encodingState.a()

                // This call happens before f.b is read, so blockSize reflects the state after it.
                encodingState.d(encodingState.a())
                val blockSize: Int = encodingState.f.b

                if ((codewordCount < blockSize) &&
                        (encodingMode != 0 && encodingMode != 5 && encodingMode != 4)) {
                    encodingState.e('\u00fe')
                }

                val sb: StringBuilder = encodingState.c
                if (sb.length < blockSize) {
                    // Add the first padding codeword
                    sb.append('\u0081')
                }
                // Padding stops exactly at blockSize, so data that already fills it gets no pad.
                // Each later pad depends on its 1-based position: for length 5, pad is 6, 6 * 149
                // % 253 = 135, adding 130 gives 265, which wraps to 11.
                while (sb.length < blockSize) {
                    val pad: Int = sb.length + 1
                    var nextRand: Int = pad * 149 % 253 + 1 + 129
                    if (nextRand > 254) {
                        nextRand -= 254
                    }
                    sb.append(nextRand.toChar())
                }
                val current_codewords: String = sb.toString()

                // shape cannot be null here because it was defaulted to FORCE_NONE above.
                val sh: ke.f_2 = ke.f_2.e(current_codewords.length, shape!!)

                if (current_codewords.length != sh.b) {
                    throw IllegalArgumentException("The number of codewords does not match the selected symbol")
                }

                //2. step: Error correction
                // Data codewords are followed by the error correction codewords, interleaved when there are
                // several blocks
                val lss: StringBuilder = StringBuilder(sh.b + sh.c)

                // Append data codewords
                lss.append(current_codewords)

                // With one block, the correction codewords for all the data are appended right
                // after it. Otherwise data and correction codewords are spread across the blocks
                // by position.
                val numInterleavedBlocks: Int = sh.c()

                if (numInterleavedBlocks == 1) {
                    lss.append(ke.e_2.a(sh.c, current_codewords))
                } else {
                    // Reserve room so the error correction codewords can be written by position
                    lss.setLength(lss.capacity())

                    val blockLength: IntArray = IntArray(numInterleavedBlocks)
                    val eccPerBlock: IntArray = IntArray(numInterleavedBlocks)
                    val augmentedBlockLength: IntArray = IntArray(numInterleavedBlocks)

                    // Every block uses the same count sh.h of correction codewords, while data
                    // lengths come from sh.a for each 1-based block number.
                    for (loop in 0..<numInterleavedBlocks) {
                        blockLength[loop] = sh.a(loop + 1)
                        eccPerBlock[loop] = sh.h
                        augmentedBlockLength[loop] = 0

                        if (loop > 0) {
                            augmentedBlockLength[loop] = augmentedBlockLength[loop - 1] + blockLength[loop]
                        }
                    }

                    // Walk across block 1 to n by step n
                    for (block in 0..<numInterleavedBlocks) {
                        val result: StringBuilder = StringBuilder(blockLength[block])

                        // Block k takes every nth data codeword starting at k. With 2 blocks and
                        // sh.b of 6, block 0 gets positions 0, 2, 4 and block 1 gets 1, 3, 5.
                        for (loop in block until sh.b step numInterleavedBlocks) {
                            result.append(current_codewords[loop]) // current codeword for current block
                        }

                        // We got all data codewords for the block. Now calculate the error correction codewords
                        // and interleave them.
                        val ecc: String = ke.e_2.a(eccPerBlock[block], result.toString())

                        // Rewind
                        var loop: Int = block

                        var loop2: Int = 0
                        // Correction codeword j of block k lands at sh.b + k + j * n. With n of 2,
                        // sh.b of 6 and 3 codewords each, block 1 fills 7, 9 and 11. The writes
                        // stay in range only while sh.h * n is at most sh.c, the room reserved
                        // above.
                        while (loop < eccPerBlock[block] * numInterleavedBlocks) {
                            lss.setCharAt(sh.b + loop, ecc[loop2])

                            loop += numInterleavedBlocks
                            loop2++
                        }
                    }
                }

                //3. Place the codeword bits into the module matrix
                val final: String = lss.toString()
                val regionWidth: Int = sh.d
                val regionHeight: Int = sh.e
                // Modules are read as g[d * row + col] with row kept below c, so in the placement
                // code d serves as the row stride and c as the row bound.
                val bitMorpheusMatrix: androidx.activity.result.h_2 =
                        androidx.activity.result.h_2(sh.b() * regionWidth, sh.d() * regionHeight, final)

                // Placement starts at row 4, column 0. codewordPos advances once for each codeword
                // placed, whether by a corner block or a diagonal step.
                var codewordPos: Int = 0
                var row: Int = 4
                var col: Int = 0
                var lastNumRows: Int = 0
                do {
                    // Corner patterns
                    if (row == bitMorpheusMatrix.c && col == 0) {
                        // Each corner block places one codeword through eight b calls numbered 1
                        // to 8 at fixed edge positions, then advances codewordPos.
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 0, codewordPos, 1)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 1, codewordPos, 2)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 2, codewordPos, 3)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 2, codewordPos, 4)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 1, codewordPos, 5)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 1, codewordPos, 6)
                        bitMorpheusMatrix.b(2, bitMorpheusMatrix.d - 1, codewordPos, 7)
                        bitMorpheusMatrix.b(3, bitMorpheusMatrix.d - 1, codewordPos, 8)
                        codewordPos++
                    }
                    // This block and the next both fire at row c - 2, but d % 4 != 0 and d % 8 ==
                    // 4 cannot both hold, so at most one of them runs.
                    if (row == bitMorpheusMatrix.c - 2 && col == 0 && bitMorpheusMatrix.d % 4 != 0) {
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 3, 0, codewordPos, 1)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 2, 0, codewordPos, 2)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 0, codewordPos, 3)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 4, codewordPos, 4)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 3, codewordPos, 5)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 2, codewordPos, 6)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 1, codewordPos, 7)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 1, codewordPos, 8)
                        codewordPos++
                    }
                    if (row == bitMorpheusMatrix.c - 2 && col == 0 && bitMorpheusMatrix.d % 8 == 4) {
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 3, 0, codewordPos, 1)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 2, 0, codewordPos, 2)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 0, codewordPos, 3)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 2, codewordPos, 4)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 1, codewordPos, 5)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 1, codewordPos, 6)
                        bitMorpheusMatrix.b(2, bitMorpheusMatrix.d - 1, codewordPos, 7)
                        bitMorpheusMatrix.b(3, bitMorpheusMatrix.d - 1, codewordPos, 8)
                        codewordPos++
                    }
                    // This block fires only after the position has moved past the bottom, at row c
                    // + 4 and column 2, and only when d is a multiple of 8.
                    if (row == bitMorpheusMatrix.c + 4 && col == 2 && bitMorpheusMatrix.d % 8 == 0) {
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, 0, codewordPos, 1)
                        bitMorpheusMatrix.b(bitMorpheusMatrix.c - 1, bitMorpheusMatrix.d - 1, codewordPos, 2)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 3, codewordPos, 3)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 2, codewordPos, 4)
                        bitMorpheusMatrix.b(0, bitMorpheusMatrix.d - 1, codewordPos, 5)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 3, codewordPos, 6)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 2, codewordPos, 7)
                        bitMorpheusMatrix.b(1, bitMorpheusMatrix.d - 1, codewordPos, 8)
                        codewordPos++
                    }

                    // Sweep upward diagonally; negative modules are still unset
                    do {
                        // Only in-bounds modules that are still negative take a codeword, so
                        // positions already filled by corner blocks are skipped.
                        if (row < bitMorpheusMatrix.c && col >= 0 &&
                                (bitMorpheusMatrix.g as ByteArray)[bitMorpheusMatrix.d * row + col] < 0) {
                            bitMorpheusMatrix.c(row, col, codewordPos)
                            codewordPos++
                        }
                        row -= 2
                        col += 2
                    } while (row >= 0 && col < bitMorpheusMatrix.d)
                    // In a large enough matrix the first pass from (4, 0) tries (4, 0), (2, 2) and
                    // (0, 4), then moves to (-1, 9). The downward sweep then tries (1, 7), (3, 5),
                    // (5, 3) and (7, 1), and the next pass starts at (12, 0).
                    row++
                    col += 3

                    // Sweep downward diagonally
                    do {
                        if (row >= 0) {
                            val numCols: Int = bitMorpheusMatrix.d
                            if (col < numCols && (bitMorpheusMatrix.g as ByteArray)[numCols * row + col] < 0) {
                                bitMorpheusMatrix.c(row, col, codewordPos)
                                codewordPos++
                            }
                        }
                        row += 2
                        col -= 2
                        // The inner loop always runs at least once, so after the first downward
                        // sweep lastNumRows holds c for the outer condition and for the corner
                        // fill.
                        lastNumRows = bitMorpheusMatrix.c
                    } while (row < lastNumRows && col >= 0)
                    row += 3
                    col++
                } while (row < lastNumRows || col < bitMorpheusMatrix.d)

                // Fill the lower right corner if it is still unset
                val numCols: Int = bitMorpheusMatrix.d
                val modules: ByteArray = bitMorpheusMatrix.g as ByteArray
                // If the bottom-right module was never reached, it and the module diagonally
                // above-left of it are both set to 1.
                if (modules[(lastNumRows - 1) * numCols + (numCols - 1)] < 0) {
                    modules[(lastNumRows - 1) * numCols + (numCols - 1)] = 1
                    modules[(lastNumRows - 2) * numCols + (numCols - 2)] = 1
                }

                //4. Add the finder and timing patterns around each data region
                val symbol_height: Int = sh.b() * regionWidth
                val symbol_width: Int = sh.d() * regionHeight
                // Each data region gains two extra columns and two extra rows for its border, so
                // dataCols is sh.b() * regionWidth + 2 * sh.b(), and dataRows is built the same
                // way from sh.d().
                val dataCols: Int = sh.b() * regionWidth + (sh.b() shl 1)
                val dataRows: Int = sh.d() * regionHeight + (sh.d() shl 1)
                val output_array: Array<ByteArray> = Array<ByteArray>(dataRows) { ByteArray(dataCols) }
                var y: Int
                var x: Int
                var dataX: Int
                var pos: Int = 0

                // pos counts output rows. With a border row before and after each group of
                // regionHeight source rows, it ends at exactly dataRows.
                for (loop in 0 until symbol_width) {
                    // The top row of each region alternates 1, 0, 1, ... starting from column 0.
                    if (loop % regionHeight == 0) {
                        x = 0
                        dataX = 0
                        while (x < dataCols) {
                            y = if (x % 2 == 0) 1 else 0

                            output_array[pos][dataX] = y.toByte()
                            x++
                            dataX++
                        }
                        pos++
                    }

                    // Within a row, each region opens with a solid 1 and closes with a cell that
                    // is 1 only on even source rows. With regionWidth 4, one region row reads 1,
                    // four modules, then that alternating cell.
                    x = 0
                    dataX = 0
                    while (x < symbol_height) {
                        if (x % regionWidth == 0) {
                            output_array[pos][dataX] = 1
                            dataX++
                        }

                        // Only a module value of 1 becomes a dark cell; 0 and any remaining
                        // negative value become 0.
                        y = if ((bitMorpheusMatrix.g as ByteArray)[bitMorpheusMatrix.d * loop + x].toInt() == 1) 1 else 0
                        output_array[pos][dataX] = y.toByte()

                        dataX++
                        if (x % regionWidth == regionWidth - 1) {
                            output_array[pos][dataX] = (if (loop % 2 == 0) 1 else 0).toByte()
                            dataX++
                        }
                        x++
                    }
                    pos++

                    if (loop % regionHeight == regionHeight - 1) {
                        // The bottom row of each region is solid 1.
                        x = 0
                        dataX = 0
                        while (x < dataCols) {
                            output_array[pos][dataX] = 1

                            x++
                            dataX++
                        }
                        pos++
                    }
                }

                //5. Scale the symbol and center it in the requested size
                val maxWidth: Int = Math.max(width, dataCols)
                val maxHeight: Int = Math.max(height, dataRows)
                // maxWidth and maxHeight are never below the symbol size, so multiple is at least
                // 1. For a 100 by 100 request and a 14 by 14 symbol it is 7, with a margin of (100
                // - 98) / 2 = 1 on each side.
                val multiple: Int = Math.min(maxWidth / dataCols, maxHeight / dataRows)

                var margin_width: Int = (maxWidth - dataCols * multiple) / 2
                var margin_height: Int = (maxHeight - dataRows * multiple) / 2

                val output: ie.b_2
                // If either requested dimension is smaller than the symbol, the bitmap is exactly
                // the symbol size with no margins; multiple is then 1, because one of the two
                // ratios is 1.
                if ((height < dataRows) || (width < dataCols)) {
                    margin_width = 0
                    margin_height = 0
                    output = ie.b_2(dataCols, dataRows)
                } else {
                    output = ie.b_2(width, height)
                }

                val bits: IntArray = output.f
                // The bitmap bits are cleared explicitly before any dark cells are drawn.
                for (index in bits.indices) {
                    bits[index] = 0
                }

                var outputRow: Int = 0
                while (outputRow < dataRows) {
                    x = 0
                    dataX = margin_width
                    while (x < dataCols) {
                        if ((output_array[outputRow])[x].toInt() == 1) {
                            // For each dark cell, c gets its scaled left and top position and
                            // multiple as both sizes; margin_height advances by multiple for each
                            // row.
                            output.c(dataX, margin_height, multiple, multiple)
                        }
                        x++
                        dataX += multiple
                    }
                    outputRow++
                    margin_height += multiple
                }

                output
            }
        }
    }

    @Throws(JSONException::class)
    override fun e(factory: SwitchFactory, json: JSONObject): rc.a_2 {
        // Every numeric and boolean field falls back to a default, and the session object is
        // optional.
        val settingsVersion: Int = json.optInt("settings_version", 0)
        val cacheDuration: Int = json.optInt("cache_duration", 3600)
        val rotateOnDemandReports: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val initialBackoff: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val recurringBackoff: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionDataDefaults: JSONObject = if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val maxCustomExceptionEvents: Int = sessionDataDefaults.optInt("max_custom_exception_events", 8)
        // Only the exception event limit comes from JSON; the other three arguments are fixed.
        val sessionData: m0.v_2 = m0.v_2(
                maxCustomExceptionEvents,
                4,
                7,
                0
        )

        // features is read with getJSONObject, so a missing features object throws JSONException.
        val featuresJSON: JSONObject = json.getJSONObject("features")
        val collectReports: Boolean = featuresJSON.optBoolean("collect_reports", true)
        val collectAnrs: Boolean = featuresJSON.optBoolean("collect_anrs", false)
        val collectBuildIds: Boolean = featuresJSON.optBoolean("collect_build_ids", false)

        val features: t5.l_2 = t5.l_2(
                collectReports,
                collectAnrs,
                collectBuildIds
        )

        // cache_duration is in seconds: when expires_at is absent, the default 3600 puts the
        // expiry 3,600,000 ms after the current time.
        val expiresMillis: Long =
            if (json.has("expires_at")) {
                json.optLong("expires_at")
            } else {
                // Multiplying by the Long 1000L makes the product a Long, so large cache durations
                // do not overflow Int.
                cacheDuration * 1000L + System.currentTimeMillis()
            }


        return rc.a_2(
                expiresMillis,
                sessionData,
                features,
                rotateOnDemandReports,
                initialBackoff,
                recurringBackoff
        )
    }

    /**
     * Encodes raw characters behind a length field and randomizes every codeword it writes. Index
     * 0 holds the length, reserved before the data is known.
     */
    override fun m(context: ke.d_2) {
        val codewords: StringBuilder = StringBuilder()
        var i: Int = 0
        // Placeholder for the length codeword
        codewords.append('\u0000')
        while (context.c()) {
            codewords.append(context.b())
            // After each character, d advances. The run ends at the first position where
            // jp.c0_2.e0 returns something other than 5, and e is set to 0 so the loop in c
            // switches back to encoders[0].
            if (jp.c0_2.e0(++context.d, 5, context.a) != 5) {
                context.e = 0
                break
            }
        }

        // codewordCount excludes the reserved length slot.
        val codewordCount: Int = codewords.length - 1
        val mask: Int = context.a() + codewordCount + 1
        context.d(mask)

        val mustPad: Boolean = context.f.b - mask > 0
        if (context.c() || mustPad) {
            if (codewordCount <= 249) {
                codewords.setCharAt(0, codewordCount.toChar())
            } else {
                if (codewordCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + codewordCount)
                }
                codewords.setCharAt(0, (codewordCount / 250 + 249).toChar())
                codewords.insert(1, (codewordCount % 250).toChar())
            }
        }

        // Randomize
        val cwCount: Int = codewords.length
        // Every codeword, the length included, is offset by a value derived from context.a(), read
        // anew for each codeword after the previous e call. If it is 4, (5 * 149) % 255 + 1 = 236,
        // and a codeword of 100 becomes 336 - 256 = 80.
        while (i < cwCount) {
            val lc: Int = codewords.get(i).code
            val random: Int = (context.a() + 1) * 149 % 255 + 1
            var temp = (lc + random)
            if (temp > 255) {
                temp -= 256
            }
            context.e(temp.toChar())
            i++
        }
    }

    companion object {
        @JvmStatic
        val sessionGenerator: od.l0_2
            get() {
                // Each read of sessionGenerator calls tb.g_2.c().b with the od.l0_2 class and
                // casts the result, so any other type throws ClassCastException.
                val generator: Any = tb.g_2.c().b(od.l0_2::class.java)
                return generator as od.l0_2
            }
    }

    /**
     * Returns a new, empty container on each call. For cases 18 and 21 the TreeSet and TreeMap use
     * natural ordering, so their elements or keys must be mutually Comparable.
     */
    override fun j(): Any {
        return when (case) {
            18-> {
                TreeSet<Any>()
            }
            19-> {
                ArrayDeque<Any>()
            }
            20-> {
                ConcurrentSkipListMap<Any, Any>()
            }
            21-> {
                TreeMap<Any, Any>()
            }
            else -> {
                com.google.gson.internal.j_2(true)
            }
        }

    }

    /**
     * Case 0 yields a new Settings, case 1 the shared Threading worker itself, and every other
     * case a new WorkerQueue around that worker. These match the Settings and WorkerQueue casts
     * that SessionComponentFactory applies to its providers.
     */
    override fun get(): Any {
        return when (case) {
           0-> {
               Settings()
           }
            1-> {
                val worker = Threading.worker
                kotlin.jvm.internal.j_2.H(worker)
                worker
            }
            else -> {
                val worker = Threading.worker
                kotlin.jvm.internal.j_2.H(worker)
                WorkerQueue(worker)
            }
        }
    }
}
