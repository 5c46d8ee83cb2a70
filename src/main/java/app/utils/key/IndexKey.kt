package app.utils.key

/** The extra under which the phone-images screen gets the index of the tapped image (the file lists put it). */
const val IndexKey = "IMAGE_INDEX"
