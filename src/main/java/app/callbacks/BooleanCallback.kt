package app.callbacks

/** A callback that receives one yes/no result (an ad was shown, a load succeeded...). */
typealias BooleanCallback = (Boolean) -> Unit
