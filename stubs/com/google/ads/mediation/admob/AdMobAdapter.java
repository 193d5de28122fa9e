// Stand-in for Google Mobile Ads' AdMob adapter: the class that AdMob's own network extras are filed under.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
