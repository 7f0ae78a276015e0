// Stand-in for Kohii 1.0: the playback events a listener may override.
package kohii.v1

/**
 * What a [Playback] reports about its player. Every method has an empty default, so a listener
 * overrides only those it needs.
 */
interface PlaybackEventListener {
    /** Once per playback, when its player first reaches ready while playing. */
    fun onFirstFrameRendered() {}

    fun onBuffering(playWhenReady: Boolean) {}

    /** Just before the playback asks its player to play. */
    fun beforePlay() {}

    fun onPlaying() {}

    fun onPaused() {}

    /** After the pause has been reported. */
    fun afterPause() {}

    fun onCompleted() {}
}
