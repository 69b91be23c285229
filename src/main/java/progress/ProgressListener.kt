package progress

/**
 * Told how far a web page has loaded, from 0 to 100.
 */
fun interface ProgressListener {

    fun onProgress(progress: Int)
}
