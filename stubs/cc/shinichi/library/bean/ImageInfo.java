// Replacement for BigImageViewPager (not served here): one image to preview.
package cc.shinichi.library.bean;

public class ImageInfo {
    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() { return originUrl; }

    public void setOriginUrl(String originUrl) { this.originUrl = originUrl; }

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
}
