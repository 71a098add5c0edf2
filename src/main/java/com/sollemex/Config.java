package com.sollemex;

public class Config {
    // Country sent with each banner click report.
    public static String adsCountry = "TH";
}
