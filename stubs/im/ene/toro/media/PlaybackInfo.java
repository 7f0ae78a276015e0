// Stand-in for Toro 3.6's PlaybackInfo: where a player resumes, and its volume.
package im.ene.toro.media;

public class PlaybackInfo {
    private long resumePosition;
    private final VolumeInfo volumeInfo = new VolumeInfo();

    public long getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(long resumePosition) {
        this.resumePosition = resumePosition;
    }

    public VolumeInfo getVolumeInfo() {
        return volumeInfo;
    }
}
