package ru.ralrovik.mlk.model.banner;

import android.text.TextUtils;

public class RoamingBannerModel {

    private String  imageBigUrl;
    private String  imageLargeUrl;
    private String  clickUrl;

    public RoamingBannerModel() {
    }

    public String getImagePhoneUrl() {
        return imageBigUrl;
    }

    public void setImagePhoneUrl(String imageBigUrl) {
        if (!TextUtils.isEmpty(imageBigUrl)) {
            if (!imageBigUrl.startsWith("http") && !imageBigUrl.startsWith("//")) {
                this.imageBigUrl = String.format("%s%s", "http://", imageBigUrl);
            } else if (imageBigUrl.startsWith("//")) {
                this.imageBigUrl = String.format("%s%s", "http:", imageBigUrl);
            } else {
                this.imageBigUrl = imageBigUrl;
            }
        }
    }

    public String getImageTabletUrl() {
        return imageLargeUrl;
    }

    /**
     * Follows the same prefix rules as setImagePhoneUrl, applied to the tablet image URL.
     */
    public void setImageTabletUrl(String imageLargeUrl) {
        if (!TextUtils.isEmpty(imageLargeUrl)) {
            if (!imageLargeUrl.startsWith("http") && !imageLargeUrl.startsWith("//")) {
                this.imageLargeUrl = String.format("%s%s", "http://", imageLargeUrl);
            } else if (imageLargeUrl.startsWith("//")) {
                this.imageLargeUrl = String.format("%s%s", "http:", imageLargeUrl);
            } else {
                this.imageLargeUrl = imageLargeUrl;
            }
        }
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Follows the same prefix rules as the image setters, applied to the click target.
     */
    public void setClickUrl(String clickUrl) {
        if (!TextUtils.isEmpty(clickUrl)) {
            if (!clickUrl.startsWith("http") && !clickUrl.startsWith("//")) {
                this.clickUrl = String.format("%s%s", "http://", clickUrl);
            } else if (clickUrl.startsWith("//")) {
                this.clickUrl = String.format("%s%s", "http:", clickUrl);
            } else {
                this.clickUrl = clickUrl;
            }
        }
    }
}
