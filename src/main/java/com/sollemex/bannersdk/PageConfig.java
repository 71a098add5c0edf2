package com.sollemex.bannersdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PageConfig {
    // Banners of each page number, cleared before every load from the server.
    public static HashMap<String, ArrayList<PageBannerInfo>> hPageConfig = new HashMap<>();

    // A port from intBegin to intEnd, both included.
    public static int getJsPort(int intBegin, int intEnd) {
        return intBegin + new Random().nextInt(intEnd - intBegin + 1);
    }
}
