// Stand-in for the AppLovin MAX ad SDK, which is not served here: an ad it has given.
package com.applovin.mediation;

public interface MaxAd {
}
