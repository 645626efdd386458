// Stand-in for the ads SDK's MediaContent: whether an ad has video, and its main image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * A class here, while the SDK's MediaContent is an interface.
 */
public class MediaContent {
    private final boolean video;
    private final Drawable mainImage;

    public MediaContent(boolean video, Drawable mainImage) {
        this.video = video;
        this.mainImage = mainImage;
    }

    public boolean hasVideoContent() { return video; }
    public Drawable getMainImage() { return mainImage; }
}
