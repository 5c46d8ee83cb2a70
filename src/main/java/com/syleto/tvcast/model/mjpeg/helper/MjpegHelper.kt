package com.syleto.tvcast.model.mjpeg.helper

import android.app.Application

/** The screen-mirror helper the singleton component makes once from the application. */
class MjpegHelper(val application: Application)
