package com.qq.e.ads.cfg;

/**
 * Stand-in for the ad SDK's video options (not served): the blank ads have no video.
 */
public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
