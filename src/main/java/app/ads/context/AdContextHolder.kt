/*
 * Wraps an Android Context for ad code; only the context is kept as a property.
 */
package app.ads.context

import android.content.Context
import app.config.AdConfig

class AdContextHolder(val context: Context, adConfig: AdConfig)
