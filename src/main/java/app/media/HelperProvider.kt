/*
 * Returns the ImageRepository held in ImageRepository.INSTANCE and creates one only while that
 * field is null.
 */
package app.media

class HelperProvider private constructor() {

    fun newInstance(): ImageRepository {
        if (ImageRepository.INSTANCE == null) {
            ImageRepository.INSTANCE = ImageRepository()
        }
        return ImageRepository.INSTANCE!!
    }

}
