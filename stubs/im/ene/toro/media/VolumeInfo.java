// Stand-in for Toro 3.6's VolumeInfo.
package im.ene.toro.media;

public final class VolumeInfo {
    private boolean mute;
    private float volume = 1f;

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Always 1 here, unlike Toro's VolumeInfo, which has setVolume.
     */
    public float getVolume() {
        return volume;
    }
}
