package app.media

import com.google.gson.Gson

/** The one Gson the app's stored JSON (the IAP tracker...) is written and read with. */
object GsonHolder {
    val gson: Gson = Gson()
}
