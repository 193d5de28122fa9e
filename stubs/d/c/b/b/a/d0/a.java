// Stand-in for Google Mobile Ads' RewardedAd: shows nothing, keeps where it was shown and grants the reward at once.
package d.c.b.b.a.d0;

import android.app.Activity;

import d.c.b.b.a.q;

public class a {
    public Activity shownOn;

    public void c(Activity activity, q rewardListener) {
        shownOn = activity;
        // Rewards at once; Google Mobile Ads rewards only after viewing.
        rewardListener.a();
    }
}
