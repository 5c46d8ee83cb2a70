package com.syleto.tvcast.model.model

import app.config.AdConfig

/** The remote ad config as the banner screens name it ([ads.AdManager.adConfig]). */
typealias ConfigModel = AdConfig
