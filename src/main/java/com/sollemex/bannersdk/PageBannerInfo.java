/*
 * Carries one banner's data as eleven public, mutable strings; PageConfig.hPageConfig keeps lists
 * of these per page number.
 */
package com.sollemex.bannersdk;

public class PageBannerInfo {
    public String strBannerId;
    public String strBannerName;
    public String strLinkType;
    public String strMultiLink;
    public String strMultiLinkSend;
    public String strMultiLinkTimeSkip;
    public String strMultiLinkUrlBrowser;
    public String strMultiLinkVdoPoster;
    public String strMultiLinkId;
    public String strAppAdsPackage;
    public String strBannerIcon;

    /**
     * Each argument is stored as given with no checks, so null or empty values pass straight
     * through to readers of the fields. All eleven parameters are strings, so two swapped
     * arguments still compile, and a caller must match this order exactly.
     */
    public PageBannerInfo(String strBannerId, String strBannerName, String strLinkType, String strMultiLink,
                          String strMultiLinkSend, String strMultiLinkTimeSkip, String strMultiLinkUrlBrowser,
                          String strMultiLinkVdoPoster, String strMultiLinkId, String strAppAdsPackage,
                          String strBannerIcon) {
        this.strBannerId = strBannerId;
        this.strBannerName = strBannerName;
        this.strLinkType = strLinkType;
        this.strMultiLink = strMultiLink;
        this.strMultiLinkSend = strMultiLinkSend;
        this.strMultiLinkTimeSkip = strMultiLinkTimeSkip;
        this.strMultiLinkUrlBrowser = strMultiLinkUrlBrowser;
        this.strMultiLinkVdoPoster = strMultiLinkVdoPoster;
        this.strMultiLinkId = strMultiLinkId;
        this.strAppAdsPackage = strAppAdsPackage;
        this.strBannerIcon = strBannerIcon;
    }
}
